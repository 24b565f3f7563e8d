/*
 * When a tab is selected, takes that tab's font group from FontListProvider, hides the group's
 * last item and gives the group's list to the fragment's adapter.
 */
package com.velnerel.vocalchanger.module.font

import com.google.android.material.tabs.TabLayout
import com.velnerel.vocalchanger.utils.FontListProvider

class FontTabSelectListener(
    private val fragment: FontTabFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val allFontList = FontListProvider.getFontList()
        // A null tab falls back to the first group.
        val dataListBean = allFontList[tab?.position ?: 0]
        val dataList = dataListBean.data
        // 最后一项不显示
        if (dataList != null) {
            dataList.last().mShow = false
        }
        fragment.adapter.submitList(dataList)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
