/*
 * Handles taps in the delay dialog's list: it stores the tapped position as the adapter's
 * selection, redraws the rows so only that one is highlighted, and passes the matching delayValues
 * entry to the selection listener.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velnerel.vocalchanger.module.dialog.SetDelayedDialog;

/** Item click of the delay choices: highlights the choice and hands its value to the listener. */
public final class DelayItemClickListener implements OnItemClickListener {
    public final SetDelayedDialog dialog;

    public DelayItemClickListener(SetDelayedDialog dialog) {
        this.dialog = dialog;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        dialog.delayAdapter.selectedPosition = position;
        // Redrawing every row clears the earlier highlight without tracking which row had it.
        dialog.delayAdapter.notifyDataSetChanged();
        if (dialog.selectionListener != null) {
            // delayValues is indexed by list position, so it needs an entry for every row or this
            // throws ArrayIndexOutOfBoundsException; with no listener the choice is only
            // highlighted.
            dialog.selectionListener.onDelaySelected(dialog.delayValues[position]);
        }
    }
}
