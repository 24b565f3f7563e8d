/*
 * List adapter for font items that uses item_font_listview for each row. It passes the given diff
 * callback and FontItemClickListener on to CommonAdapter.
 */
package com.velnerel.vocalchanger.module.font

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.data.bean.FontItemBean

class FontTabAdapter(callback: DiffUtil.ItemCallback<FontItemBean>, clickListener: FontItemClickListener) :
    CommonAdapter<FontItemBean>(
        8,
        0,
        0,
        476,
        callback,
        clickListener,
        null,
        null,
        null
    ) {

    // 列表项布局
    override fun getItemLayoutId(): Int = R.layout.item_font_listview
}
