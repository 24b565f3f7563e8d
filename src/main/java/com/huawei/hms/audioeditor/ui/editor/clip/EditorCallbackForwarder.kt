/*
 * Lets one object serve six callback interfaces of the audio editor and the text change screen by
 * forwarding each call to owner. Seek, value and item callbacks go to static handlers on
 * AudioClipsActivity, AudioBalancePanelFragment and AudioTextToSpeechPanelFragment, and the scroll
 * callback goes to EditPreviewFragment. get returns what a static a on the owner's type computes
 * from owner, and a back tap finishes the TextChangeFragment's activity.
 */
package com.huawei.hms.audioeditor.ui.editor.clip

import android.view.View
import com.huawei.hms.audioeditor.sdk.HuaweiAudioEditor
import com.huawei.hms.audioeditor.ui.common.widget.seekbar.AudioVerticalSeekBar
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioBalancePanelFragment
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioTextToSpeechPanelFragment
import com.huawei.hms.audioeditor.ui.editor.trackview.adapter.AiTypeNameRecycleViewAdapter
import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment
import com.huawei.hms.audioeditor.ui.editor.trackview.view.MainHorizontalScrollView
import com.velnerel.vocalchanger.module.voicetransformer.textchange.TextChangeFragment
import com.velnerel.vocalchanger.widget.HeaderLayout
import functions.ValueSupplier

/**
 * Callback shared by several editor components; each call is forwarded to [owner].
 */
class EditorCallbackForwarder(
    val owner: Any
) : HuaweiAudioEditor.SeekCallback, HeaderLayout.OnBackClickListener,
    AudioVerticalSeekBar.a_2, AiTypeNameRecycleViewAdapter.a_2, MainHorizontalScrollView.c, ValueSupplier {
    /**
     * Each override casts owner to the type it serves, so an instance works only for the
     * interfaces matching its owner. Any other call throws ClassCastException.
     */
    override fun a() {
        EditPreviewFragment.onScrolled(owner as EditPreviewFragment)
    }

    override fun get(): Any? {
        return com.huawei.hms.network.file.core.f.a_2.a(owner as com.huawei.hms.network.file.core.f.a_2)
    }

    /**
     * DialogCallbackForwarder implements the same back listener, but there owner must be an
     * AccountSettingFragment, while here it must be a TextChangeFragment.
     */
    override fun onClick() {
        val fragment = owner as TextChangeFragment
        val activity = fragment.activity
        // A fragment that is not attached has no activity, and then back does nothing.
        if (activity != null) {
            activity.finish()
        }
    }

    override fun onSeekFinished() {
        AudioClipsActivity.onSeekFinished(owner as AudioClipsActivity)
    }

    /**
     * The int is handed on unchanged, so any range checking is up to the panel's handler.
     */
    override fun a(value: Int) {
        AudioBalancePanelFragment.onValueChanged(owner as AudioBalancePanelFragment, value)
    }

    /**
     * Both view, which may be null, and index pass through unchanged.
     */
    override fun a(view: View?, index: Int) {
        AudioTextToSpeechPanelFragment.onItemClicked(owner as AudioTextToSpeechPanelFragment, view, index)
    }
}
