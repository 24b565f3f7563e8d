/*
 * Binds the font detail screen to a FontDetailVm and a FontDetailFragment page: a title, a poem
 * preview drawn in the font, a download or apply button, and a close image. Setters and two
 * LiveData callbacks OR bits into mDirtyFlags under the lock. executeBindings takes and clears
 * those bits, computes values for every mask they overlap, and then applies those values to the
 * views. isAdUnlocked switches between the button and mboundView5, while isDownloaded picks the
 * button's label, its colour and what its click does. The preview typeface is loaded from the
 * family name off the main thread and applied once it is ready.
 */
package com.velnerel.vocalchanger.databinding

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import bindingadapter.ClickBindingAdapter
import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.`R$color`
import com.velnerel.vocalchanger.module.font.FontDetailFragment
import com.velnerel.vocalchanger.module.font.FontDetailVm
import com.velnerel.vocalchanger.module.font.FontDownloadDialogInitializer
import com.velnerel.vocalchanger.utils.FontUtils
import com.velnerel.vocalchanger.widget.MyTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils
import bindingadapter.ViewBindingAdapters

/**
 * Slot 4 (clickDownload) and slot 6 go to the base class as Button and ProgressBar; 2 is the
 * number of observed LiveData slots.
 */
class FragmentFontDetailBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>,
) : FragmentFontDetailBinding(component, view, 2, os[4] as Button, os[6] as ProgressBar) {
    /**
     * Bits: 0x1 isAdUnlocked, 0x2 isDownloaded, 0x4 vm replaced, 0x8 page replaced, 0x10 full
     * refresh; higher bits are only ever set on the local copy during a pass.
     */
    private var mDirtyFlags: Long

    private val mboundView0: android.widget.FrameLayout
    private val mboundView1: android.widget.ImageView
    private val mboundView2: TextView
    private val mboundView3: MyTextView
    private val mboundView5: android.widget.RelativeLayout

    /**
     * Both listeners are created once and reused, so a new page only retargets them.
     */
    private var mPageOnClickCloseAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickDownLoadAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds),
    )

    /**
     * Slot 0 is isAdUnlocked and slot 1 is isDownloaded, matching the updateLiveDataRegistration
     * calls in executeBindings.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmIsAdUnlocked(`object` as MutableLiveData<Boolean?>
                ,
                fieldId)
            1 -> return onChangeVmIsDownloaded(`object` as MutableLiveData<Boolean?>
                ,
                fieldId)
        }
        return false
    }

    private fun onChangeVmIsAdUnlocked(
        vmIsAdUnlocked: MutableLiveData<Boolean?>,
        fieldId: Int,
    ): Boolean {
        // Only field id 0 (the value itself) marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmIsDownloaded(
        vmIsDownloaded: MutableLiveData<Boolean?>,
        fieldId: Int,
    ): Boolean {
        // Only field id 0 marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var downloadTextColor = 0
        var vmPoem: String? = null
        var vmFamilyName: String? = null
        var vmIsAdUnlockedValue = false
        var vmTitle: String? = null
        var downloadBackground: Drawable? = null
        var downloadText: String? = null
        var pageOnClickDownLoad: OnClickListenerImpl? = null
        var pageOnClickClose: OnClickListenerImpl1? = null
        var dirtyFlags: Long
        // Snapshot and clear under one lock so that changes made during the pass trigger another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val vm = this.mVm
        val page = this.mPage

        // 0x14 covers vm and full refresh; with a null vm all three strings stay null.
        if ((dirtyFlags and 0x14L) != 0L) {
            vmPoem = if (vm == null) vmPoem else vm.poem
            vmFamilyName = if(vm == null) vmFamilyName else vm.familyName
            vmTitle = if(vm == null) vmTitle else vm.title
        }
        if ((dirtyFlags and 0x15L) != 0L) {
            // 0x15 adds the isAdUnlocked bit; safeUnbox turns a missing LiveData or a null value
            // into false.
            val vmIsAdUnlocked = if (vm != null) vm.isAdUnlocked else null
            updateLiveDataRegistration(0, vmIsAdUnlocked)
            vmIsAdUnlockedValue = ViewDataBinding.safeUnbox(if (vmIsAdUnlocked != null) vmIsAdUnlocked.value else null)
        }
        if ((dirtyFlags and 0x16L) != 0L) {
            // 0x16 adds the isDownloaded bit and moves slot 1's observer to the current vm's
            // LiveData.
            val vmIsDownloaded = if (vm != null) vm.isDownloaded else null
            updateLiveDataRegistration(1, vmIsDownloaded)
            val vmIsDownloadedValue =
                ViewDataBinding.safeUnbox(if (vmIsDownloaded != null) vmIsDownloaded.value else null)
            // marks which branch of each conditional binding expression was taken
            dirtyFlags = if (vmIsDownloadedValue) {
                dirtyFlags or 0x40L or 0x100L or 0x400L
            } else {
                dirtyFlags or 0x20L or 0x80L or 0x200L
            }
            // Example: a value of true gives color_text_apply and the first fixed label, while
            // false or null gives color_text_download and the second; the background drawable is
            // the same either way.
            downloadTextColor =
                if (vmIsDownloadedValue) ViewDataBinding.getColorFromResource(
                    clickDownload,
                    `R$color`.color_text_apply
                ) else ViewDataBinding.getColorFromResource(clickDownload, `R$color`.color_text_download)
            downloadBackground =
                AppCompatResources.getDrawable(clickDownload.context, R.drawable.bg_font_download)
            downloadText =
                if (vmIsDownloadedValue) "\u5e94\u7528" else "\u4e0b\u8f7d"
        }
        // With a null page both listeners stay null, and null is what reaches onClickCommand.
        if ((dirtyFlags and 0x18L) != 0L && page != null) {
            var downLoadListener = mPageOnClickDownLoadAndroidViewViewOnClickListener
            if (downLoadListener == null) {
                downLoadListener = OnClickListenerImpl()
                mPageOnClickDownLoadAndroidViewViewOnClickListener = downLoadListener
            }
            // Because page is non-null here, setValue returns the cached listener itself.
            pageOnClickDownLoad = downLoadListener.setValue(page)
            var closeListener = mPageOnClickCloseAndroidViewViewOnClickListener
            if (closeListener == null) {
                closeListener = OnClickListenerImpl1()
                mPageOnClickCloseAndroidViewViewOnClickListener = closeListener
            }
            pageOnClickClose = closeListener.setValue(page)
        }

        if ((dirtyFlags and 0x15L) != 0L) {
            // Exactly one of the button and mboundView5 is visible: an ad-unlocked state hides the
            // button and shows the other view.
            ViewBindingAdapters.bindVisible(
                clickDownload,
                !vmIsAdUnlockedValue
            )

            ViewBindingAdapters.bindVisible(mboundView5, vmIsAdUnlockedValue)
        }
        if ((dirtyFlags and 0x18L) != 0L) {
            ClickBindingAdapter.onClickCommand(clickDownload, pageOnClickDownLoad)

            ClickBindingAdapter.onClickCommand(mboundView1, pageOnClickClose)
        }
        if ((dirtyFlags and 0x16L) != 0L) {
            TextViewBindingAdapter.setText(clickDownload, downloadText)
            clickDownload.setTextColor(downloadTextColor)
            ViewBindingAdapter.setBackground(clickDownload, downloadBackground)
        }
        if ((dirtyFlags and 0x14L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, vmTitle)
            // Copied into locals so the coroutine uses this pass's name and view even if later
            // rebinds change the fields.
            val typeFaceName = vmFamilyName
            val typeFaceView = mboundView3
            // loads the font in the background and applies it to the preview text
            MainScope().launch {
                // The file is read on the IO dispatcher, and runCatching turns any exception into
                // null, which leaves the view's current typeface in place.
                val typeface = withContext(Dispatchers.IO) {
                    runCatching { Typeface.createFromFile(typeFaceName) }.getOrNull()
                }
                if (typeface != null) {
                    typeFaceView.typeface = typeface
                }
            }
            // The poem text is set at once, so it appears before the loaded typeface is applied.
            TextViewBindingAdapter.setText(mboundView3, vmPoem)
        }
    }

    // Listener Stub Implementations
    class OnClickListenerImpl : View.OnClickListener {
        private var value: FontDetailFragment? = null
        override fun onClick(view: View?) {
            // Safe to assert because executeBindings attaches this listener only after setValue
            // with a non-null page.
            val fragment = value!!
            // Only an explicit false opens the download dialog; true or null falls through to the
            // apply branch.
            if (fragment.getViewModel().isDownloaded.value == false) {
                com.rainy.dialog.bindDialog(FontDownloadDialogInitializer(fragment)).show(fragment.requireActivity())
            } else {
                val context: Context = fragment.requireActivity()
                // Saves the family name under sp_font_path in preferences named after the package;
                // apply() writes without blocking the click.
                context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit()
                    .putString("sp_font_path", fragment.getViewModel().familyName.toString()).apply()
                FontUtils.applyFont(fragment.requireActivity(), fragment.getViewModel().familyName)
                ToastUtils.show(fragment, "\u5df2\u4f7f\u7528\u8be5\u5b57\u4f53")
            }
        }

        fun setValue(value: FontDetailFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: FontDetailFragment? = null
        override fun onClick(view: View?) {
            val fragment = value!!
            // If the fragment has no activity, the click does nothing.
            fragment.activity?.finish()
        }

        fun setValue(value: FontDetailFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            // Maps progress_bar to slot 6, the slot cast to ProgressBar for the base class.
            sViewsWithIds.put(R.id.progress_bar, 6)
        }
    }

    init {
        // Replaced at once by invalidateAll below, which leaves only 0x10 set.
        mDirtyFlags = -0x1
        mboundView0 = os[0] as android.widget.FrameLayout
        mboundView0.setTag(null)
        mboundView1 = os[1] as android.widget.ImageView
        mboundView1.setTag(null)
        mboundView2 = os[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = os[3] as MyTextView
        mboundView3.setTag(null)
        mboundView5 = os[5] as android.widget.RelativeLayout
        mboundView5.setTag(null)
        clickDownload.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x10 alone refreshes everything because every mask in executeBindings includes it.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Only the vm and page ids are handled here; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            20 -> {
                setVm(variable as FontDetailVm?)
                return true
            }
            15 -> {
                setPage(variable as FontDetailFragment?)
                return true
            }
            else -> return false
        }
    }

    override fun setVm(vm: FontDetailVm?) {
        this.mVm = vm
        synchronized(this) {
            // Bit 0x4 makes every vm-dependent block recompute and re-register both LiveData slots
            // on the new vm.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun setPage(page: FontDetailFragment?) {
        this.mPage = page
        synchronized(this) {
            // Bit 0x8 makes the next pass retarget both click listeners at this page.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }
}
