/*
 * Binds the page and its Koin view model to the layout, and fills the view pager with two child
 * pages, each built fresh when the pager asks for it.
 */
package com.velnerel.vocalchanger.module.mine.mywork

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.velnerel.vocalchanger.databinding.FragmentMyWorkBinding
import com.velnerel.vocalchanger.module.base.MYBaseFragment
import com.velnerel.vocalchanger.module.mine.mywork.collectwork.CollectWorkFragment
import com.velnerel.vocalchanger.module.mine.mywork.turnvoice.TurnVoiceFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 我的作品: page 0 holds the works (TurnVoiceFragment), page 1 the collections
 * (CollectWorkFragment). The back image closes the page.
 */
class MyWorkFragment : MYBaseFragment<FragmentMyWorkBinding, MyWorkViewModel>() {

    /**
     * JvmName keeps this getter apart from the getViewModel() override.
     */
    @get:JvmName("koinViewModel") val viewModel by viewModel<MyWorkViewModel>()

    override fun getViewModel(): MyWorkViewModel = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel

        mViewBinding.ivBack.setOnClickListener { pop() }
        // The pages live under this fragment's child manager. With the resume-only behavior, just
        // the page on screen is resumed, and the other stays started.
        mViewBinding.viewPager.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            // The count is fixed at 2, so getItem must give a page for positions 0 and 1.
            override fun getCount(): Int = 2

            override fun getItem(position: Int): Fragment =
                if (position == 0) TurnVoiceFragment() else CollectWorkFragment()
        }
    }
}
