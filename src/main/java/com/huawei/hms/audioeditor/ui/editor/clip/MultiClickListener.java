/*
 * Handles clicks for several unrelated screens through one listener class, with the kind fixed at
 * construction picking the target type and branch. Kind 2 drives a recording dialog through idle,
 * recording and paused states, keeping its Timer, TimerTask and the shared AudioRecordManager in
 * step. Kind 3 cancels a dialog. The default branch serves the floating SyreNex panel, where the
 * clicked view's id selects an action and snappedRight decides whether the left set of views (One)
 * or the right set (Two) is changed. The recorder and the AudioPlayer are reached through static
 * accessors and shared with other code, so their status fields are read and written directly here.
 */
package com.huawei.hms.audioeditor.ui.editor.clip;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioFadeInOutPanelFragment;
import com.velnerel.vocalchanger.R;
import com.velnerel.vocalchanger.module.dialog.RecordAudioDialog;
import com.velnerel.vocalchanger.module.dialog.RecordTimerTask;
import com.velnerel.vocalchanger.module.main.TemplateActivity;
import com.velnerel.vocalchanger.utils.AudioFileUtils;
import com.velnerel.vocalchanger.utils.AudioPlayer;
import com.velnerel.vocalchanger.utils.AudioRecordManager;
import com.velnerel.vocalchanger.utils.MyFloatCollectView;
import com.velnerel.vocalchanger.widget.MyFloatCollectListAdapter;
import com.huawei.hms.audioeditor.ui.editor.trackview.view.DialogUpdateRunnable;
import syrenex.SyreNex;
import syrenex.PlaybackStateListener;
import syrenex.RefreshTask;
import logging.AppLogger;

import java.util.Timer;

/**
 * Click listener that dispatches to one of several targets depending on {@code kind}.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only kinds 0 to 3 are matched explicitly. Every other value, including negatives, falls
        // to the default branch, which requires target to be a SyreNex.
        switch (kind) {
            case 0:
                DefaultPlayControlView.forwardLoopClick((DefaultPlayControlView) target, view);
                return;
            case 1:
                AudioFadeInOutPanelFragment.onViewClicked((AudioFadeInOutPanelFragment) target, view);
                return;
            case 2:
                RecordAudioDialog recordAudioDialog = (RecordAudioDialog) target;
                // 0: idle, 1: recording, 2: paused
                int state = recordAudioDialog.recordState;
                // Idle: a new file path is built, the recorder is armed with it, and the elapsed
                // timer starts before recording begins.
                if (state == 0) {
                    recordAudioDialog.elapsedText.setVisibility(View.VISIBLE);
                    recordAudioDialog.elapsedText.setVisibility(View.VISIBLE);
                    AudioRecordManager recordManager = AudioRecordManager.getInstance();
                    String recordDir = AudioFileUtils.getAudioDir(recordAudioDialog.hostContext);
                    // The name is the audio directory followed by the current time in milliseconds
                    // and .mp3, so each start writes to a new file; the path is kept on both the
                    // dialog and the recorder.
                    recordAudioDialog.outputPath = recordDir + System.currentTimeMillis() + ".mp3";
                    recordManager.filePath = recordAudioDialog.outputPath;
                    // The recorder is put in READY with its file path before start is called at
                    // the end of this branch.
                    recordManager.status = AudioRecordManager.RecordStatus.READY;
                    recordAudioDialog.startTimeMs = 0L;
                    recordAudioDialog.timer = new Timer();
                    recordAudioDialog.timerTask = new RecordTimerTask(recordAudioDialog);
                    // While recording, the stop button shows the pause image and the wave
                    // container is hidden.
                    recordAudioDialog.stopButton.setImageResource(R.mipmap.record_audio_pause);
                    recordAudioDialog.waveContainer.setVisibility(View.GONE);
                    // The task runs at once and then every 1000 ms. startTimeMs was reset to 0 just
                    // above, so the count starts from zero.
                    recordAudioDialog.timer.schedule(recordAudioDialog.timerTask, 0L, 1000L);
                    recordAudioDialog.recordState = 1;
                    recordManager.start();
                } else if (state == 1) {
                    // Recording: the state moves to paused first, then the timer is cancelled so
                    // the elapsed count stops advancing.
                    recordAudioDialog.recordState = 2;
                    Timer timer = recordAudioDialog.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    AudioRecordManager recordManager = AudioRecordManager.getInstance();
                    // The recorder is paused only when its status is START; in any other status it
                    // is left alone, though the dialog still counts as paused.
                    if (recordManager.status == AudioRecordManager.RecordStatus.START) {
                        recordManager.recorder.pause();
                        recordManager.status = AudioRecordManager.RecordStatus.PAUSE;
                    }
                    // runOnUiThread runs the update at once when called on the main thread, which
                    // is where click handlers run.
                    recordAudioDialog.hostActivity.runOnUiThread(new DialogUpdateRunnable(recordAudioDialog, 2));
                } else if (state == 2) {
                    // Paused: the count and the recorder resume; a recordState other than 0, 1 or
                    // 2 makes the click do nothing.
                    AudioRecordManager recordManager = AudioRecordManager.getInstance();
                    recordAudioDialog.hostActivity.runOnUiThread(new androidx.activity.RecordResumeRunnable(recordAudioDialog, 7));
                    // startTimeMs is not reset here, so the count resumes from where the pause left
                    // it.
                    recordAudioDialog.timer = new Timer();
                    // A cancelled java.util.Timer accepts no new tasks and a TimerTask can be
                    // scheduled only once, so both are created again on every resume.
                    recordAudioDialog.timerTask = new RecordTimerTask(recordAudioDialog);
                    recordAudioDialog.timer.schedule(recordAudioDialog.timerTask, 0L, 1000L);
                    recordAudioDialog.recordState = 1;
                    recordManager.start();
                }
                return;
            case 3:
                Dialog dialog = (Dialog) target;
                // A null target is tolerated; the click then does nothing.
                if (dialog != null) {
                    dialog.cancel();
                    return;
                }
                return;
            default:
                SyreNex syreNex = (SyreNex) target;
                // The id is tested against groups of ids in order and each matched group returns,
                // so a click triggers at most one action.
                int id = view.getId();
                Activity activity = syreNex.activity;
                // Start recording
                if (id == R.id.tv_title_record || id == R.id.tv_title_whine) {
                    // isPlaying marks a recording in progress; the stop branch clears it, and the
                    // whine-view toggle further down acts only while it is set.
                    syreNex.isPlaying = true;
                    syreNex.collectViewOne.setVisibility(View.GONE);
                    syreNex.worksViewOne.setVisibility(View.GONE);
                    syreNex.collectViewTwo.setVisibility(View.GONE);
                    syreNex.worksViewTwo.setVisibility(View.GONE);
                    // Snapped right, recording brings in the collect section and the whine button,
                    // and the collect button layout flips between shown and hidden.
                    if (syreNex.snappedRight) {
                        syreNex.recordSectionLayout.setVisibility(View.GONE);
                        syreNex.recordLayout.setVisibility(View.GONE);
                        syreNex.worksLayout.setVisibility(View.GONE);
                        syreNex.whineSectionLayout.setVisibility(View.GONE);
                        syreNex.whineLayout.setVisibility(View.GONE);
                        syreNex.collectLayout.setVisibility(View.GONE);
                        syreNex.worksSectionLayout.setVisibility(View.GONE);
                        syreNex.recordButtonLayout.setVisibility(View.GONE);
                        syreNex.worksButtonLayout.setVisibility(View.GONE);
                        syreNex.collectSectionLayout.setVisibility(View.VISIBLE);
                        syreNex.whineButtonLayout.setVisibility(View.VISIBLE);
                        if (syreNex.collectButtonLayout.getVisibility() == View.GONE) {
                            syreNex.collectButtonLayout.setVisibility(View.VISIBLE);
                        } else {
                            syreNex.collectButtonLayout.setVisibility(View.GONE);
                        }
                    } else {
                        // Snapped left, the works section and the record button are shown, and the
                        // works button layout flips between shown and hidden.
                        syreNex.recordSectionLayout.setVisibility(View.GONE);
                        syreNex.recordLayout.setVisibility(View.GONE);
                        syreNex.worksLayout.setVisibility(View.GONE);
                        syreNex.whineSectionLayout.setVisibility(View.GONE);
                        syreNex.whineLayout.setVisibility(View.GONE);
                        syreNex.collectLayout.setVisibility(View.GONE);
                        syreNex.collectSectionLayout.setVisibility(View.GONE);
                        syreNex.whineButtonLayout.setVisibility(View.GONE);
                        syreNex.collectButtonLayout.setVisibility(View.GONE);
                        syreNex.worksSectionLayout.setVisibility(View.VISIBLE);
                        syreNex.recordButtonLayout.setVisibility(View.VISIBLE);
                        if (syreNex.worksButtonLayout.getVisibility() == View.GONE) {
                            syreNex.worksButtonLayout.setVisibility(View.VISIBLE);
                        } else {
                            syreNex.worksButtonLayout.setVisibility(View.GONE);
                        }
                    }
                    // The template screen is opened before the recorder starts.
                    Intent intent = new Intent(activity, TemplateActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    AudioRecordManager recordManager = AudioRecordManager.getInstance();
                    String recordDir = AudioFileUtils.getAudioDir(activity);
                    // As in the dialog, the name is the audio directory plus the current
                    // milliseconds and .mp3; the path is logged and kept in generatedPath, which
                    // the playback branch later plays.
                    syreNex.generatedPath = recordDir + System.currentTimeMillis() + ".mp3";
                    AppLogger.INSTANCE.debug("=========recordFilePath:" + syreNex.generatedPath);
                    recordManager.filePath = syreNex.generatedPath;
                    recordManager.status = AudioRecordManager.RecordStatus.READY;
                    recordManager.start();
                    // RefreshTask runs at once and then every 1000 ms on pollTimer's own
                    // background thread.
                    syreNex.pollTimer = new Timer();
                    syreNex.pollTimer.schedule(new RefreshTask(syreNex), 0L, 1000L);
                    // The right side shows only the record hint text; the left side shows only the
                    // record button text.
                    if (syreNex.snappedRight) {
                        syreNex.recordHintText.setVisibility(View.VISIBLE);
                        syreNex.whineButtonText.setVisibility(View.GONE);
                        syreNex.recordStatusText.setVisibility(View.GONE);
                        syreNex.recordButtonText.setVisibility(View.GONE);
                        return;
                    }
                    syreNex.recordButtonText.setVisibility(View.VISIBLE);
                    syreNex.whineButtonText.setVisibility(View.GONE);
                    syreNex.recordStatusText.setVisibility(View.GONE);
                    syreNex.recordHintText.setVisibility(View.GONE);
                    return;
                }
                AudioPlayer audioPlayer = AudioPlayer.instance;
                // Toggle the collect list
                if (id == R.id.tv_collect_hint || id == R.id.tv_title_collect) {
                    // Each collect view that exists goes back to its first tab, has its adapter's
                    // countdown cancelled and cleared, and restarts polling; the shared player
                    // stops whenever an adapter exists, even if no countdown was running.
                    MyFloatCollectView collectViewOne = syreNex.collectViewOne;
                    if (collectViewOne != null) {
                        collectViewOne.selectTab(0);
                        MyFloatCollectListAdapter collectAdapterOne = collectViewOne.collectAdapter;
                        if (collectAdapterOne != null) {
                            CountDownTimer countDownTimer = collectAdapterOne.countDownTimer;
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                                collectAdapterOne.countDownTimer = null;
                            }
                            audioPlayer.stop();
                        }
                        collectViewOne.startPolling();
                    }
                    MyFloatCollectView collectViewTwo = syreNex.collectViewTwo;
                    if (collectViewTwo != null) {
                        collectViewTwo.selectTab(0);
                        MyFloatCollectListAdapter collectAdapterTwo = collectViewTwo.collectAdapter;
                        if (collectAdapterTwo != null) {
                            CountDownTimer countDownTimer2 = collectAdapterTwo.countDownTimer;
                            if (countDownTimer2 != null) {
                                countDownTimer2.cancel();
                                collectAdapterTwo.countDownTimer = null;
                            }
                            audioPlayer.stop();
                        }
                        collectViewTwo.startPolling();
                    }
                    // Only the active side's collect view is toggled, and it is told which side it
                    // is on through setViewRight before it is shown.
                    if (syreNex.snappedRight) {
                        if (syreNex.collectViewTwo.getVisibility() == View.GONE) {
                            syreNex.collectViewTwo.setViewRight(true);
                            syreNex.collectViewTwo.setVisibility(View.VISIBLE);
                        } else {
                            syreNex.collectViewTwo.setVisibility(View.GONE);
                        }
                    } else if (syreNex.collectViewOne.getVisibility() == View.GONE) {
                        syreNex.collectViewOne.setViewRight(false);
                        syreNex.collectViewOne.setVisibility(View.VISIBLE);
                    } else {
                        syreNex.collectViewOne.setVisibility(View.GONE);
                    }
                    // Works views on both sides are hidden whichever way the collect view went.
                    syreNex.worksViewOne.setVisibility(View.GONE);
                    syreNex.worksViewTwo.setVisibility(View.GONE);
                    return;
                }
                // These two status texts only close the panel.
                if (id == R.id.works_status_text || id == R.id.tv_collect_status) {
                    syreNex.close();
                    return;
                }
                // Play the recording with the voice change applied
                if (id == R.id.tv_record_status || id == R.id.tv_whine) {
                    // While a result is still being generated, playback is refused with a short
                    // toast.
                    if (syreNex.isGenerating) {
                        Toast.makeText(activity, "变声中...", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // Plays the file last recorded from this panel, kept in generatedPath by
                        // the start branch.
                        audioPlayer.play(syreNex.generatedPath, new PlaybackStateListener(syreNex));
                        return;
                    }
                }
                // Stop recording
                if (id == R.id.tv_record || id == R.id.tv_record_hint) {
                    // Stopping clears isPlaying and closes first, then brings back the idle
                    // layout: whine section, whine and collect on the right, or record section,
                    // record and works on the left.
                    syreNex.isPlaying = false;
                    syreNex.close();
                    if (syreNex.snappedRight) {
                        syreNex.worksSectionLayout.setVisibility(View.GONE);
                        syreNex.recordButtonLayout.setVisibility(View.GONE);
                        syreNex.worksButtonLayout.setVisibility(View.GONE);
                        syreNex.collectSectionLayout.setVisibility(View.GONE);
                        syreNex.whineButtonLayout.setVisibility(View.GONE);
                        syreNex.collectButtonLayout.setVisibility(View.GONE);
                        syreNex.recordSectionLayout.setVisibility(View.GONE);
                        syreNex.recordLayout.setVisibility(View.GONE);
                        syreNex.worksLayout.setVisibility(View.GONE);
                        syreNex.whineSectionLayout.setVisibility(View.VISIBLE);
                        syreNex.whineLayout.setVisibility(View.VISIBLE);
                        syreNex.collectLayout.setVisibility(View.VISIBLE);
                    } else {
                        syreNex.worksSectionLayout.setVisibility(View.GONE);
                        syreNex.recordButtonLayout.setVisibility(View.GONE);
                        syreNex.worksButtonLayout.setVisibility(View.GONE);
                        syreNex.collectSectionLayout.setVisibility(View.GONE);
                        syreNex.whineButtonLayout.setVisibility(View.GONE);
                        syreNex.collectButtonLayout.setVisibility(View.GONE);
                        syreNex.whineSectionLayout.setVisibility(View.GONE);
                        syreNex.whineLayout.setVisibility(View.GONE);
                        syreNex.collectLayout.setVisibility(View.GONE);
                        syreNex.recordSectionLayout.setVisibility(View.VISIBLE);
                        syreNex.recordLayout.setVisibility(View.VISIBLE);
                        syreNex.worksLayout.setVisibility(View.VISIBLE);
                    }
                    // All six floating views are hidden, and only the active side's whine view has
                    // its state reset.
                    syreNex.collectViewOne.setVisibility(View.GONE);
                    syreNex.worksViewOne.setVisibility(View.GONE);
                    syreNex.whineViewOne.setVisibility(View.GONE);
                    syreNex.collectViewTwo.setVisibility(View.GONE);
                    syreNex.worksViewTwo.setVisibility(View.GONE);
                    syreNex.whineViewTwo.setVisibility(View.GONE);
                    if (syreNex.snappedRight) {
                        syreNex.whineViewTwo.resetState();
                        return;
                    } else {
                        syreNex.whineViewOne.resetState();
                        return;
                    }
                }
                // Any id that is not a works toggle ends here: tv_works and tv_collect toggle the
                // active side's whine view only while isPlaying is set, and other ids do nothing.
                if (id != R.id.tv_title_works && id != R.id.whine_status_text) {
                    if ((id == R.id.tv_works || id == R.id.tv_collect) && syreNex.isPlaying) {
                        // On the right, the left whine view is hidden first and then the right one
                        // flips; setArrowSeat gets true for the right view and false for the left.
                        if (syreNex.snappedRight) {
                            syreNex.whineViewOne.setVisibility(View.GONE);
                            if (syreNex.whineViewTwo.getVisibility() == View.GONE) {
                                syreNex.whineViewTwo.setVisibility(View.VISIBLE);
                                syreNex.whineViewTwo.setArrowSeat(true);
                                return;
                            } else {
                                syreNex.whineViewTwo.setVisibility(View.GONE);
                                return;
                            }
                        }
                        syreNex.whineViewTwo.setVisibility(View.GONE);
                        if (syreNex.whineViewOne.getVisibility() == View.GONE) {
                            syreNex.whineViewOne.setVisibility(View.VISIBLE);
                            syreNex.whineViewOne.setArrowSeat(false);
                            return;
                        } else {
                            syreNex.whineViewOne.setVisibility(View.GONE);
                            return;
                        }
                    }
                    return;
                }
                // Toggle the works list
                if (syreNex.snappedRight) {
                    // On the right, setViewRight is called after the view is made visible, the
                    // reverse of the order in the collect branch.
                    if (syreNex.worksViewTwo.getVisibility() == View.GONE) {
                        syreNex.worksViewTwo.setVisibility(View.VISIBLE);
                        syreNex.worksViewTwo.setViewRight(true);
                    } else {
                        syreNex.worksViewTwo.setVisibility(View.GONE);
                    }
                } else if (syreNex.worksViewOne.getVisibility() == View.GONE) {
                    syreNex.worksViewOne.setVisibility(View.VISIBLE);
                    syreNex.worksViewOne.setViewRight(false);
                } else {
                    syreNex.worksViewOne.setVisibility(View.GONE);
                }
                // Collect views on both sides are hidden after any works toggle, just as the
                // collect branch hides the works views.
                syreNex.collectViewOne.setVisibility(View.GONE);
                syreNex.collectViewTwo.setVisibility(View.GONE);
                return;
        }
    }
}
