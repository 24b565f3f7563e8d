/*
 * Handles a tap on a font list item by putting the item's position, name, reformatted poem and
 * typeface name into a Bundle, then starting FontDetailFragment through ActivityLauncher.
 */
package com.velnerel.vocalchanger.module.font

import adapter.ItemClickListener
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.ActivityLauncher
import com.velnerel.vocalchanger.data.bean.FontItemBean

class FontItemClickListener(
    private val fragment: FontTabFragment
) : ItemClickListener {

    override fun onItemClick(
        itemView: View,
        view: View,
        item: Any,
        position: Int
    ) {
        val fontItemBean = item as FontItemBean
        val bundle = Bundle()
        bundle.putInt("intent_font_list_index", position)
        bundle.putString("intent_font_list_title", fontItemBean.mName)
        // Full-width commas and question marks become line breaks and full-width full stops are
        // dropped, so "A，B？C。" becomes "A\nB\nC".
        bundle.putString(
            "intent_font_poem",
            fontItemBean.mPoem.replace("，", "\n").replace("。", "").replace("？", "\n")
        )
        bundle.putString("intent_font_family_name", fontItemBean.mTypefaceName)
        val launcher = ActivityLauncher(fragment)
        launcher.bundle = bundle
        launcher.startActivity(FontDetailFragment::class.java)
    }
}
