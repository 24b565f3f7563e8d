/*
 * Builds its form in code instead of a layout: a multi-line field above a full-width submit
 * button. submit trims the text, refuses an empty one, disables the button while the request runs,
 * then turns it back on and closes the page only when the server call returned true.
 */
package com.welsalia.common.module.mine.feedback

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import api.ApiFactory
import kotlinx.coroutines.launch
import logging.AppLogger
import toast.ToastUtils

/** Feedback: the text goes to the app's server, then the page closes. */
class FeedbackFragment : Fragment() {

    lateinit var editContent: EditText
    lateinit var btnSubmit: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Turns 16dp into pixels, so at density 2.0 every side gets 32px of padding.
        val padding = (16 * resources.displayMetrics.density).toInt()
        editContent = EditText(context).apply {
            hint = "请输入您的意见或建议"
            gravity = Gravity.TOP or Gravity.START
            minLines = 6
        }
        btnSubmit = Button(context).apply {
            text = "提交"
            setOnClickListener { submit() }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(editContent, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(btnSubmit, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    fun submit() {
        val content = editContent.text.toString().trim()
        // Whitespace-only input trims to empty and is refused without sending a request.
        if (content.isEmpty()) {
            ToastUtils.show(this, "请输入反馈内容")
            return
        }
        // Stays disabled while the request is in flight, so repeated taps cannot send the same
        // text twice.
        btnSubmit.isEnabled = false
        lifecycleScope.launch {
            // An exception from the request is logged and counted as not sent, so the code still
            // reaches the line that turns the button back on.
            val sent = runCatching { ApiFactory.create(requireContext()).feedback(content, null) }
                .onFailure { AppLogger.debug("feedback fail: ${it.message}") }
                .getOrDefault(false)
            btnSubmit.isEnabled = true
            if (sent) {
                ToastUtils.show(this@FeedbackFragment, "提交成功，感谢您的反馈")
                // Leaves the page through the activity's back handling, the same path the system
                // back key takes.
                requireActivity().onBackPressed()
            } else {
                ToastUtils.show(this@FeedbackFragment, "提交失败，请稍后重试")
            }
        }
    }
}
