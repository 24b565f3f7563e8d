package com.welsalia.base.arch.list

import com.velnerel.vocalchanger.module.dialog.RecordAudioDialog

/**
 * The record dialog's callback: the page that opened the dialog ([owner]) and the dialog itself
 * ([dialog]), read when a finished recording is handed on.
 */
class RecordDialogCallback(@JvmField val owner: Any, @JvmField val dialog: Any) : RecordAudioDialog.RecordCallback
