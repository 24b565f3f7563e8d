/*
 * Turns a Lottie animation view, inflated from a layout, into a loading indicator that plays an
 * animation asset at double speed while shown, and rewinds, stops and hides it otherwise. Every
 * constructor runs the same setup, which finds the animation view and sets the default asset path.
 * show(String) replaces the stored path, so later plain show() calls keep using the new asset.
 */
package com.huawei.hms.audioeditor.ui.common.widget.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.hms.audioeditor.ui.R;
import com.huawei.hms.audioeditor.ui.common.utils.KeepOriginal;


@KeepOriginal
public class LoadingIndicatorView extends FrameLayout {
    public static final String REFRESH_LOTTIE_JSON = "loading/pull_refresh_loading.json";
    public static final String REFRESH_LOTTIE_LOADING_JSON = "loading/loading.json";
    public static final String LOGO_LOTTIE_JSON = "loading/music_loading.json";

    private LottieAnimationView mLoadingAnimationView;
    private String mLottieJsonPath;

    public LoadingIndicatorView(Context context) {
        super(context, null, 0);
        initView();
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initView();
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the layout's children are added to this view and the lookup
        // below runs on them.
        LayoutInflater.from(getContext()).inflate(R.layout.audio_lottie_network_loading, this, true);
        mLoadingAnimationView = findViewById(R.id.loading_animation);
        // Used until show(String) supplies another asset path.
        mLottieJsonPath = REFRESH_LOTTIE_LOADING_JSON;
    }

    public void hide() {
        // Progress is set back to zero before cancelling, so the view does not stay on a partial
        // frame.
        mLoadingAnimationView.setProgress(0.0F);
        // Stop the running animation and drop its pending state
        mLoadingAnimationView.cancelAnimation();
        setVisibility(GONE);
    }

    public void show() {
        // The asset is set again on every show so that a path changed by show(String) takes
        // effect.
        mLoadingAnimationView.setAnimation(mLottieJsonPath);
        mLoadingAnimationView.setSpeed(2.0F);
        mLoadingAnimationView.playAnimation();
        setVisibility(VISIBLE);
    }

    public void show(String jsonPath) {
        // The path is kept for later show() calls, not only this one.
        mLottieJsonPath = jsonPath;
        show();
    }
}
