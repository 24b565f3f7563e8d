/*
 * Selects a clicked transform: each row's select flag is set true only at the clicked position,
 * its rid becomes selectedId, and packages are reloaded for that id.
 */
package com.velnerel.vocalchanger.module.voicetransformer

import android.view.View
import com.velnerel.vocalchanger.data.bean.VoiceTransformBean
import logging.AppLogger
import adapter.ItemClickListener

class VoiceTransformItemClickListener(private val fragment: VoiceTransformerFragment) : ItemClickListener {
    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        val currentItem = item as VoiceTransformBean
        // Only logs; it changes no state.
        fragment.getViewModel().packageList.value?.forEachIndexed { index , vPackageBean ->
            AppLogger.debug("******${position}")
            AppLogger.debug("******${index}")
            AppLogger.debug("******${vPackageBean.id}")
        }
        // Rows are matched by position, not rid; a null list selects nothing, yet loadPackages
        // still runs with the old id.
        fragment.getViewModel().transformList.value?.forEachIndexed { index, vItem ->
            vItem.run { select.set(index == position) }
            if (index == position ) {
                // 更新选中ID
                fragment.getViewModel().selectedId.value = currentItem.rid
                AppLogger.debug("itemone${vItem.rid}")
                AppLogger.debug("itemtwo${currentItem.rid}")
            }
        }
        fragment.getViewModel().loadPackages()
    }
}
