/*
 * Fills the shared voice list base with collected voices.
 */
package com.velnerel.vocalchanger.widget

import syrenex.CollectItemClickListener

/** The user's collected voices; a tap plays one after a 3 s countdown (CollectItemClickListener). */
class MyFloatCollectListAdapter : FloatVoiceListAdapter() {
    override fun onBindViewHolder(holder: FloatItemHolder, position: Int) {
        val voice = items[position]
        holder.bind(voice.content)
        // A new listener per bind captures this row's views and voice, so a recycled holder never
        // acts on an old row.
        holder.itemView.setOnClickListener(CollectItemClickListener(this, holder.countdownText, holder.playIcon, voice))
    }
}
