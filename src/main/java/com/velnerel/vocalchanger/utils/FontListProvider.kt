package com.velnerel.vocalchanger.utils

import com.velnerel.vocalchanger.data.bean.FontItemBean
import com.velnerel.vocalchanger.data.bean.FontListBean

/**
 * The font groups shipped with the app, one tab each. Each typeface name is a font file in
 * assets/fonts/ (FontUtils.applyFont).
 */
object FontListProvider {
    private const val SERIF = "dejavu_serif"
    private const val MONO = "dejavu_mono"

    private val fontList = listOf(
        FontListBean(
            "热门字体",
            listOf(
                FontItemBean("经典衬线", "床前明月光，疑是地上霜。举头望明月，低头思故乡。", SERIF),
                FontItemBean("等宽字体", "白日依山尽，黄河入海流。欲穷千里目，更上一层楼。", MONO),
                FontItemBean("英文衬线", "The quick brown fox jumps over the lazy dog.", SERIF),
            )
        ),
        FontListBean(
            "英文字体",
            listOf(
                FontItemBean("Serif", "Sphinx of black quartz, judge my vow.", SERIF),
                FontItemBean("Mono", "Pack my box with five dozen liquor jugs.", MONO),
                FontItemBean("Mono 2", "How vexingly quick daft zebras jump!", MONO),
            )
        ),
    )

    fun getFontList(): List<FontListBean> = fontList

    /** The first group's fonts, shown before a tab is picked. */
    fun items(): List<FontItemBean> = fontList[0].data!!
}
