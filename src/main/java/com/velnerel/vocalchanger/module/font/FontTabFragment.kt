/*
 * Font tab screen. It adds one tab per FontTabVm.fontList entry, sends tab selection to
 * FontTabSelectListener and fills the recycler with FontListProvider's items. The adapter is
 * created lazily on first use and routes clicks to FontItemClickListener. On every resume, the
 * view model's user LiveData is refreshed from AhzyUserUtil.
 */
package com.velnerel.vocalchanger.module.font

import android.os.Bundle
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.common.AhzyUserUtil
import com.velnerel.vocalchanger.data.bean.FontItemBean
import com.velnerel.vocalchanger.databinding.FragmentFontBinding
import com.velnerel.vocalchanger.module.base.MYBaseFragment
import com.velnerel.vocalchanger.utils.FontListProvider
import org.koin.androidx.viewmodel.ext.android.viewModel

class FontTabFragment : MYBaseFragment<FragmentFontBinding, FontTabVm>() {

    private val fontTabVm: FontTabVm by viewModel()

    override fun getViewModel(): FontTabVm = fontTabVm

    override fun isCacheEnabled() = false

    val adapter by lazy {
        FontTabAdapter(
            ListHelper.getSimpleItemCallback<FontItemBean>(),
            FontItemClickListener(this)
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = fontTabVm

        // Tabs are added in list order, so each tab's index matches its position in fontList.
        fontTabVm.fontList.forEachIndexed { _, data ->
            val tab = mViewBinding.tabLayout.newTab()
            tab.text = data.name
            mViewBinding.tabLayout.addTab(tab)
        }

        mViewBinding.tabLayout.addOnTabSelectedListener(FontTabSelectListener(this))

        mViewBinding.homeRecycler.adapter = adapter
        val items = FontListProvider.items()
        // 隐藏掉最后一个view
        items.last().mShow = false
        adapter.submitList(items)
    }

    override fun onResume() {
        // The user is reread on each resume, so changes made on other screens show up when the
        // user returns.
        fontTabVm.userLiveData.value = AhzyUserUtil.getUser(requireActivity())
        super.onResume()
    }
}
