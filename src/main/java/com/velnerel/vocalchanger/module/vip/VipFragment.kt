/*
 * Shows the membership page on top of the shared vip fragment base, which is handed the binding
 * views it needs: the agreement text, the re-check button and the plan list. The view model comes
 * from Koin with the fragment's arguments, matching the Bundle that VipViewModel takes. onPause
 * and onResume keep pageState current, so PageStateProvider callers can tell whether the page is
 * in the foreground.
 */
package com.velnerel.vocalchanger.module.vip

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.topon.module.common.PageState
import com.welsalia.common.topon.InterstitialAdHelper
import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.databinding.FragmentVipBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pagestate.PageStateProvider
import util.DensityUtil
import util.StatusBarUtil

/**
 * 会员页
 */
class VipFragment : AhzyVipFragment<FragmentVipBinding>(), PageStateProvider {

    private val viewModel by viewModel<VipViewModel> { parametersOf(arguments) }
    private var interweaveAd: InterstitialAdHelper? = null // 插屏广告实例

    /**
     * Starts as FOREGROUND, so a query made before the first onPause reports foreground.
     */
    private var pageState: PageState = PageState.FOREGROUND // 默认状态为前台

    companion object {

        const val DEFAULT_INDEX = 0
    }

    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun setupRecyclerView(recyclerView: RecyclerView) {
        // Adds 5 dp spacing between plan items, converted to pixels for the current screen
        // density.
        mViewBinding.recyclerView.apply {
            addItemDecoration(
                GridSpacingItemDecoration(
                    DensityUtil.dp2px(requireContext(), 5)
                )
            )

        }
    }


    override fun getViewModelVariableId(): Int? = 19

    override fun getLayoutResId(): Int? = R.layout.fragment_vip

    override fun getAgreementView(): TextView {
        return mViewBinding.vipAgreement
    }

    override fun getReCheckVip(): TextView {
        return mViewBinding.reCheckVip
    }

    override fun getRecyclerView(): RecyclerView? {
        return mViewBinding.recyclerView
    }

    /**
     * The binding gets this fragment as lifecycle owner so its LiveData expressions update, plus
     * the page and view model its layout refers to; the header's left icon pops this fragment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtil.setTransparent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.headerLayout.setOnLeftImageViewClickListener {
            pop()
        }
    }


    // 标记当前 Fragment 状态
    override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND // 后台状态
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND // 前台状态
    }

    override fun getPageState(): PageState {
        return pageState
    }

    override fun shouldRefreshOnResume(): Boolean {
        return false
    }

}
