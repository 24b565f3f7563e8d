/*
 * Base for fragments that inflate a data-binding layout, either from a layout id or, when that is
 * 0, by reflection on the binding type argument. With caching on, the binding outlives
 * onDestroyView, so a later onCreateView detaches the old root from its previous parent and
 * returns it instead of inflating again. Subclasses tune the page through the open flags:
 * fitsSystemWindows is applied right after inflation, and action bar visibility once the activity
 * is created. pop closes the page to match how it was opened, finishing a FragmentContainActivity
 * host or otherwise popping the back stack.
 */
package com.welsalia.base.arch.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Fragment whose view is a data-binding layout, kept in [mViewBinding].
 */
abstract class BaseVMFragment<B : ViewDataBinding> : Fragment() {

    lateinit var mViewBinding: B

    /**
     * The layout to inflate. 0 (the default) inflates through the static
     * `inflate(LayoutInflater, ViewGroup, boolean)` of the binding class given as type argument.
     */
    open fun getLayoutId(): Int = 0

    open fun getViewModel(): BaseViewModel? = null

    /** When true, the view is kept after onDestroyView and given back on the next onCreateView. */
    open fun isCacheEnabled(): Boolean = true

    /** Shows or hides the host activity's action bar while this page is shown. */
    open fun shouldShowTitleBar(): Boolean = true

    /** Sets fitsSystemWindows on the root view. */
    open fun shouldFitSystemWindows(): Boolean = true

    /**
     * Whether the page's view model is shared with its host. The pages get theirs from Koin and
     * state it here; the base does not read it.
     */
    open fun shouldUseSharedViewModel(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // isInitialized is how a lateinit property is asked whether it has been set. On first
        // creation it is false and inflation runs.
        if (isCacheEnabled() && ::mViewBinding.isInitialized) {
            // The old container may still hold the view.
            (mViewBinding.root.parent as? ViewGroup)?.removeView(mViewBinding.root)
            return mViewBinding.root
        }
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mViewBinding = if (getLayoutId() != 0) {
            DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        } else {
            inflateFromTypeArgument(inflater, container)
        }
        mViewBinding.root.fitsSystemWindows = shouldFitSystemWindows()
        return mViewBinding.root
    }

    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.let {
            if (shouldShowTitleBar()) it.show() else it.hide()
        }
    }

    /** Closes this page: finishes a [FragmentContainActivity] host, else pops the back stack. */
    open fun pop() {
        val host = activity
        if (host is FragmentContainActivity) {
            host.finish()
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateFromTypeArgument(inflater: LayoutInflater, container: ViewGroup?): B {
        // Walks up from the runtime class, because the binding type argument may sit on any
        // generic ancestor and not only the direct superclass. Example: for class A :
        // BaseVMFragment<FooBinding>, the first step reads BaseVMFragment<FooBinding> and picks
        // FooBinding.
        var type: Class<*> = javaClass
        while (type != Any::class.java) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                // Takes the first type argument that is a concrete ViewDataBinding class. Type
                // variables are not Class instances, so they are skipped and the walk goes on
                // upward.
                val bindingClass = superType.actualTypeArguments.firstOrNull {
                    it is Class<*> && ViewDataBinding::class.java.isAssignableFrom(it)
                } as Class<*>?
                if (bindingClass != null) {
                    // Generated binding classes have a static inflate(LayoutInflater, ViewGroup,
                    // boolean), so it is invoked with a null receiver.
                    return bindingClass.getMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.javaPrimitiveType
                    ).invoke(null, inflater, container, false) as B
                }
            }
            type = type.superclass
        }
        // Reached when the walk hits Any without finding a binding argument, meaning the subclass
        // gave neither a layout id nor a concrete binding type.
        throw IllegalStateException("${javaClass.name}: no layout id and no binding type argument")
    }
}
