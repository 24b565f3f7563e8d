/*
 * Builds and drives a draggable floating overlay window. The constructor registers a receiver for
 * audio-generation broadcasts, inflates the panel layout and looks up its sections. It also sets
 * the overlay window parameters and attaches click and drag listeners. addToWindow has to come
 * after construction, since it adds rootView using those layoutParams. After that,
 * DragTouchListener and PanelAnimatorListener edit layoutParams and call updateLayout to move the
 * window. close stops recording, cancels the poll timer, posts a PanelLayoutRunnable and
 * broadcasts a close action.
 */
package syrenex;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.StrictModePlayRunnable;

import com.huawei.hms.audioeditor.ui.editor.clip.MultiClickListener;
import com.huawei.hms.audioeditor.ui.editor.clip.ClickForwarder;
import com.huawei.hms.audioeditor.ui.editor.trackview.view.PanelLayoutRunnable;
import com.velnerel.vocalchanger.R;
import com.velnerel.vocalchanger.utils.AppState;
import com.velnerel.vocalchanger.utils.AudioRecordManager;
import com.velnerel.vocalchanger.utils.MyFloatCollectView;
import com.velnerel.vocalchanger.widget.MyFloatWhineView;
import com.velnerel.vocalchanger.widget.MyFloatWorksView;

import logging.AppLogger;

import java.util.Timer;

public final class SyreNex {

    public final Activity activity;
    public final WindowManager windowManager;
    public View rootView;
    /**
     * Window type, flags and position; because of the gravity set below, x and y are offsets from
     * the screen's top-left corner, and the drag and snap code writes them directly.
     */
    public WindowManager.LayoutParams layoutParams;
    public RelativeLayout recordSectionLayout;
    public RelativeLayout whineSectionLayout;
    public RelativeLayout worksSectionLayout;
    public RelativeLayout collectSectionLayout;
    public LinearLayout recordLayout;
    public LinearLayout whineLayout;
    public LinearLayout worksLayout;
    public LinearLayout collectLayout;
    public LinearLayout recordButtonLayout;
    public LinearLayout whineButtonLayout;
    public LinearLayout worksButtonLayout;
    public LinearLayout collectButtonLayout;
    public TextView recordStatusText;
    public TextView recordHintText;
    public TextView recordTitleText;
    public TextView recordButtonText;
    public TextView whineStatusText;
    public TextView whineTitleText;
    public TextView whineButtonText;
    public TextView worksStatusText;
    public TextView worksTitleText;
    public TextView worksButtonText;
    public TextView collectHintText;
    public TextView collectStatusText;
    public TextView collectTitleText;
    public TextView collectButtonText;
    public MyFloatCollectView collectViewOne;
    public MyFloatCollectView collectViewTwo;
    public MyFloatWhineView whineViewOne;
    public MyFloatWhineView whineViewTwo;
    public MyFloatWorksView worksViewOne;
    public MyFloatWorksView worksViewTwo;

    /**
     * The view that receives drags and taps; its measured width drives the edge-snap calculation.
     */
    public LinearLayout floatLayout;

    /**
     * Rewritten on every drag release: true after snapping right, false after snapping left.
     */
    public boolean snappedRight = true; // 是否靠右（默认右）
    /**
     * The running edge-snap animator, kept so that a new press can cancel it.
     */
    public ValueAnimator moveAnimator;

    /**
     * Read by the receiver when a generation starts; nothing in this class sets it.
     */
    public boolean isPlaying = false;
    /**
     * True from the generate-audio broadcast until the generate-complete broadcast.
     */
    public boolean isGenerating = false;

    /**
     * Audio path from the complete broadcast's "path" extra; it stays null until that broadcast
     * arrives.
     */
    public String generatedPath;


    public SyreNex(FragmentActivity activity) {
        this.activity = activity;
        this.windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

        // Registered for four actions, but onReceive acts only on generate-audio and
        // generate-complete; play and stop broadcasts arrive and change nothing.
        BroadcastReceiver receiver = new AudioPlayerPanelReceiver(this) {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.shem.vcs.app.view.action_generate_audio")) {
                    isGenerating = true;
                    if (isPlaying) {
                        recordStatusText.setText("变声中");
                    } else {
                        recordStatusText.setText("变声中");
                    }
                } else if (intent.getAction().equals("com.shem.vcs.app.view.action_generate_complate")) {
                    isGenerating = false;
                    generatedPath = intent.getStringExtra("path");
                    // The play icon gets bounds of its minimum size before it goes, together with
                    // the receiver, to a StrictModePlayRunnable on the UI thread.
                    Drawable drawable = activity.getDrawable(R.mipmap.float_play_icon);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    activity.runOnUiThread(new StrictModePlayRunnable(1, this, drawable));
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.shem.vcs.app.view.action_generate_audio");
        filter.addAction("com.shem.vcs.app.view.action_generate_complate");
        filter.addAction("com.shem.vcs.app.view.action_play_audio");
        filter.addAction("com.shem.vcs.app.view.action_stop_audio");
        activity.registerReceiver(receiver, filter);

        // Inflated with no parent, so the view gets its window layout only when addView supplies
        // layoutParams.
        rootView = LayoutInflater.from(activity).inflate(R.layout.layout_float_window, null);

        floatLayout = rootView.findViewById(R.id.float_layout);

        ImageView closeIcon = rootView.findViewById(R.id.btn_close);
        recordSectionLayout = rootView.findViewById(R.id.section_record);
        whineSectionLayout = rootView.findViewById(R.id.section_whine);
        worksSectionLayout = rootView.findViewById(R.id.section_works);
        collectSectionLayout = rootView.findViewById(R.id.section_collect);
        recordLayout = rootView.findViewById(R.id.record_layout);
        whineLayout = rootView.findViewById(R.id.whine_layout);
        recordLayout = rootView.findViewById(R.id.record_layout);
        whineLayout = rootView.findViewById(R.id.whine_layout);
        worksLayout = rootView.findViewById(R.id.works_layout);
        collectLayout = rootView.findViewById(R.id.collect_layout);
        recordTitleText = rootView.findViewById(R.id.tv_title_record);
        whineTitleText = rootView.findViewById(R.id.tv_title_whine);
        worksTitleText = rootView.findViewById(R.id.tv_title_works);
        collectTitleText = rootView.findViewById(R.id.tv_title_collect);
        whineStatusText = rootView.findViewById(R.id.whine_status_text);
        worksStatusText = rootView.findViewById(R.id.works_status_text);
        whineViewOne = rootView.findViewById(R.id.whine_view_one);
        whineViewTwo = rootView.findViewById(R.id.whine_view_two);
        worksViewOne = rootView.findViewById(R.id.works_view_one);
        worksViewTwo = rootView.findViewById(R.id.works_view_two);
        collectViewOne = rootView.findViewById(R.id.collect_view_one);
        collectViewTwo = rootView.findViewById(R.id.collect_view_two);
        recordButtonLayout = rootView.findViewById(R.id.btn_record_layout);
        whineButtonLayout = rootView.findViewById(R.id.btn_whine_layout);
        worksButtonLayout = rootView.findViewById(R.id.btn_works_layout);
        collectButtonLayout = rootView.findViewById(R.id.btn_collect_layout);

        recordButtonText = rootView.findViewById(R.id.tv_record);
        whineButtonText = rootView.findViewById(R.id.tv_whine);
        worksButtonText = rootView.findViewById(R.id.tv_works);
        collectButtonText = rootView.findViewById(R.id.tv_collect);

        recordHintText = rootView.findViewById(R.id.tv_record_hint);
        recordStatusText = rootView.findViewById(R.id.tv_record_status);
        collectHintText = rootView.findViewById(R.id.tv_collect_hint);
        collectStatusText = rootView.findViewById(R.id.tv_collect_status);

        //构建窗口参数  悬浮窗类型
        layoutParams = new WindowManager.LayoutParams();
        // From Android 8.0 (API 26) app overlays use TYPE_APPLICATION_OVERLAY; earlier releases
        // fall back to TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // px3 型号固定使用 TYPE_PHONE
        if (Build.MODEL.equals("px3")) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // A format with an alpha channel, so transparent parts of the layout show whatever lies
        // behind.
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // FLAG_NOT_FOCUSABLE leaves key input with the app underneath, and FLAG_NOT_TOUCH_MODAL
        // lets touches outside the panel reach the windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        // 获取屏幕尺寸
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The start position aims at the right edge, in line with snappedRight's default, and
        // halfway down the screen.
        int x = metrics.widthPixels - rootView.getMeasuredWidth(); // 靠右边缘
        int y = metrics.heightPixels / 2; // 屏幕高度的一半
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        layoutParams.x = x;
        layoutParams.y = y;


        // A single MultiClickListener instance serves every title, status, hint and button text
        // below.
        MultiClickListener multiClickListener = new MultiClickListener(SyreNex.this, 4);
        recordTitleText.setOnClickListener(multiClickListener);
        collectTitleText.setOnClickListener(multiClickListener);
        whineTitleText.setOnClickListener(multiClickListener);
        whineStatusText.setOnClickListener(multiClickListener);
        worksTitleText.setOnClickListener(multiClickListener);
        worksStatusText.setOnClickListener(multiClickListener);
        recordButtonText.setOnClickListener(multiClickListener);
        recordHintText.setOnClickListener(multiClickListener);
        whineButtonText.setOnClickListener(multiClickListener);
        recordStatusText.setOnClickListener(multiClickListener);
        worksButtonText.setOnClickListener(multiClickListener);
        collectHintText.setOnClickListener(multiClickListener);
        collectButtonText.setOnClickListener(multiClickListener);
        collectStatusText.setOnClickListener(multiClickListener);
        // Ordinary click dispatch never reaches this listener, because DragTouchListener consumes
        // every touch; its tap branch invokes it by reflection.
        floatLayout.setOnClickListener(new ClickForwarder(SyreNex.this, 6));

        // 设置拖动监听
        floatLayout.setOnTouchListener(new DragTouchListener(SyreNex.this));
    }

    /**
     * Posts a PanelLayoutRunnable to the UI thread, then applies layoutParams to rootView. The
     * window manager throws if rootView is not attached yet, for example before addToWindow, and
     * the catch turns that, like any other failure, into a printed stack trace.
     */
    public static void updateLayout(SyreNex syreNex) {
        if (syreNex.rootView != null && syreNex.layoutParams != null && syreNex.windowManager != null) {
            try {
                syreNex.activity.runOnUiThread(new PanelLayoutRunnable(syreNex, 3));
                syreNex.windowManager.updateViewLayout(syreNex.rootView, syreNex.layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cancelled in close; a cancelled Timer accepts no new tasks, so polling again needs a new
     * Timer.
     */
    public Timer pollTimer;
    public long elapsedTime = 0;
    /**
     * Bound to the looper of the thread that constructs the panel; RefreshTask posts to it from
     * its timer thread.
     */
    public final Handler handler = new Handler();

    /**
     * 添加到窗口
     */
    public void addToWindow() {
        if (windowManager != null) {
            //渐变动画
            AnimatorSet animatorSet = new AnimatorSet();
            // The alpha and scale animators run together: the view fades in during the first
            // keyframe and scales from 0.3 up to 1.05, down to 0.9, then settles at 1.
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(rootView, "alpha", 0f, 1f, 1f, 1f),
                    ObjectAnimator.ofFloat(rootView, "scaleX", 0.3f, 1.05f, 0.9f, 1f),
                    ObjectAnimator.ofFloat(rootView, "scaleY", 0.3f, 1.05f, 0.9f, 1f)
            );
            animatorSet.start();
            // The animation starts before the view is attached; if addView throws, floatNormal
            // below is left unchanged.
            windowManager.addView(rootView, layoutParams);

            AppState.getInstance().floatNormal = true;
        } else {
            AppLogger.INSTANCE.debug("当前windownManager为空..........");
        }
    }

    /**
     * The panel's receiver of the generate broadcasts; {@link StrictModePlayRunnable} reaches the
     * panel through {@link #owner}.
     */
    public abstract static class AudioPlayerPanelReceiver extends BroadcastReceiver {
        public final SyreNex owner;

        public AudioPlayerPanelReceiver(SyreNex owner) {
            this.owner = owner;
        }
    }

    /**
     * Runs its teardown in a fixed order: stop recording, cancel the poll timer, zero elapsedTime,
     * post a PanelLayoutRunnable to the UI thread, then broadcast the close-template-page action.
     */
    public void close() {
        AudioRecordManager.getInstance().stopRecord();
        if (pollTimer != null) {
            pollTimer.cancel();
        }
        elapsedTime = 0;
        activity.runOnUiThread(new PanelLayoutRunnable(SyreNex.this, 2));
        Intent intent = new Intent("com.shem.vcs.app.activity.action_close_template_page");
        activity.sendBroadcast(intent);
    }
}
