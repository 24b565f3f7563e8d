package com.velnerel.vocalchanger.module.voicetransformer.recording;

import android.view.View;

/**
 * Holds no state, so one instance can serve any number of views.
 */
public final class RecordingClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only reads the fragment's static state; the value is not used.
        int recordingState = VoiceRecordingFragment.recordingState;
    }
}
