/*
 * Gives dialog fragments a shared lifecycle. onAttach keeps the host context, and onCreate applies
 * a title-less style and asks the subclass for its layout id. onCreateView inflates that layout
 * and passes it to bindViews, and onStart sizes, dims and animates the window. The public fields
 * must be set before the dialog is shown, because each one is read at a fixed lifecycle step.
 */
package com.velnerel.vocalchanger.module.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.huawei.hms.audioeditor.ui.R;
import com.velnerel.vocalchanger.module.base.DialogViewHolder;

public abstract class BaseDialog extends DialogFragment {
    /**
     * Set in onAttach, so it is null until the fragment is attached; subclasses can rely on it
     * from onCreate onward.
     */
    public Context hostContext;
    public View rootView = null;
    // 布局ID，通过getLayoutId()获取
    @LayoutRes
    public int layoutId;
    // 背景透明度
    public final float dimAmount = 1.0f;

    // 水平间距
    public int horizontalMarginDp = 0;
    // 动画执行 style 在此赋值
    public int animationRes = 0;
    // 弹窗外是否可取消
    public boolean cancelable = true;
    /**
     * Not attached by this class; subclasses pass it to their buttons inside bindViews, so it has
     * to be assigned before the view is created.
     */
    public View.OnClickListener clickListener;

    // 初始化全局信息
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.hostContext = context;
    }

    // 设置弹窗模式
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, and layoutId has to be ready before
        // onCreateView inflates it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
        layoutId = getLayoutId();

    }

    @Override
    public final @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        // 实例化数据
        rootView = view;
        bindViews(new DialogViewHolder(view));
        return rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;

            DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
            // The margin in dp is turned into pixels, rounded to nearest, and removed from both
            // sides. For example, 16 dp at density 3.0 gives 48.5, cut to 48, so a 1080-pixel-wide
            // screen yields 1080 - 96 = 984.
            params.width = metrics.widthPixels - (int) (horizontalMarginDp * getContext().getResources().getDisplayMetrics().density + 0.5f) * 2;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // 添加动画
            if (animationRes != 0) {
                window.setWindowAnimations(animationRes);
            }
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
            window.setAttributes(params);
        }
        setCancelable(cancelable);
    }

    /**
     * 返回当前布局的layoutId
     *
     * @return: 当前布局layoutId
     */
    public abstract int getLayoutId();

    /**
     * 绑定当前布局View
     */
    public abstract void bindViews(DialogViewHolder holder);
}
