/*
 * Shows a title, a message and two buttons whose texts come from the bundle built by newInstance.
 * Each text replaces the layout's default only when FileUtils.isNotEmpty accepts it. Both buttons
 * report to the inherited clickListener.
 */
package com.velnerel.vocalchanger.module.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.velnerel.vocalchanger.R;
import com.velnerel.vocalchanger.module.base.DialogViewHolder;
import com.velnerel.vocalchanger.utils.FileUtils;

public class TwoBtnDialog extends com.velnerel.vocalchanger.module.base.BaseDialog {
    public TextView cancelButton, confirmButton;
    public TextView titleText, messageText;

    /**
     * The keys are title, message, btn_left and btn_right; the cancel text goes on the left button
     * and the confirm text on the right.
     */
    public static TwoBtnDialog newInstance(String title, String msg, String cancel, String confirm) {
        TwoBtnDialog dialog = new TwoBtnDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", msg);
        args.putString("btn_left", cancel);
        args.putString("btn_right", confirm);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_two_btn;
    }

    @Override
    public final void bindViews(DialogViewHolder viewHolder) {
        titleText = (TextView) viewHolder.findView(R.id.tv_dialog_title);
        messageText = (TextView) viewHolder.findView(R.id.tv_message);
        cancelButton = (TextView) viewHolder.findView(R.id.tv_cancel);
        confirmButton = (TextView) viewHolder.findView(R.id.tv_confirm);

        if (getArguments() != null) {
            // getString with a default returns that default for a missing key or a stored null, so
            // a null passed to newInstance arrives here as an empty string.
            String titleStr = getArguments().getString("title", "");
            if (FileUtils.isNotEmpty(titleStr)) {
                titleText.setText(titleStr);
            }

            String msgStr = getArguments().getString("message", "");
            if (FileUtils.isNotEmpty(msgStr)) {
                messageText.setText(msgStr);
            }

            String cancelStr = getArguments().getString("btn_left", "");
            if (FileUtils.isNotEmpty(cancelStr)) {
                cancelButton.setText(cancelStr);
            }

            String confirmStr = getArguments().getString("btn_right", "");
            if (FileUtils.isNotEmpty(confirmStr)) {
                confirmButton.setText(confirmStr);
            }
        }
        // Bound outside the arguments check, so the buttons respond even on a dialog created
        // without newInstance.
        cancelButton.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);
    }

}
