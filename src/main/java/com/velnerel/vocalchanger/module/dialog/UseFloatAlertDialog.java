/*
 * Shows an alert whose open and cancel texts are each bound to a separate listener object tied to
 * this dialog, and whose checkbox changes its icon through FloatCheckedListener.
 */
package com.velnerel.vocalchanger.module.dialog;

import android.widget.CheckBox;
import android.widget.TextView;

import com.huawei.hms.audioeditor.ui.editor.clip.ClipClickListener;
import com.velnerel.vocalchanger.R;
import com.velnerel.vocalchanger.module.base.DialogViewHolder;

public class UseFloatAlertDialog extends BaseDialog {
    public TextView cancelButton, confirmButton;

    public CheckBox dontShowCheckBox;

    /**
     * Not assigned anywhere in this class, so it stays null unless it is set from outside.
     */
    public UseFloatAlertDialog.FloatAlertListener alertListener;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_use_float_alert;
    }

    /**
     * 绑定当前布局View
     */
    @Override
    public final void bindViews(DialogViewHolder holder) {
        confirmButton = (TextView) holder.findView(R.id.tv_float_open);
        cancelButton = (TextView) holder.findView(R.id.tv_float_cancel);
        dontShowCheckBox = (CheckBox) holder.findView(R.id.checkbox);

        confirmButton.setOnClickListener(new com.welsalia.base.arch.DialogClickDispatcher(this, 6));
        cancelButton.setOnClickListener(new ClipClickListener(this, 7));

        // Installed after dontShowCheckBox is assigned, because the listener reads that field.
        dontShowCheckBox.setOnCheckedChangeListener(new FloatCheckedListener(this));
    }

    public interface FloatAlertListener {
        void open();

        void cancel();
    }
}
