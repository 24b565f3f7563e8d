/*
 * Binds a package's voices into the shared voice list base.
 */
package com.velnerel.vocalchanger.widget

import syrenex.VoicePackageItemClickListener

/** The voices of a collected package; a tap plays one after a 3 s countdown (VoicePackageItemClickListener). */
class MyFloatVoicePackageListAdapter : FloatVoiceListAdapter() {
    override fun onBindViewHolder(holder: FloatItemHolder, position: Int) {
        val voice = items[position]
        holder.bind(voice.content)
        // A new listener per bind ties it to this row's views and voice.
        holder.itemView.setOnClickListener(VoicePackageItemClickListener(this, holder.countdownText, holder.playIcon, voice))
    }
}
