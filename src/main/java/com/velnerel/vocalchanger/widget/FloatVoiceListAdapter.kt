/*
 * Shared base of the voice lists: it holds the rows and creates the holders, and subclasses only
 * bind a row and its click listener.
 */
package com.velnerel.vocalchanger.widget

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.vocalchanger.data.bean.VoiceBean

/** A floating panel list of voices, one playing at a time after its countdown. */
abstract class FloatVoiceListAdapter : RecyclerView.Adapter<FloatItemHolder>() {
    /**
     * Never read or set in this class; kept as public fields for code outside it.
     */
    @JvmField
    var countDownTimer: CountDownTimer? = null

    @JvmField
    var isCounting = false

    protected var items: List<VoiceBean> = emptyList()

    /** Replaces the rows when the list changed. */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<VoiceBean>) {
        // List equality compares elements, so an unchanged poll result skips the rebind.
        if (list == items) return
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FloatItemHolder(parent.context)
}
