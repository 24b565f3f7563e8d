/*
 * Gives the base mine page its view model from Koin, and puts the page, the view model and the
 * lifecycle owner on the binding once the activity exists.
 */
package com.velnerel.vocalchanger.module.mine

import android.os.Bundle
import com.welsalia.common.module.mine.AhzyMineFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 我的 tab. The click handlers live in FragmentMineBindingImpl, which gets this page and its
 * view model through the binding.
 */
class MineFragment : AhzyMineFragment() {

    /**
     * The getter's JVM name is changed so that it does not clash with getViewModel() below.
     */
    @get:JvmName("koinViewModel") val viewModel by viewModel<MineViewModel>()

    override fun getViewModel(): MineViewModel = viewModel

    override fun getPageViewModel(): MineViewModel = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
    }
}
