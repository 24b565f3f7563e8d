/*
 * Binds each tone row and routes its clicks. The play button plays through AudioPlayClickListener,
 * and the playing animation stops the shared AudioPlayer. Any other clickable view sets the tone,
 * but first asks the user for leave to write system settings. setTone receives a local file path
 * and registers it with RingtoneManager through a FileProvider uri.
 */
package com.velnerel.vocalchanger.module.promptsound

import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.vocalchanger.data.bean.AudioInfo
import com.velnerel.vocalchanger.data.bean.ToneCategoryBean
import com.velnerel.vocalchanger.databinding.ItemToneBinding
import com.velnerel.vocalchanger.module.dialog.AudioPlayClickListener
import com.velnerel.vocalchanger.module.dialog.AudioPlayController
import com.velnerel.vocalchanger.utils.AudioPlayer
import com.welsalia.base.arch.list.ListHelper
import toast.ToastUtils
import java.io.File

/**
 * item_tone rows of [category]: play, stop through the playing animation, and set as the phone's
 * alarm sound on the 闹钟 tab, as its ringtone on any other. Play and set both get the tone through
 * AudioPlayClickListener; a downloaded tone is saved under the last part of its url.
 */
class ToneAdapter(private val activity: FragmentActivity, private val category: ToneCategoryBean) :
    ListAdapter<AudioInfo, ToneAdapter.ToneHolder>(ListHelper.getSimpleItemCallback()) {

    class ToneHolder(val binding: ItemToneBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ToneHolder(ItemToneBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ToneHolder, position: Int) {
        val info = getItem(position)
        /**
         * A url "a/b/tone.mp3" gives "tone.mp3"; a null url gives an empty name.
         */
        val fileName = info.url.orEmpty().substringAfterLast('/')
        val playClick = AudioPlayClickListener(AudioPlayController(info), activity, info.url, fileName)
        /**
         * This is the same as playClick plus ::setTone, the step that takes the tone's file path.
         */
        val setClick = AudioPlayClickListener(AudioPlayController(info), activity, info.url, fileName, ::setTone)
        holder.binding.viewModel = info
        /**
         * One listener serves every clickable view in the row. The branches are tried in order, so
         * the permission check applies only to views that are neither the play button nor the
         * animation.
         */
        holder.binding.onItemClickListener = View.OnClickListener {
            when {
                it === holder.binding.imgPlay -> playClick(it)
                it === holder.binding.imgPlayAnim -> AudioPlayer.stop()
                Settings.System.canWrite(activity) -> setClick(it)
                // Writing the sound settings needs the user's leave, given on this system page.
                else -> activity.startActivity(
                    Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.packageName))
                )
            }
        }
        /**
         * Applies the new bindings now, so a recycled row does not keep the previous tone's data
         * until the next frame.
         */
        holder.binding.executePendingBindings()
    }

    /** The tone file becomes the phone's sound for this tab, handed out through the app's FileProvider. */
    private fun setTone(path: String) {
        val type = if (category.name == "闹钟") RingtoneManager.TYPE_ALARM else RingtoneManager.TYPE_RINGTONE
        // The authority must match the FileProvider declared for this app, or getUriForFile
        // throws.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(path))
        RingtoneManager.setActualDefaultRingtoneUri(activity, type, uri)
        ToastUtils.show(activity, "已设为" + category.name)
    }
}
