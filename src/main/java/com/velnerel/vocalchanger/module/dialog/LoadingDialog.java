/*
 * Shows a loading message, taken from the msg argument, in the layout's text view.
 */
package com.velnerel.vocalchanger.module.dialog;

import android.widget.TextView;

import com.velnerel.vocalchanger.R;
import com.velnerel.vocalchanger.module.base.DialogViewHolder;

public class LoadingDialog extends BaseDialog {
    public TextView title;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_loading;
    }

    /**
     * 绑定当前布局View
     */
    @Override
    public final void bindViews(DialogViewHolder holder) {
        title = (TextView) holder.findView(R.id.tv_loading_msg);
        // Without arguments, the layout's own text stays in place.
        if (getArguments() != null) {
            title.setText(getArguments().getString("msg"));
        }
    }
}
