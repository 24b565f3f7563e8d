// Stand-in for the Huawei HMS Audio Editor Kit UI clip screen
// com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity (not available here). It hosts the
// app's DefaultPlayControlView and AudioClipsPlayController against the editor stand-in: one audio
// asset (extra EXTRA_AUDIO_PATH, EXTRA_DURATION ms, default 10 s) on the time line.
package com.huawei.hms.audioeditor.ui.editor.clip;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.hms.audioeditor.sdk.HuaweiAudioEditor;
import com.huawei.hms.audioeditor.sdk.asset.HAEAudioAsset;

import java.util.List;

public class AudioClipsActivity extends FragmentActivity {
    public static final String EXTRA_AUDIO_PATH = "audio_path";
    public static final String EXTRA_DURATION = "audio_duration";

    private HuaweiAudioEditor editor;
    private ClipViewModel clipViewModel;
    private AudioClipsPlayController playController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DefaultPlayControlView playControlView = new DefaultPlayControlView(this);
        setContentView(playControlView);
        editor = HuaweiAudioEditor.create(this);
        HAEAudioAsset asset = editor.getTimeLine().appendAudioAsset(
                getIntent().getStringExtra(EXTRA_AUDIO_PATH), 0L, getIntent().getLongExtra(EXTRA_DURATION, 10_000L));
        clipViewModel = new ViewModelProvider(this).get(ClipViewModel.class);
        playController = new AudioClipsPlayController(this, playControlView);
        playController.trackViewModel.getAudioAssets().add(asset);
        clipViewModel.getPlayButtonStateData().observe(this, playControlView::setPlaying);
        clipViewModel.setTimeLine(editor);
        clipViewModel.setClipState(true);
    }

    public HuaweiAudioEditor getEditor() {
        return editor;
    }

    /** Pauses the editor; the play state and the play button go to "not playing". */
    public void pauseTimeLine() {
        editor.pauseTimeLine();
        clipViewModel.setPlaying(false);
        clipViewModel.setPlayButtonState(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        playController.pauseIfPlaying();
    }

    @Override
    protected void onDestroy() {
        playController.release();
        super.onDestroy();
    }

    // Members the app's dispatch classes call for other parts of the real clip screen (menus,
    // dialogs, track views), which this stand-in does not have: they do nothing.

    public static void handlePostedAction(AudioClipsActivity activity) {
    }

    public static void onViewClicked(AudioClipsActivity activity, View view) {
    }

    public static void runDeferred(AudioClipsActivity activity) {
    }

    public static void onStringChanged(AudioClipsActivity activity, String value) {
    }

    public static void onListLoaded(AudioClipsActivity activity, List<?> list) {
    }

    public static void onSeekFinished(AudioClipsActivity activity) {
    }

    public static void onDialogClicked(AudioClipsActivity activity, View view) {
    }
}
