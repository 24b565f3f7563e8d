/*
 * Groups the playback controls into one view: play/pause, loop, two time-step buttons, undo, redo
 * and a time label. The view is inflated from a layout and wired to listener objects built with
 * this view. Static forward methods expose the private click handlers to outside callers such as
 * ClipClickListener. Every handler except undo/redo does nothing while controlsEnabled is false.
 * When they act, handlers first report a user action through the ProgressNotifier. They then cast
 * the PlaybackCallback to PlayControlListener and drive its AudioClipsPlayController. setPlaying,
 * setLooping, setCurrentTime and setControlsEnabled keep the buttons in step with the player
 * without calling back.
 */
package com.huawei.hms.audioeditor.ui.editor.clip;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.audioeditor.sdk.history.HistoryManager;
import com.huawei.hms.audioeditor.ui.R;
import com.huawei.hms.audioeditor.ui.common.listener.OnClickRepeatedListener;
import com.huawei.hms.audioeditor.ui.common.utils.DateTimeUtil;
import com.huawei.hms.audioeditor.ui.common.utils.TextUtil;
import com.huawei.hms.audioeditor.ui.viewmodel.ProgressNotifier;

public class DefaultPlayControlView extends RelativeLayout{
    /**
     *  播放回调
     */
    public interface PlaybackCallback {

    }

    /**
     * Notified of user actions on the controls.
     */
    protected ProgressNotifier progressNotifier;

    /**
     * Kept public after initListeners so the same play dispatcher can be reused outside this view.
     */
    public View.OnClickListener playClickListener;

    public Handler touchHandler;

    public Handler clickHandler;

    public Runnable clickRunnable;

    public Runnable touchRunnable;

    /**
     * 预览播放状态
     */
    private final MutableLiveData<Boolean> playingState = new MutableLiveData<>();
    /**
     * 播放/暂停按钮
     */
    private ImageView playButton;
    /**
     * 循环播放按钮
     */
    private ImageView replayButton;
    /**
     * 增加时间按钮
     */
    private ImageView addTimeButton;
    /**
     * 减少时间按钮
     */
    private ImageView reduceTimeButton;
    /**
     * 撤回上一步
     */
    private ImageView undoButton;
    /**
     * 恢复下一步
     */
    private ImageView redoButton;
    /**
     * 时间
     */
    private TextView timeText;
    /**
     * 播放回调
     */
    private PlaybackCallback callback;
    /**
     * 当前状态，默认未播放
     */
    private boolean playing = false;
    /**
     * 默认未循环
     */
    private boolean looping = false;
    /**
     * 默认不可点击
     */
    private boolean controlsEnabled = false;
    /**
     * 点击事件
     */
    private OnClickRepeatedListener undoRedoClickListener = new OnClickRepeatedListener(new ClipClickListener(this, 0), 2000);
    /**
     * 当前进度
     */
    private long currentTime = 0L;

    /**
     * 构造方法
     *
     * @param context
     */
    public DefaultPlayControlView(@NonNull Context context) {
        // Every constructor chains to the three-argument one, so each path inflates the layout and
        // attaches listeners.
        this(context, null, 0);
    }

    public DefaultPlayControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultPlayControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the returned view is this layout and the ids are looked up
        // among its children.
        View view = LayoutInflater.from(context).inflate(R.layout.audio_default_play_control_view_layout,this,true);
        playButton = view.findViewById(R.id.iv_play);
        replayButton = view.findViewById(R.id.iv_replay);
        addTimeButton = view.findViewById(R.id.iv_add_time);
        reduceTimeButton = view.findViewById(R.id.iv_reduce_time);
        undoButton = view.findViewById(R.id.iv_undo_left);
        redoButton = view.findViewById(R.id.iv_right_undo);
        timeText = view.findViewById(R.id.tv_show_time);
        // The label starts at the formatted value for zero, before any setCurrentTime call.
        timeText.setText(DateTimeUtil.formatLocalTime(0L));
        // Runs after all button lookups, because it dereferences each button.
        initListeners();
    }

    public void notifyUserAction() {
        // Throws NullPointerException if setProgressNotifier has not been called, so the notifier
        // must be set before any handled click.
        progressNotifier.notifyAction(1);
    }

    public void setProgressNotifier(ProgressNotifier progressNotifier) {
        this.progressNotifier = progressNotifier;
    }

    /**
     * Has no controlsEnabled check, so undo and redo work even while the other controls are
     * disabled. Both buttons share one listener; the view id decides the direction.
     */
    private void onUndoRedoClick(View view) {
        notifyUserAction();
        if(callback != null) {
            boolean isUndo = view.getId() == R.id.iv_undo_left;
            PlayControlListener listener = (PlayControlListener) callback;
            // Playback is paused and the selection cleared before the history operation runs.
            AudioClipsPlayController.pauseTimeLine(listener.controller);
            // An empty uuid means no selection, the same case onLoopClick tests with
            // TextUtil.isEmpty.
            listener.controller.trackViewModel.setSelectedUuid("");
            HistoryManager historyManager = HistoryManager.getInstance();
            if (isUndo) {
                historyManager.undo(new UndoCallback(listener));
            } else {
                historyManager.redo(new RedoCallback(listener));
            }
        }
    }

    private void onSeekClick(View view) {
        if(!controlsEnabled){
            return;
        }
        notifyUserAction();
        // Passes the last value given to setCurrentTime, not a live player position.
        if(callback != null) {
            ((PlayControlListener)callback).onSeek(currentTime);
        }
    }

    private void onLoopClick(View view) {
        if(!controlsEnabled){
            return;
        }
        notifyUserAction();
        if(callback != null) {
            // The loop state flips only when a callback is set; otherwise the click is reported
            // but nothing changes.
            looping = !looping;
            replayButton.setSelected(looping);
            // Turning loop on deselects play and reports it as stopped; turning loop off leaves
            // the play button alone.
            if(looping) {
                playButton.setSelected(false);
                ((PlayControlListener) callback).onPlayingChanged(false);
            }
            AudioClipsPlayController controller = ((PlayControlListener) callback).controller;
            // Without an editor, only the button states and the callback change.
            if (AudioClipsPlayController.getEditor(controller) != null) {
                AudioClipsPlayController.setLoopEnabled(controller, looping);
                // The timeline-playing flag copies the loop state, so turning loop off takes the
                // pause branch below.
                AudioClipsPlayController.setTimelinePlaying(controller, looping);
                // Limit the play range to the selected asset, if any
                for (int i = 0; i < controller.trackViewModel.getAudioAssets().size(); i++) {
                    if (!controller.trackViewModel.getAudioAssets().get(i).getUuid()
                            .equals(controller.trackViewModel.getSelectedUuid().getValue())) {
                        continue;
                    }
                    // Only the first asset whose uuid matches the selection is used. Play end and
                    // loop end both take the asset end. The position is raised to the asset start
                    // but never lowered.
                    AudioClipsPlayController.setPlayEndTime(controller,
                            controller.trackViewModel.getAudioAssets().get(i).getEndTime());
                    // For example, a selected asset spanning 2000 to 5000 with the position at
                    // 1000 gives loop 2000 to 5000, play end 5000 and position 2000.
                    AudioClipsPlayController.setLoopStart(controller,
                            controller.trackViewModel.getAudioAssets().get(i).getStartTime());
                    AudioClipsPlayController.setLoopEnd(controller,
                            controller.trackViewModel.getAudioAssets().get(i).getEndTime());
                    if (AudioClipsPlayController.getPlaybackPosition(controller)
                            < controller.trackViewModel.getAudioAssets().get(i).getStartTime()) {
                        AudioClipsPlayController.setPlaybackPosition(controller,
                                controller.trackViewModel.getAudioAssets().get(i).getStartTime());
                    }
                    break;
                }
                // Without a selection the whole timeline is used
                if (controller.trackViewModel.getSelectedUuid().getValue() == null
                        || TextUtil.isEmpty(controller.trackViewModel.getSelectedUuid().getValue())) {
                    // The play end time is left unchanged here; only the loop range widens to the
                    // whole timeline.
                    AudioClipsPlayController.setLoopStart(controller,
                            AudioClipsPlayController.getEditor(controller).getTimeLine().getStartTime());
                    AudioClipsPlayController.setLoopEnd(controller,
                            AudioClipsPlayController.getEditor(controller).getTimeLine().getEndTime());
                }
                // True exactly when looping was just turned on, because of the setTimelinePlaying
                // call above.
                if (AudioClipsPlayController.isTimelinePlaying(controller)) {
                    // Restarts when under 40 ms of playback remain. For example, play end 10000
                    // and position 9970 leave 30, so the position resets to 0.
                    if (AudioClipsPlayController.getPlayEndTime(controller)
                            - AudioClipsPlayController.getPlaybackPosition(controller) < 40L) {
                        AudioClipsPlayController.setPlaybackPosition(controller, 0L);
                    }
                    // Then it is raised to the timeline start if that start is later, and the
                    // timeline is seeked there.
                    if (AudioClipsPlayController.getPlaybackPosition(controller)
                            < AudioClipsPlayController.getEditor(controller).getTimeLine().getStartTime()) {
                        AudioClipsPlayController.setPlaybackPosition(controller,
                                AudioClipsPlayController.getEditor(controller).getTimeLine().getStartTime());
                        AudioClipsPlayController.getEditor(controller)
                                .seekTimeLine(AudioClipsPlayController.getPlaybackPosition(controller));
                    }
                    AudioClipsPlayController.getEditor(controller).playTimeLine(
                            AudioClipsPlayController.getPlaybackPosition(controller),
                            AudioClipsPlayController.getPlayEndTime(controller));
                } else {
                    AudioClipsPlayController.getEditor(controller).pauseTimeLine();
                }
                // The clip view model's playing flag follows the loop state, not the play button.
                AudioClipsPlayController.getClipViewModel(controller).setPlaying(looping);
            }
        }
    }

    private void onPlayClick(View view) {
        if(!controlsEnabled){
            return;
        }
        notifyUserAction();
        togglePlay();
    }

    /**
     * Public and unguarded: it neither checks controlsEnabled nor notifies the ProgressNotifier,
     * and it flips state only when a callback is set.
     */
    public void togglePlay(){
        if(callback != null) {
            playing = !playing;
            playButton.setSelected(playing);
            ((PlayControlListener) callback).onPlayingChanged(playing);
        }
    }

    private void onReplayClick(View view) {
        if(!controlsEnabled){
            return;
        }
        notifyUserAction();
        if(callback != null) {
            ((PlayControlListener) callback).onReplay(currentTime);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch, so touches are not passed to views behind this
        // control.
        super.onTouchEvent(event);
        return true;
    }

    private void initListeners(){
        playClickListener = new ViewClickDispatcher(this, 1);
        playButton.setOnClickListener(playClickListener);
        replayButton.setOnClickListener(new MultiClickListener(this, 0));
        addTimeButton.setOnClickListener(new ClickForwarder(this, 0));
        reduceTimeButton.setOnClickListener(new ViewClickDispatcher(this, 0));
        // The two time-step buttons take both a click listener and a touch listener.
        addTimeButton.setOnTouchListener(new AddTimeTouchListener(this));
        reduceTimeButton.setOnTouchListener(new PlayTouchListener(this));
        // One shared listener serves both buttons; onUndoRedoClick tells them apart by view id.
        undoButton.setOnClickListener(undoRedoClickListener);
        redoButton.setOnClickListener(undoRedoClickListener);
    }

    public void setPlaying(boolean playing){
        // Unlike togglePlay, this never calls the callback; it updates the button and the LiveData
        // only.
        this.playing = playing;
        playButton.setSelected(playing);
        postPlayingState(playing);
    }

    public void postPlayingState(boolean playingState) {
        // postValue delivers on the main thread, so this may be called from any thread; rapid
        // posts can leave only the last value delivered.
        this.playingState.postValue(playingState);
    }

    public void setLooping(boolean looping){
        // Only the flag and button change; the controller's loop range is untouched.
        this.looping = looping;
        replayButton.setSelected(looping);
    }

    public void setControlsEnabled(boolean controlsEnabled){
        // Gates the play, loop, seek and replay handlers only.
        this.controlsEnabled = controlsEnabled;
    }

    public void setCurrentTime(long currentTime){
        // Stored for the seek and replay handlers and shown in the label.
        this.currentTime = currentTime;
        timeText.setText(DateTimeUtil.formatLocalTime(currentTime));
    }

    public void setCallback(PlaybackCallback callback){
        // Must be a PlayControlListener, or the handlers throw ClassCastException on their next
        // cast.
        this.callback = callback;
    }

    /**
     * ClipClickListener uses this for its kind 0 to reach the private undo/redo handler.
     */
    public static void forwardUndoRedoClick(DefaultPlayControlView defaultPlayControlView, View view) {
        defaultPlayControlView.onUndoRedoClick(view);
    }

    /**
     * This and the other static accessors below expose private state and handlers to code outside
     * this view.
     */
    public static PlaybackCallback getCallback(DefaultPlayControlView defaultPlayControlView) {
        return defaultPlayControlView.callback;
    }

    public static void forwardPlayClick(DefaultPlayControlView defaultPlayControlView, View view) {
        defaultPlayControlView.onPlayClick(view);
    }

    public static long getCurrentTime(DefaultPlayControlView defaultPlayControlView) {
        return defaultPlayControlView.currentTime;
    }

    public static void forwardLoopClick(DefaultPlayControlView defaultPlayControlView, View view) {
        defaultPlayControlView.onLoopClick(view);
    }

    public static void forwardSeekClick(DefaultPlayControlView defaultPlayControlView, View view) {
        defaultPlayControlView.onSeekClick(view);
    }

    public static void forwardReplayClick(DefaultPlayControlView defaultPlayControlView, View view) {
        defaultPlayControlView.onReplayClick(view);
    }

    public static boolean isControlsEnabled(DefaultPlayControlView defaultPlayControlView) {
        return defaultPlayControlView.controlsEnabled;
    }
}
