/*
 * Handles the confirm tap of a dialog according to kind. Only kind 2 does anything; with any other
 * kind the dialog stays open.
 */
package com.welsalia.common.module.wechatlogin

import android.view.View
import androidx.fragment.app.Fragment
import com.rainy.dialog.CommonBindDialog
import com.velnerel.vocalchanger.databinding.DialogGotoVipOrWaitBinding
import com.velnerel.vocalchanger.module.voicetransformer.voicechange.ApplySoundLambda
import com.velnerel.vocalchanger.module.voicetransformer.voicechange.VoiceChangeFragment
import com.velnerel.vocalchanger.utils.AutoLoginAndVipUtil

/**
 * Confirm button of a dialog, by [kind]: 2 is the voice change page's save prompt, which saves
 * (ApplySoundLambda) after the login and VIP check and closes the prompt.
 */
class ActionClickListener(
    private val kind: Int,
    private val fragment: Fragment,
    private val dialog: CommonBindDialog<*>,
) : View.OnClickListener {
    /**
     * The dialog cast is unchecked for its binding type, while the fragment cast throws
     * ClassCastException for anything but a VoiceChangeFragment.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        if (kind == 2) {
            AutoLoginAndVipUtil.checkLoginAndVip(
                fragment.requireActivity(),
                ApplySoundLambda(
                    fragment as VoiceChangeFragment,
                    dialog as CommonBindDialog<DialogGotoVipOrWaitBinding>
                )
            )
            // The dialog is dismissed as soon as checkLoginAndVip returns.
            dialog.dismiss()
        }
    }
}
