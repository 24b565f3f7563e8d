/*
 * Draws each delay value in a grid cell as its label, and highlights the one cell whose adapter
 * position equals selectedPosition.
 */
package com.velnerel.vocalchanger.module.dialog;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnerel.vocalchanger.R;
import com.velnerel.vocalchanger.R$color;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DelayedTimeListAdapter extends BaseQuickAdapter {

    /**
     * -1 matches no adapter position, so no cell starts highlighted; after it changes, the list
     * has to be rebound to redraw.
     */
    public int selectedPosition = -1;

    public DelayedTimeListAdapter() {
        super(R.layout.item_delay_time);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object data) {
        Integer item = (Integer) data;
        // Zero shows a fixed label in place of a count; any other value is followed by the seconds
        // unit, so 3 becomes 3秒.
        String text = item == 0 ? "不开启" : (item + "秒");
        holder.setText(R.id.tv_delay, text);
        LinearLayout llItem = holder.getView(R.id.ll_item);

        // Both branches set the background and the text colour, because a recycled holder keeps
        // the look of the cell it showed before.
        if (holder.getAdapterPosition() == selectedPosition) {
            llItem.setBackgroundResource(R.drawable.bg_delay_item_selected);
            int selectedColor = getContext().getColor(R$color.white);
            ((TextView) holder.getView(R.id.tv_delay)).setTextColor(selectedColor);
        } else {
            llItem.setBackgroundResource(R.drawable.bg_delay_item_normal);
            int normalColor = Color.parseColor("#B0B0B2");
            ((TextView) holder.getView(R.id.tv_delay)).setTextColor(normalColor);
        }
    }
}
