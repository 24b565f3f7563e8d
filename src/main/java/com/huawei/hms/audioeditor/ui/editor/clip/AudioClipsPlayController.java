/*
 * Drives playback of the clip editor's timeline and passes its progress to the UI. The constructor
 * gets view models scoped to the activity, binds the play control view and the progress notifier
 * to each other, and subscribes observer objects to five LiveData streams with the activity as
 * lifecycle owner. Those observers and the control listener reach the private state through the
 * static accessors below, so the editor, positions and flags are shared among them. Once an editor
 * is set, attachPlayCallback registers this object for playback events; the callbacks then feed
 * progress to the view model and restart or reset play when it ends. release clears the activity
 * and view references, so any call that uses them must come before it.
 */
package com.huawei.hms.audioeditor.ui.editor.clip;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.hms.audioeditor.sdk.HuaweiAudioEditor;
import com.huawei.hms.audioeditor.sdk.history.HistoryManager;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;
import com.huawei.hms.audioeditor.ui.R;
import com.huawei.hms.audioeditor.ui.common.utils.ToastUtils;
import com.huawei.hms.audioeditor.ui.editor.menu.MenuViewModel;
import com.huawei.hms.audioeditor.ui.viewmodel.ProgressNotifier;

public class AudioClipsPlayController implements HuaweiAudioEditor.PlayCallback {
    /**
     * Public and shared with the play control view, which is given it as its progress notifier;
     * updatePlayPosition pushes each progress value into it.
     */
    public ProgressNotifier trackViewModel;
    /**
     * Null until setEditor stores one; attachPlayCallback and pauseIfPlaying do nothing while it
     * is null.
     */
    private HuaweiAudioEditor editor;
    private AudioClipsActivity activity;
    private DefaultPlayControlView playControlView;
    private MenuViewModel menuViewModel;
    private ClipViewModel clipViewModel;
    /**
     * Position the timeline is sought to on attach and when play finishes without looping; 0 until
     * setStartPosition changes it.
     */
    private long startPosition = 0;
    /**
     * Held for the observers; only the static accessors read or write it.
     */
    private long playbackPosition = 0;
    /**
     * Tells pauseIfPlaying whether to pause; only setTimelinePlaying changes it.
     */
    private boolean timelinePlaying = false;
    /**
     * When true, a finished play seeks back to loopStart instead of resetting, and a stopped play
     * restarts over loopStart to loopEnd.
     */
    private boolean loopEnabled = false;
    /**
     * Bounds of the range replayed in loop mode, in the same units as the timeline positions; both
     * stay 0 until their setters run.
     */
    private long loopStart = 0;
    private long loopEnd = 0;
    /**
     * Where the loop button's first pass stops; the loop range takes over from there.
     */
    private long playEndTime = 0;

    public AudioClipsPlayController(
        @NonNull AudioClipsActivity audioClipsActivity, @NonNull DefaultPlayControlView defaultPlayControlView) {
        this.activity = audioClipsActivity;
        this.playControlView = defaultPlayControlView;
        // A ViewModelProvider scoped to the activity returns the same instance to every caller
        // using that activity, so these view models are shared with the activity and its other
        // components.
        this.trackViewModel = new ViewModelProvider(audioClipsActivity).get(ProgressNotifier.class);
        this.menuViewModel = new ViewModelProvider(this.activity).get(MenuViewModel.class);
        this.clipViewModel = new ViewModelProvider(this.activity).get(ClipViewModel.class);
        // The control starts out neither playing nor looping, matching the false flags held here.
        this.playControlView.setPlaying(false);
        this.playControlView.setLooping(false);
        // The notifier and the view are bound to each other in both directions, so progress can
        // flow either way between them.
        this.trackViewModel.bindPlayControlView(this.playControlView);
        this.playControlView.setProgressNotifier(this.trackViewModel);
        // With the activity as lifecycle owner, LiveData delivers only while it is at least
        // started and drops these observers when it is destroyed; each gets this controller to
        // reach the shared state.
        this.clipViewModel.getTimeLineData().observe(this.activity, new TimeLineObserver(this));
        this.clipViewModel.getClipStateData().observe(this.activity, new ClipStateObserver(this));
        this.clipViewModel.getPlayProgressData().observe(this.activity, new PlayProgressObserver(this));
        this.clipViewModel.getPlayingData().observe(this.activity, new PlayingObserver(this));
        this.clipViewModel.getUndoStateData().observe(this.activity, new UndoStateObserver(this));
        // User actions on the control go to a listener that also holds this controller.
        this.playControlView.setCallback(new PlayControlListener(this));
    }

    // Static accessors used by the observer and listener classes of this package.

    public static HuaweiAudioEditor getEditor(AudioClipsPlayController controller) {
        return controller.editor;
    }

    public static long getPlaybackPosition(AudioClipsPlayController controller) {
        return controller.playbackPosition;
    }

    /**
     * Lets package classes reach the private pauseTimeLine, which logs before the activity pauses.
     */
    public static void pauseTimeLine(AudioClipsPlayController controller) {
        controller.pauseTimeLine();
    }

    public static MenuViewModel getMenuViewModel(AudioClipsPlayController controller) {
        return controller.menuViewModel;
    }

    public static long getStartPosition(AudioClipsPlayController controller) {
        return controller.startPosition;
    }

    public static DefaultPlayControlView getPlayControlView(AudioClipsPlayController controller) {
        return controller.playControlView;
    }

    public static long getPlayEndTime(AudioClipsPlayController controller) {
        return controller.playEndTime;
    }

    public static boolean isLoopEnabled(AudioClipsPlayController controller) {
        return controller.loopEnabled;
    }

    public static boolean isTimelinePlaying(AudioClipsPlayController controller) {
        return controller.timelinePlaying;
    }

    public static AudioClipsActivity getActivity(AudioClipsPlayController controller) {
        return controller.activity;
    }

    public static ClipViewModel getClipViewModel(AudioClipsPlayController controller) {
        return controller.clipViewModel;
    }

    /**
     * Each setter returns the value it stored, so a caller can assign and use it in one
     * expression.
     */
    public static HuaweiAudioEditor setEditor(AudioClipsPlayController controller, HuaweiAudioEditor editor) {
        controller.editor = editor;
        return editor;
    }

    public static long setPlaybackPosition(AudioClipsPlayController controller, long position) {
        controller.playbackPosition = position;
        return position;
    }

    public static long setStartPosition(AudioClipsPlayController controller, long position) {
        controller.startPosition = position;
        return position;
    }

    public static long setLoopStart(AudioClipsPlayController controller, long position) {
        controller.loopStart = position;
        return position;
    }

    public static long setLoopEnd(AudioClipsPlayController controller, long position) {
        controller.loopEnd = position;
        return position;
    }

    public static long setPlayEndTime(AudioClipsPlayController controller, long time) {
        controller.playEndTime = time;
        return time;
    }

    /**
     * Routes to the private toast builder; the operation must equal one of its case keys to get a
     * non-empty message.
     */
    public static void showUndoRedoToast(AudioClipsPlayController controller, String operation, boolean isUndo) {
        controller.showUndoRedoToast(operation, isUndo);
    }

    public static boolean setTimelinePlaying(AudioClipsPlayController controller, boolean playing) {
        controller.timelinePlaying = playing;
        return playing;
    }

    public static boolean setLoopEnabled(AudioClipsPlayController controller, boolean enabled) {
        controller.loopEnabled = enabled;
        return enabled;
    }

    /**
     * Pause time line
     */
    private void pauseTimeLine() {
        SmartLog.i("AudioClipsPlayController", "pauseTimeLine:");
        // The activity does the pausing; this method only adds the log line before it.
        this.activity.pauseTimeLine();
    }

    /**
     * Release
     */
    public void release() {
        // Undo and redo history is cleared before the editor stops, so no entry survives the
        // release.
        HistoryManager.getInstance().clearHistory();
        if (editor != null) {
            editor.stopEditor();
        }
        // After these references are dropped, methods that reach the activity or the control view
        // must not be called.
        activity = null;
        playControlView = null;
    }

    /**
     * Attach the playCallback.
     */
    public void attachPlayCallback() {
        if (editor != null) {
            // Registering this object routes play progress, finish and stop events into the
            // callbacks below.
            editor.setPlayCallback(this);
            // Seeking right after attaching puts the play head at startPosition, which is 0 unless
            // setStartPosition ran first.
            editor.seekTimeLine(startPosition);
        }
    }

    /**
     * Pauses the timeline when an editor exists and it is playing.
     */
    public void pauseIfPlaying() {
        if (editor != null) {
            // Only a playing timeline is paused; timelinePlaying itself is left for
            // setTimelinePlaying to change.
            if (timelinePlaying) {
                activity.pauseTimeLine();
            }
        }
    }

    /**
     * OnPlayProgress
     *
     * @param progress progress
     */
    @Override
    public void onPlayProgress(long progress) {
        // The editor's timeline gets the new time first, then the view model publishes it to
        // observers of the play progress data.
        editor.getTimeLine().setCurrentTime(progress);
        clipViewModel.setPlayProgress(progress);
    }

    /**
     * Update PlayPosition
     *
     * @param progress Update progress
     */
    public static void updatePlayPosition(AudioClipsPlayController audioClipsPlayController, long progress) {
        // Static so observers can push one progress value both to the time shown on the control
        // and to the track notifier.
        audioClipsPlayController.playControlView.setCurrentTime(progress);
        audioClipsPlayController.trackViewModel.updateProgress(progress);
    }

    /**
     * When playFinished.
     */
    @Override
    public void onPlayFinished() {
        // Example: with loop on and loopStart 2000, the play head goes back to 2000 and the
        // playing state in the view model is left as it was.
        if (loopEnabled) {
            editor.seekTimeLine(loopStart);
        } else {
            // Without loop, the head returns to startPosition and the view model is reset:
            // progress to -1, and playing and the play button both to false.
            editor.seekTimeLine(startPosition);
            clipViewModel.setPlayProgress(-1L);
            clipViewModel.setPlaying(false);
            clipViewModel.setPlayButtonState(false);
        }
    }

    @Override
    public void onPlayStopped() {
        // With loop off a stop changes nothing; with it on, play restarts over the loop range, for
        // example 2000 to 5000.
        if (loopEnabled) {
            editor.playTimeLine(loopStart, loopEnd);
        }
    }

    /**
     * When onPlayFailed.
     */
    @Override
    public void onPlayFailed() {
    }

    /**
     * Show  UndoRedoToast.
     */
    private void showUndoRedoToast(String operation, boolean isUndo) {
        // Every matching case loads both the undo and the redo resource string and then keeps only
        // the one that index selects.
        String message;
        // index is 0 for undo and 1 for redo, so isUndo false with a matching operation shows the
        // redo string.
        int index = !isUndo ? 1 : 0;
        // A switch on a String compares with equals and throws NullPointerException when operation
        // is null.
        switch (operation) {
            case "\u53d8\u901f":
                message = new String[]{
                        activity.getResources().getString(R.string.undo_speed),
                        activity.getResources().getString(R.string.redo_speed)
                }[index];
                break;
            case "\u4fee\u6539\u97f3\u91cf":
                message = new String[]{
                        activity.getResources().getString(R.string.undo_volume),
                        activity.getResources().getString(R.string.redo_volume)
                }[index];
                break;
            case "\u88c1\u526a":
                message = new String[]{
                        activity.getResources().getString(R.string.undo_cut),
                        activity.getResources().getString(R.string.redo_cut)
                }[index];
                break;
            case "\u590d\u5236":
                message = new String[]{
                        activity.getResources().getString(R.string.undo_copy),
                        activity.getResources().getString(R.string.redo_copy)
                }[index];
                break;
            case "\u8f68\u9053\u9759\u97f3":
                message = new String[]{
                        activity.getResources().getString(R.string.undo_silence),
                        activity.getResources().getString(R.string.redo_silence)
                }[index];
                break;
            case "\u6de1\u5165\u6de1\u51fa":
                message = new String[]{
                        activity.getResources().getString(R.string.undo_fade),
                        activity.getResources().getString(R.string.redo_fade)
                }[index];
                break;
            case "\u5206\u5272":
                message = new String[]{
                        activity.getResources().getString(R.string.undo_split),
                        activity.getResources().getString(R.string.redo_split)
                }[index];
                break;
            case "\u53d8\u58f0":
                message = new String[]{
                        activity.getResources().getString(R.string.undo_change_pitch),
                        activity.getResources().getString(R.string.redo_change_pitch)
                }[index];
                break;
            case "\u62d6\u79fb":
                message = new String[]{
                        activity.getResources().getString(R.string.undo_move),
                        activity.getResources().getString(R.string.redo_move)
                }[index];
                break;
            case "\u97f3\u4e50":
                message = new String[]{
                        activity.getResources().getString(R.string.undo_audio),
                        activity.getResources().getString(R.string.redo_audio)
                }[index];
                break;
            case "\u98ce\u683c":
                message = new String[]{
                        activity.getResources().getString(R.string.undo_style),
                        activity.getResources().getString(R.string.redo_style)
                }[index];
                break;
            case "\u58f0\u573a":
                message = new String[]{
                        activity.getResources().getString(R.string.undo_sound_ground),
                        activity.getResources().getString(R.string.redo_sound_ground)
                }[index];
                break;
            case "\u5747\u8861\u5668":
                message = new String[]{
                        activity.getResources().getString(R.string.undo_balance),
                        activity.getResources().getString(R.string.redo_balance)
                }[index];
                break;
            case "\u7a7a\u95f4\u65b9\u4f4d":
                message = new String[]{
                        activity.getResources().getString(R.string.undo_orientation),
                        activity.getResources().getString(R.string.redo_orientation)
                }[index];
                break;
            case "\u964d\u566a":
                message = new String[]{
                        activity.getResources().getString(R.string.undo_noise),
                        activity.getResources().getString(R.string.redo_noise)
                }[index];
                break;
            case "\u73af\u5883":
                message = new String[]{
                        activity.getResources().getString(R.string.undo_environment),
                        activity.getResources().getString(R.string.redo_environment)
                }[index];
                break;
            case "\u5220\u9664":
                message = new String[]{
                        activity.getResources().getString(R.string.undo_delete),
                        activity.getResources().getString(R.string.redo_delete)
                }[index];
                break;
            // An operation matching no case leaves the message empty, yet a toast is still shown.
            default:
                message = "";
                break;
        }
        ToastUtils.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

}
