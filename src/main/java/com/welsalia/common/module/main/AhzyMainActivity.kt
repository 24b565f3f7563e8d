/*
 * Fixes the layout id for every main screen built on BaseVMActivity, leaving the view model and
 * the views to the subclass.
 */
package com.welsalia.common.module.main

import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.common.R

/** The main screen on the activity_main layout; the app adds its tabs in initView. */
abstract class AhzyMainActivity : BaseVMActivity<ViewDataBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_main
}
