/*
 * View model for the recording screen that adds nothing to MYBaseViewModel beyond taking the
 * Application.
 */
package com.velnerel.vocalchanger.module.voicetransformer.recording

import android.app.Application
import com.velnerel.vocalchanger.module.base.MYBaseViewModel

class VoiceRecordingViewModel(app: Application) : MYBaseViewModel(app)
