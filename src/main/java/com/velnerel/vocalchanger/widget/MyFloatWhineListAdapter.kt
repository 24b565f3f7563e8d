/*
 * Drives the works list of the floating panel. A tap hands the row's item and views to
 * WhineItemClickListener along with the adapter. startCountDown borrows a row's title text and,
 * when it ends, plays through the shared AudioPlayer, flipping the row's icon in the playback
 * callbacks. reset undoes both, and its full rebind restores every title.
 */
package com.velnerel.vocalchanger.widget

import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.vocalchanger.utils.AudioPlayer
import entity.VoiceEntity
import syrenex.WhineItemClickListener

/** The user's works; a tap counts down 3 s in the row's title, then plays the work's file. */
class MyFloatWhineListAdapter : RecyclerView.Adapter<FloatItemHolder>() {
    @JvmField
    var countDownTimer: CountDownTimer? = null

    @JvmField
    var isCounting = false

    private var items: List<VoiceEntity> = emptyList()

    /**
     * No equality check: every call rebinds all rows, which also clears a countdown's text.
     */
    fun setData(list: List<VoiceEntity>) {
        items = list
        notifyDataSetChanged()
    }

    /** Cancels a running countdown, stops playback and shows the titles again. */
    fun reset() {
        countDownTimer?.cancel()
        countDownTimer = null
        isCounting = false
        AudioPlayer.stop()
        notifyDataSetChanged()
    }

    /** Shows "3s".."1s后播放" in [titleText] instead of the title, then restores it and plays [path]. */
    fun startCountDown(titleText: TextView, playIcon: ImageView, path: String?) {
        // Kept so onFinish can put the title back.
        val title = titleText.text
        playIcon.visibility = View.GONE
        titleText.text = "3s"
        countDownTimer = object : CountDownTimer(4000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so a tick with 2999 ms left shows 2.
                titleText.text = "${millisUntilFinished / 1000}s后播放"
            }

            override fun onFinish() {
                titleText.text = title
                playIcon.visibility = View.VISIBLE
                isCounting = false
                // With no path nothing plays, but the title and icon are still restored.
                if (path != null) AudioPlayer.play(path, object : AudioPlayer.PlaybackCallback {
                    override fun onStart() = playIcon.setImageResource(FloatItemHolder.ICON_PLAYING)
                    override fun onComplete() = playIcon.setImageResource(FloatItemHolder.ICON_PLAY)
                    // Also reached when another clip starts or playback fails, so the icon returns
                    // to idle.
                    override fun onStop() = playIcon.setImageResource(FloatItemHolder.ICON_PLAY)
                })
            }
        }.start()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FloatItemHolder(parent.context)

    override fun onBindViewHolder(holder: FloatItemHolder, position: Int) {
        val item = items[position]
        holder.bind(item.name)
        holder.itemView.setOnClickListener(WhineItemClickListener(this, item, holder.titleText, holder.playIcon))
    }
}
