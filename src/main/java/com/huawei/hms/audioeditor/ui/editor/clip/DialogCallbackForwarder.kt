/*
 * Adapts one object to three callback interfaces, each override casting owner to the type it
 * serves. A dialog click goes to a static handler on AudioClipsActivity, apply passes owner and
 * the Throwable to a static a on the owner's own type and returns its result, and a back tap
 * finishes the AccountSettingFragment's activity. An instance works only for the interface that
 * matches its owner; any other call throws ClassCastException.
 */
package com.huawei.hms.audioeditor.ui.editor.clip

import android.view.View
import com.velnerel.vocalchanger.module.mine.accountsetting.AccountSettingFragment
import com.velnerel.vocalchanger.widget.HeaderLayout
import functions.ValueFunction

/**
 * Callback shared by a dialog, an error mapper and a header; each call is forwarded to [owner].
 */
class DialogCallbackForwarder(
    val owner: Any
) : com.huawei.hms.audioeditor.ui.common.widget.dialog.a_2.a_3, ValueFunction,
    HeaderLayout.OnBackClickListener {
    override fun a(view: View?) {
        AudioClipsActivity.onDialogClicked(owner as AudioClipsActivity, view)
    }

    /**
     * value must be a Throwable or null. Anything else fails the cast.
     */
    override fun apply(value: Any?): Any? {
        return com.huawei.hms.network.file.core.f.i_2.a(
            owner as com.huawei.hms.network.file.core.f.i_2,
            value as Throwable?
        )
    }

    override fun onClick() {
        val fragment = owner as AccountSettingFragment
        val activity = fragment.activity
        // Once the fragment has no activity, back does nothing.
        if (activity != null) {
            activity.finish()
        }
    }
}
