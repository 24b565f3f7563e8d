/*
 * Builds one pager page per tone category. Each page inflates fragment_audio, adds a RecyclerView
 * with a ToneAdapter, and submits the category's tones from PromptSoundViewModel.tonesOf whenever
 * they change. Page views are kept in pages by position, so swiping back re-adds the same view.
 */
package com.velnerel.vocalchanger.module.promptsound

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.velnerel.vocalchanger.data.bean.ToneCategoryBean
import com.velnerel.vocalchanger.databinding.FragmentAudioBinding

/**
 * One page per tone category, titled with its name: a fragment_audio page holding the list of
 * the category's tones. A page is built once and kept.
 */
class TonePagerAdapter(
    private val fragment: PromptSoundFragment,
    private val categories: List<ToneCategoryBean>,
) : PagerAdapter() {

    /**
     * Views are only put here, never cleared. destroyItem detaches a page but keeps it here, so
     * its list and its observer remain.
     */
    private val pages = SparseArray<View>()

    override fun getCount() = categories.size

    override fun getPageTitle(position: Int): CharSequence = categories[position].name

    /**
     * instantiateItem returns the page view itself as the key object.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = pages[position] ?: createPage(container, position).also { pages.put(position, it) }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    private fun createPage(container: ViewGroup, position: Int): View {
        // The page is not attached here; instantiateItem adds it to the container itself.
        val binding = FragmentAudioBinding.inflate(LayoutInflater.from(container.context), container, false)
        val toneAdapter = ToneAdapter(fragment.requireActivity(), categories[position])
        val recyclerView = RecyclerView(container.context)
        recyclerView.layoutManager = LinearLayoutManager(container.context)
        recyclerView.adapter = toneAdapter
        (binding.root as ViewGroup).addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The observer follows the fragment's view lifecycle, so it stops when the view of
        // PromptSoundFragment is destroyed.
        fragment.getViewModel().tonesOf(categories[position].id)
            .observe(fragment.viewLifecycleOwner) { toneAdapter.submitList(it) }
        return binding.root
    }
}
