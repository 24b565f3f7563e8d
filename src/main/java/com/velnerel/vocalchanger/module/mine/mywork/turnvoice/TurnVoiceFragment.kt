/*
 * Shows a two-page pager inside the user's works screen: page 0 holds a VoiceFragment and page 1 a
 * TextFragment, both created through the child fragment manager's factory. The binding receives
 * this fragment and the Koin-provided TurnVoiceViewModel, so the layout can reach both. A
 * page-change listener checks each selection: page 1 is only allowed while AhzyUserUtil reports a
 * user. Otherwise the pager is sent back to page 0 and the login screen is started. Only a page
 * that passes this check is stored in the view model's selectedTab.
 */
package com.velnerel.vocalchanger.module.mine.mywork.turnvoice

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welsalia.common.AhzyUserUtil
import com.velnerel.vocalchanger.databinding.FragmentTurnVoiceBinding
import com.velnerel.vocalchanger.module.base.MYBaseFragment
import com.velnerel.vocalchanger.module.login.UserLoginActivity
import com.velnerel.vocalchanger.module.mine.mywork.turnvoice.text.TextFragment
import com.velnerel.vocalchanger.module.mine.mywork.turnvoice.voice.VoiceFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class TurnVoiceFragment : MYBaseFragment<FragmentTurnVoiceBinding, TurnVoiceViewModel>() {

    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * The JvmName on the getter keeps this property's getter from clashing on the JVM with the
     * getViewModel() override below.
     */
    @get:JvmName("koinViewModel") val viewModel by viewModel<TurnVoiceViewModel>()


    override fun getViewModel(): TurnVoiceViewModel {
        return viewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Giving the binding a lifecycle owner lets LiveData used in its expressions update the
        // views while this fragment is active.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel

        mViewBinding.viewPager.apply {
            // With only two pages, a limit of 2 keeps both page fragments alive, so switching back
            // does not rebuild them.
            this.offscreenPageLimit = 2
            // Only the visible page reaches RESUMED under this behaviour; the other page is held
            // at STARTED.
            this.adapter = object : FragmentStatePagerAdapter(
                childFragmentManager,
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {

                override fun getCount(): Int {
                    return 2
                }

                // Position 0 gives a VoiceFragment and every other position a TextFragment. Using
                // the fragment factory creates them the same way the fragment manager rebuilds
                // them on state restore.
                override fun getItem(position: Int): Fragment {
                    return if (position == 0) {
                        childFragmentManager.fragmentFactory.instantiate(
                            requireContext().classLoader,
                            VoiceFragment::class.java.name
                        )
                    } else {
                        childFragmentManager.fragmentFactory.instantiate(
                            requireContext().classLoader,
                            TextFragment::class.java.name
                        )
                    }
                }

                // No page titles are supplied.
                override fun getPageTitle(position: Int): CharSequence {
                    return ""
                }

                override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
                    super.setPrimaryItem(container, position, `object`)
                }
            }
        }

        mViewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // The second tab needs a logged-in user
                if (position == 1 && AhzyUserUtil.getUser(requireActivity()) == null) {
                    // Setting the item re-enters onPageSelected with position 0, and that call
                    // stores 0 in selectedTab. The return keeps 1 from being stored.
                    mViewBinding.viewPager.currentItem = 0
                    UserLoginActivity.launch(this@TurnVoiceFragment)
                    return
                }
                viewModel.selectedTab.value = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * Tells the base fragment not to show its title bar for this screen.
     */
    override fun shouldShowTitleBar(): Boolean {
        return false
    }
}
