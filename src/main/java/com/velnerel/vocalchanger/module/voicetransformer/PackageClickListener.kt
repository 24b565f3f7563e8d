/*
 * Opens the package list for a clicked voice package, putting it in a Bundle under the key the
 * list view model reads. The click counter lives in a shared IntRef. Once the count passes the
 * threshold, the list opens only from the ad callback, which also resets the counter to zero.
 */
package com.velnerel.vocalchanger.module.voicetransformer

import android.os.Bundle
import android.view.View
import com.welsalia.common.util.AdOptionUtil
import com.velnerel.vocalchanger.data.bean.VPackageBean
import adapter.ItemClickListener
import kotlin.jvm.internal.Ref

class PackageClickListener(private val clickCount: Ref.IntRef,private val fragment: VoiceTransformerFragment) : ItemClickListener {
    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {

        val pkg = item as VPackageBean

        clickCount.element++

        // Show an interstitial once the click count passes the configured threshold
        if (AdOptionUtil.isAdEnabled("home_inter_voice") && clickCount.element > AdOptionUtil.getAdExtraCount("home_inter_voice")?:0){
            fragment.showInterstitialAd("home_inter_voice") {
                val bundle = Bundle().apply {
                    putParcelable("intent_item_voice_package", pkg)
                }
                VoiceTransformerListFragment.start(fragment, bundle)
                clickCount.element = 0
            }
            return@onItemClick
        }

        val bundle = Bundle().apply {
            putParcelable("intent_item_voice_package", pkg)
        }
        VoiceTransformerListFragment.start(fragment, bundle)
    }
}
