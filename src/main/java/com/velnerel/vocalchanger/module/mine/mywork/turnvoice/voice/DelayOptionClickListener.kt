package com.velnerel.vocalchanger.module.mine.mywork.turnvoice.voice

import android.os.Parcelable
import android.view.View
import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.data.bean.VoiceBean
import com.velnerel.vocalchanger.module.base.MYBaseListFragment
import com.velnerel.vocalchanger.module.dialog.ShareVoiceDialog
import com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerListFragment
import entity.VoiceEntity

/**
 * Share option handler of voice rows. Type 0 expects VoiceFragment with a VoiceEntity. Any other
 * value expects a list of VoiceBean rows (a package's voices, the collected voices). A mismatch
 * throws ClassCastException on click.
 */
class DelayOptionClickListener(
    private val fragment: MYBaseListFragment<*, *, *>,
    private val item: Parcelable,
    private val dialog: ShareVoiceDialog,
    private val type: Int
) : View.OnClickListener {

    /**
     * {@link OnClickListener#onClick(View)}
     * @param v 视图对象
     * */
    override fun onClick(v: View) {
        if (type == 0) {
            val fragment = fragment as VoiceFragment
            val item = item as VoiceEntity
            val viewId = v.id
            // Outer chain maps to share type 1 and text chain to 2. Any other view leaves the
            // dialog open.
            if (viewId == R.id.btn_outer_chain) {
                fragment.showDelayDialog(item, 1)
                dialog.dismiss()
            } else if (viewId == R.id.btn_text_chain) {
                fragment.showDelayDialog(item, 2)
                dialog.dismiss()
            }
        } else {
            val item = item as VoiceBean
            val viewId = v.id
            if (viewId == R.id.btn_outer_chain) {
                VoiceTransformerListFragment.showDelayDialog(fragment, item, 1)
                dialog.dismiss()
            } else if (viewId == R.id.btn_text_chain) {
                VoiceTransformerListFragment.showDelayDialog(fragment, item, 2)
                dialog.dismiss()
            }
        }
    }
}
