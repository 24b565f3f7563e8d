/*
 * Shows the collection pages in a pager with tabs: a fixed adapter of two child pages, whose
 * titles the tab layout reads.
 */
package com.velnerel.vocalchanger.module.mine.mywork.collectwork

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.velnerel.vocalchanger.databinding.FragmentCollectWorkBinding
import com.velnerel.vocalchanger.module.mine.mywork.collectwork.collectsinglevoice.CollectSingleVoiceFragment
import com.velnerel.vocalchanger.module.mine.mywork.collectwork.collectvoicepackage.CollectVoicePackageFragment
import com.welsalia.base.arch.fragment.BaseVMFragment

/**
 * The user's collections in two tabs: single voices and voice packages.
 */
class CollectWorkFragment : BaseVMFragment<FragmentCollectWorkBinding>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        // The pages belong to this fragment's child manager, so they go with it, and only the page
        // on screen is resumed.
        mViewBinding.viewPager.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = 2

            override fun getItem(position: Int): Fragment =
                if (position == 0) CollectSingleVoiceFragment() else CollectVoicePackageFragment()

            override fun getPageTitle(position: Int): CharSequence =
                if (position == 0) "单个语音" else "语音包"
        }
        // setupWithViewPager comes after the adapter is set, so it builds one tab per page from
        // getPageTitle and keeps tab and page selection in step.
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager)
    }
}
