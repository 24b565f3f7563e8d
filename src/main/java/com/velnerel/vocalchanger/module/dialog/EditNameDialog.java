/*
 * Shows a text field prefilled from the name argument, with the cancel and confirm buttons sharing
 * the inherited click listener.
 */
package com.velnerel.vocalchanger.module.dialog;

import android.widget.EditText;
import android.widget.TextView;

import com.velnerel.vocalchanger.R;
import com.velnerel.vocalchanger.module.base.DialogViewHolder;

public class EditNameDialog extends BaseDialog {
    public TextView cancelButton, confirmButton;
    public EditText nameInput;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_edit_name;
    }

    @Override
    public final void bindViews(DialogViewHolder holder) {
        nameInput = (EditText) holder.findView(R.id.et_name);

        // When arguments are present, the old name is fully selected so typing replaces it; a
        // missing key gives an empty field.
        if (getArguments() != null) {
            nameInput.setText(getArguments().getString("name", ""));
            nameInput.setSelectAllOnFocus(true);
            nameInput.selectAll();
        }

        cancelButton = (TextView) holder.findView(R.id.tv_cancel);
        confirmButton = (TextView) holder.findView(R.id.tv_confirm);

        // One listener serves both buttons, so it has to tell them apart by the clicked view.
        confirmButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);

    }
}
