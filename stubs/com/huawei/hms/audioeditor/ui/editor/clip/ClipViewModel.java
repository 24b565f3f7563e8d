// Stand-in for the Huawei HMS Audio Editor Kit UI view model of the clip screen
// (com.huawei.hms.audioeditor.ui.editor.clip.ClipViewModel, not available here).
package com.huawei.hms.audioeditor.ui.editor.clip;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.hms.audioeditor.sdk.HuaweiAudioEditor;

/**
 * State of the clip screen as LiveData, observed by AudioClipsPlayController. Setters called off
 * the main thread post their value.
 */
public class ClipViewModel extends ViewModel {

    /** An operation undone (undo true) or redone. */
    public static final class UndoState {
        public final String operation;
        public final boolean undo;

        public UndoState(String operation, boolean undo) {
            this.operation = operation;
            this.undo = undo;
        }
    }

    private final MutableLiveData<HuaweiAudioEditor> timeLineData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> clipStateData = new MutableLiveData<>();
    private final MutableLiveData<Long> playProgressData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> playingData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> playButtonStateData = new MutableLiveData<>();
    private final MutableLiveData<UndoState> undoStateData = new MutableLiveData<>();

    /** The editor whose time line is shown. */
    public MutableLiveData<HuaweiAudioEditor> getTimeLineData() {
        return timeLineData;
    }

    /** Whether the clip is ready, so the play controls work. */
    public MutableLiveData<Boolean> getClipStateData() {
        return clipStateData;
    }

    /** Play position in ms; -1 when playback has finished. */
    public MutableLiveData<Long> getPlayProgressData() {
        return playProgressData;
    }

    /** Whether the time line is playing (also while looping). */
    public MutableLiveData<Boolean> getPlayingData() {
        return playingData;
    }

    /** Whether the play button shows "playing". */
    public MutableLiveData<Boolean> getPlayButtonStateData() {
        return playButtonStateData;
    }

    public MutableLiveData<UndoState> getUndoStateData() {
        return undoStateData;
    }

    public void setTimeLine(HuaweiAudioEditor editor) {
        set(timeLineData, editor);
    }

    public void setClipState(boolean ready) {
        set(clipStateData, ready);
    }

    public void setPlayProgress(long progress) {
        set(playProgressData, progress);
    }

    public void setPlaying(boolean playing) {
        set(playingData, playing);
    }

    public void setPlayButtonState(boolean playing) {
        set(playButtonStateData, playing);
    }

    public void setUndoState(String operation, boolean undo) {
        set(undoStateData, new UndoState(operation, undo));
    }

    private static <T> void set(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }
}
