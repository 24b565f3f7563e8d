/*
 * Wires the tab strip to the pager and fills the pager from the categories LiveData of
 * PromptSoundViewModel. Every categories value swaps in a new TonePagerAdapter, and that adapter's
 * pages load their own tones.
 */
package com.velnerel.vocalchanger.module.promptsound

import android.os.Bundle
import com.velnerel.vocalchanger.databinding.FragmentPromptsoundBinding
import com.velnerel.vocalchanger.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Tab 2 of the main screen: the tone categories as tabs over pages of tones. */
class PromptSoundFragment : MYBaseFragment<FragmentPromptsoundBinding, PromptSoundViewModel>() {

    private val promptSoundViewModel: PromptSoundViewModel by viewModel()

    override fun getViewModel(): PromptSoundViewModel = promptSoundViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = promptSoundViewModel

        // The tabs are linked before any adapter exists; they take the page titles once the
        // adapter is set in the observer below.
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager)
        promptSoundViewModel.categories.observe(viewLifecycleOwner) {
            mViewBinding.viewPager.adapter = TonePagerAdapter(this, it)
        }
        // The view model outlives the view, so a recreated view reuses the categories already
        // loaded instead of requesting them again.
        if (promptSoundViewModel.categories.value == null) {
            promptSoundViewModel.loadCategories()
        }
    }
}
