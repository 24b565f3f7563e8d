/*
 * Hosts the audio recording screen. bindViews wires the close, record, discard and save controls
 * to separate listener objects tied to this dialog, and creates a fresh Timer with a
 * RecordTimerTask. recordState tracks the session. If the view is torn down while recording or
 * paused, onDestroyView cancels the timer, stops AudioRecordManager and leaves the state at 3.
 */
package com.velnerel.vocalchanger.module.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.hms.audioeditor.ui.editor.clip.MultiClickListener;
import com.huawei.hms.audioeditor.ui.editor.clip.ClickForwarder;
import com.velnerel.vocalchanger.module.base.DialogViewHolder;
import com.velnerel.vocalchanger.R;
import com.velnerel.vocalchanger.utils.AudioRecordManager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import java.util.Timer;

public class RecordAudioDialog extends BaseDialog {
    public final static int DEFAULT_FLAG = 0;

    public RecordCallback callback;
    public ImageView stopButton, cancelButton;
    public QMUIRoundLinearLayout waveContainer;
    public TextView elapsedText;
    public RelativeLayout discardButton, saveButton;
    public Activity hostActivity;
    public Timer timer;
    public RecordTimerTask timerTask;

    /**
     * 60 * 1000 = 60000 ms, a one-minute span.
     */
    public final long maxDurationMs = 60 * 1000;
    public final long tickIntervalMs = 2000;
    public int elapsedSeconds = 0;
    /**
     * Created when the dialog object is built, so it posts to the looper of that thread;
     * RecordTimerTask uses it to get off the Timer thread.
     */
    public final Handler uiHandler = new Handler();
    public String outputPath = null;
    /** 0: idle, 1: recording, 2: paused, 3: finished at the time limit. */
    public int recordState = 0;
    public long startTimeMs = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_record_audio;
    }

    @Override
    public final void bindViews(DialogViewHolder holder) {
        // UI控件绑定
        cancelButton = (ImageView) holder.findView(R.id.iv_close);
        stopButton = (ImageView) holder.findView(R.id.iv_record);
        elapsedText = (TextView) holder.findView(R.id.tv_record_time);
        elapsedText.setVisibility(View.INVISIBLE);
        waveContainer = (QMUIRoundLinearLayout) holder.findView(R.id.ll_wave);
        discardButton = (RelativeLayout) holder.findView(R.id.rl_discard);
        saveButton = (RelativeLayout) holder.findView(R.id.rl_save);

        // 初始化定时器
        timer = new Timer();
        // Both are rebuilt on every view creation, because a cancelled Timer cannot be reused and
        // a TimerTask can be scheduled only once.
        timerTask = new RecordTimerTask(this);

        // 事件监听
        cancelButton.setOnClickListener(new com.welsalia.base.arch.DialogClickDispatcher(this, 5));
        stopButton.setOnClickListener(new MultiClickListener(this, 2));
        discardButton.setOnClickListener(new androidx.navigation.DiscardClickListener(this, 4));
        saveButton.setOnClickListener(new ClickForwarder(this, 5));

    }

    /**
     * 在 onCreate 中获取 Activity 引用
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hostContext is filled in onAttach, which runs before onCreate; if the host context is
        // not an Activity, this cast throws ClassCastException.
        hostActivity = (Activity) hostContext;
    }

    /**
     * A recording still running when the dialog goes (saved, closed by back or outside) is stopped
     * here, so the file handed on is complete.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (recordState == 1 || recordState == 2) {
            // Timer.cancel discards any scheduled task before the recorder is stopped.
            if (timer != null) {
                timer.cancel();
            }
            AudioRecordManager.getInstance().stopRecord();
            recordState = 3;
        }
    }

    public interface RecordCallback {

    }
}
