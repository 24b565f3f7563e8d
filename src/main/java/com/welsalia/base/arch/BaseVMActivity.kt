/*
 * onCreate sets the binding as the content, makes the activity its lifecycle owner, then calls
 * initView.
 */
package com.welsalia.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Activity whose content is the data-binding layout [getLayoutId]; [initView] runs once the
 * binding is set.
 */
abstract class BaseVMActivity<B : ViewDataBinding> : AppCompatActivity() {

    /**
     * Accessing it before onCreate throws, as it is lateinit.
     */
    lateinit var mViewBinding: B

    abstract fun getLayoutId(): Int

    open fun getViewModel(): BaseViewModel? = null

    open fun initView(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData bound in the layout update while the activity is active.
        mViewBinding.lifecycleOwner = this
        // Runs last, so subclasses can use mViewBinding in initView.
        initView(savedInstanceState)
    }
}
