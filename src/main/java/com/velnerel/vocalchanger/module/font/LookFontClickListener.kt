/*
 * Click handler that shows the reward ad under the key look_font_reward_ad and hands it a
 * RewardAdCallback.
 */
package com.velnerel.vocalchanger.module.font

import android.app.Dialog
import android.view.View
import com.velnerel.vocalchanger.databinding.DialogAdBinding
import com.rainy.dialog.CommonBindDialog

class LookFontClickListener(
    private val fragment: FontDetailFragment,
    private val dialog: Dialog?,
    private val bindDialog: CommonBindDialog<DialogAdBinding>
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.showRewardAd("look_font_reward_ad", RewardAdCallback(fragment, dialog, bindDialog))
    }
}
