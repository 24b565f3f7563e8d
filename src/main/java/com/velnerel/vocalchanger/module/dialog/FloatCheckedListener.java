/*
 * Swaps the checkbox of a UseFloatAlertDialog between its checked and normal icons whenever the
 * box toggles.
 */
package com.velnerel.vocalchanger.module.dialog;

import android.widget.CompoundButton;

import com.velnerel.vocalchanger.R;

public final class FloatCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final UseFloatAlertDialog dialog;

    public FloatCheckedListener(UseFloatAlertDialog useFloatAlertDialog) {
        this.dialog = useFloatAlertDialog;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // Reads the dialog's field, which bindViews assigns before it installs this listener.
            dialog.dontShowCheckBox.setButtonDrawable(R.drawable.ic_checkbox_checked);
        } else {
            dialog.dontShowCheckBox.setButtonDrawable(R.drawable.ic_checkbox_normal);
        }
    }
}
