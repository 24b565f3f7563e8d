/*
 * Builds the font picker's data once from two bundled font files. init copies them out of assets
 * on first run and fills the tab list; after that, getFontList and items only read it. Several
 * items share one file path, so entries differ in labels and sample text, not always in file.
 */
package com.velnerel.vocalchanger.utils

import android.content.Context
import com.velnerel.vocalchanger.data.bean.FontItemBean
import com.velnerel.vocalchanger.data.bean.FontListBean
import java.io.File

/**
 * The font groups shipped with the app, one tab each. Each typeface name is the path of a font
 * file in the app's files, copied there from assets/fonts/ by [init]; the detail page and
 * FontUtils.applyFont read that file.
 */
object FontListProvider {
    /**
     * Reading this before init throws, since it is lateinit.
     */
    private lateinit var fontList: List<FontListBean>

    /** Copies the shipped fonts into the app's files (once) and lists the groups on their paths. */
    fun init(context: Context) {
        val serif = fontFile(context, "dejavu_serif")
        val mono = fontFile(context, "dejavu_mono")
        // Each call replaces the whole list.
        fontList = listOf(
            FontListBean(
                "热门字体",
                listOf(
                    FontItemBean("经典衬线", "床前明月光，疑是地上霜。举头望明月，低头思故乡。", serif),
                    FontItemBean("等宽字体", "白日依山尽，黄河入海流。欲穷千里目，更上一层楼。", mono),
                    FontItemBean("英文衬线", "The quick brown fox jumps over the lazy dog.", serif),
                )
            ),
            FontListBean(
                "英文字体",
                listOf(
                    FontItemBean("Serif", "Sphinx of black quartz, judge my vow.", serif),
                    FontItemBean("Mono", "Pack my box with five dozen liquor jugs.", mono),
                    FontItemBean("Mono 2", "How vexingly quick daft zebras jump!", mono),
                )
            ),
        )
    }

    private fun fontFile(context: Context, name: String): String {
        val file = File(context.filesDir, "$name.ttf")
        // Copied only when absent, so later launches reuse the file already there.
        if (!file.exists()) context.assets.open("fonts/$name.ttf").use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.path
    }

    fun getFontList(): List<FontListBean> = fontList

    /** The first group's fonts, shown before a tab is picked. */
    fun items(): List<FontItemBean> = fontList[0].data!!
}
