/*
 * Handles the floating collect view's header. The close icon hides the whole view; each tab marks
 * itself selected, puts its adapter on the shared collect list, and shows that list instead of the
 * package list that CollectPackageClickListener opens.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.view.View;

import com.velnerel.vocalchanger.R;
import com.velnerel.vocalchanger.utils.MyFloatCollectView;

/**
 * Click listener that dispatches on {@code kind}: 3 is the floating collect list's tabs and close
 * icon. Tab 0 lists the collected voices, tab 1 the collected packages (in the same list); close
 * hides the view.
 */
public final class CollectTabClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CollectTabClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MyFloatCollectView collectView = (MyFloatCollectView) target;
        int id = view.getId();
        // Close returns early, so the list visibility below is left as it was.
        if (id == R.id.icon_close) {
            collectView.setVisibility(View.GONE);
            return;
        }
        if (id == R.id.float_tab_collect_layout) {
            collectView.selectTab(0);
            collectView.getCollectList().setAdapter(collectView.collectAdapter);
        } else if (id == R.id.float_tab_collect_voices_layout) {
            collectView.selectTab(1);
            collectView.getCollectList().setAdapter(collectView.getVoicesAdapter());
        }
        // This also runs for an id that matches neither tab, which keeps the current adapter but
        // still brings the collect list back.
        collectView.getCollectList().setVisibility(View.VISIBLE);
        collectView.getPackageList().setVisibility(View.GONE);
    }
}
