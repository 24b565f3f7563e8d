package com.velnerel.vocalchanger.widget

import android.os.CountDownTimer
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.vocalchanger.data.bean.VoiceBean
import syrenex.VoicePackageItemClickListener

/** The voices of a collected package; a tap plays one after a 3 s countdown (VoicePackageItemClickListener). */
class MyFloatVoicePackageListAdapter : RecyclerView.Adapter<FloatItemHolder>() {
    @JvmField
    var countDownTimer: CountDownTimer? = null

    @JvmField
    var isCounting = false

    private var items: List<VoiceBean> = emptyList()

    /** Replaces the rows when the list changed. */
    fun setData(list: List<VoiceBean>) {
        if (list == items) return
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FloatItemHolder(parent.context)

    override fun onBindViewHolder(holder: FloatItemHolder, position: Int) {
        val voice = items[position]
        holder.bind(voice.content)
        holder.itemView.setOnClickListener(VoicePackageItemClickListener(this, holder.countdownText, holder.playIcon, voice))
    }
}
