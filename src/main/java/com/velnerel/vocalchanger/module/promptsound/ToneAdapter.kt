package com.velnerel.vocalchanger.module.promptsound

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.vocalchanger.data.bean.AudioInfo
import com.velnerel.vocalchanger.databinding.ItemToneBinding
import com.velnerel.vocalchanger.module.dialog.AudioPlayClickListener
import com.velnerel.vocalchanger.module.dialog.AudioPlayController
import com.welsalia.base.arch.list.ListHelper

/**
 * item_tone rows. Play, playing animation and set button share the row's AudioPlayClickListener;
 * a downloaded tone is saved under the last part of its url.
 */
class ToneAdapter(private val activity: FragmentActivity) :
    ListAdapter<AudioInfo, ToneAdapter.ToneHolder>(ListHelper.getSimpleItemCallback()) {

    class ToneHolder(val binding: ItemToneBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ToneHolder(ItemToneBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ToneHolder, position: Int) {
        val info = getItem(position)
        val playClick = AudioPlayClickListener(
            AudioPlayController(info), activity, info.url, info.url.orEmpty().substringAfterLast('/')
        )
        holder.binding.viewModel = info
        holder.binding.onItemClickListener = View.OnClickListener { playClick(it) }
        holder.binding.executePendingBindings()
    }
}
