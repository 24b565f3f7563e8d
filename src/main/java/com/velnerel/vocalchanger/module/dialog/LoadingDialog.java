package com.velnerel.vocalchanger.module.dialog;

import android.widget.TextView;

import com.velnerel.vocalchanger.module.base.DialogViewHolder;

public class LoadingDialog extends BaseDialog {
    public TextView title;

    @Override
    public final int getLayoutId() {
        return 2131493078;
    }

    /**
     * 绑定当前布局View
     */
    @Override
    public final void bindViews(DialogViewHolder holder) {
        title = (TextView) holder.findView(2131298135);
        if (getArguments() != null) {
            // A missing "msg" key yields null, and the title then shows no text.
            String content = getArguments().getString("msg");
            title.setText(content);
        }
    }
}
