/*
 * Lets the user pick a delay of 0 to 10 in a four-column grid. bindViews feeds delayValues into a
 * DelayedTimeListAdapter, hands item clicks to a DelayItemClickListener tied to this dialog and
 * wires the close icon. It extends the BaseDialog of module.base, whose hostContext builds the
 * grid.
 */
package com.velnerel.vocalchanger.module.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.audioeditor.ui.editor.clip.ClickDispatcher;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.DelayItemClickListener;
import com.velnerel.vocalchanger.module.base.DialogViewHolder;
import com.velnerel.vocalchanger.R;

import java.util.Arrays;
import java.util.stream.Collectors;

public class SetDelayedDialog extends com.velnerel.vocalchanger.module.base.BaseDialog {
    public OnDelaySelectedListener selectionListener;

    public RecyclerView recyclerView;

    public DelayedTimeListAdapter delayAdapter;

    public final static int DEFAULT_DELAY = 0;
    /**
     * Eleven values; with four columns they fill rows of 4, 4 and 3. Zero is the first cell and
     * equals DEFAULT_DELAY.
     */
    public final int[] delayValues = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};

    public static SetDelayedDialog newInstance() {
        SetDelayedDialog dialog = new SetDelayedDialog();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_set_delayed;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void bindViews(DialogViewHolder viewHolder) {
        recyclerView = (RecyclerView) viewHolder.findView(R.id.recycler_delay);

        // The adapter outlives a recreated view, so its selectedPosition is kept; only the list is
        // replaced on each bind.
        if(delayAdapter == null){
            delayAdapter = new DelayedTimeListAdapter();
        }

        recyclerView.setLayoutManager(new GridLayoutManager(hostContext, 4));
        recyclerView.setAdapter(delayAdapter);

        // boxed turns the int array into the List of Integer that the adapter's convert casts each
        // item back from.
        delayAdapter.setList(Arrays.stream(delayValues).boxed().collect(Collectors.toList()));

        delayAdapter.setOnItemClickListener(new DelayItemClickListener(this));
        viewHolder.findView(R.id.iv_close).setOnClickListener(new ClickDispatcher(this, 3));
    }

    public interface OnDelaySelectedListener {
        void onDelaySelected(int value);
    }
}
