package com.velnerel.vocalchanger.module.dialog;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnerel.vocalchanger.R$color;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Grid adapter for delay choices; every item must be an Integer, since each is cast.
 */
public class DelayedTimeListAdapter extends BaseQuickAdapter {

    /**
     * -1 means no item is highlighted.
     */
    public int selectedPosition = -1;

    public DelayedTimeListAdapter() {
        super(2131493139);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object data) {
        Integer item = (Integer) data;
        // 0 shows the off label, any other value that many seconds, e.g. 3 gives "3秒".
        String text = item == 0 ? "不开启" : (item + "秒");
        holder.setText(2131298173, text);
        LinearLayout llItem = holder.getView(2131297578);

        // The highlight follows selectedPosition; a new value shows only after rows are rebound.
        if (holder.getAdapterPosition() == selectedPosition) {
            llItem.setBackgroundResource(2131231710);
            int selectedColor = getContext().getColor(R$color.white);
            ((TextView) holder.getView(2131298173)).setTextColor(selectedColor);
        } else {
            llItem.setBackgroundResource(2131231709);
            int normalColor = Color.parseColor("#B0B0B2");
            ((TextView) holder.getView(2131298173)).setTextColor(normalColor);
        }
    }
}
