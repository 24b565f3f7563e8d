/*
 * Changes which parts of the floating panel are shown, chosen by kind, and is meant to run on the
 * UI thread. Case 2 closes the six lists and writes elapsedTime into both labels, case 3 shows the
 * sections and buttons for the side the panel is snapped to, and every other kind only closes the
 * lists. Callers post it with runOnUiThread, as ClickForwarder does with kind 5.
 */
package com.huawei.hms.audioeditor.ui.editor.trackview.view;

import android.view.View;

import syrenex.SyreNex;
import util.TimeFormatter;

/**
 * UI work on the floating panel, by {@code kind}: 2 after close() (lists closed, the reset time
 * shown), 3 after each drag or snap step (the buttons and lists follow the side), 5 a tap on the
 * panel itself (lists closed).
 */
public final class PanelLayoutRunnable implements Runnable {
    public final SyreNex panel;
    public final int kind;

    public PanelLayoutRunnable(SyreNex panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                hideLists();
                // Both labels get the time because only one of them is visible, depending on the
                // side.
                String time = TimeFormatter.formatMillis(panel.elapsedTime);
                panel.recordHintText.setText(time);
                panel.recordButtonText.setText(time);
                return;
            case 3:
                followSide();
                return;
            default:
                hideLists();
        }
    }

    private void hideLists() {
        // Closes both copies of every list, whatever side the panel is on.
        panel.collectViewOne.setVisibility(View.GONE);
        panel.collectViewTwo.setVisibility(View.GONE);
        panel.worksViewOne.setVisibility(View.GONE);
        panel.worksViewTwo.setVisibility(View.GONE);
        panel.whineViewOne.setVisibility(View.GONE);
        panel.whineViewTwo.setVisibility(View.GONE);
    }

    /**
     * Snapped right the panel uses its right-hand sections (whine idle, collect while recording)
     * and the lists beside it on the left ("two"); snapped left the other ones.
     */
    private void followSide() {
        boolean right = panel.snappedRight;
        // Snapped right, rightSide is VISIBLE and leftSide GONE, so the right-hand views show and
        // the left-hand ones disappear; snapped left it is the reverse.
        int rightSide = right ? View.VISIBLE : View.GONE;
        int leftSide = right ? View.GONE : View.VISIBLE;
        // Only the views for the current isPlaying value are set here; the other set keeps
        // whatever visibility it had before.
        if (panel.isPlaying) {
            panel.collectSectionLayout.setVisibility(rightSide);
            panel.whineButtonLayout.setVisibility(rightSide);
            panel.collectButtonLayout.setVisibility(rightSide);
            panel.recordHintText.setVisibility(rightSide);
            panel.worksSectionLayout.setVisibility(leftSide);
            panel.recordButtonLayout.setVisibility(leftSide);
            panel.worksButtonLayout.setVisibility(leftSide);
            panel.recordButtonText.setVisibility(leftSide);
        } else {
            panel.whineSectionLayout.setVisibility(rightSide);
            panel.whineLayout.setVisibility(rightSide);
            panel.collectLayout.setVisibility(rightSide);
            panel.recordSectionLayout.setVisibility(leftSide);
            panel.recordLayout.setVisibility(leftSide);
            panel.worksLayout.setVisibility(leftSide);
        }
        // Only the lists on the other side are closed, so a list already open beside the panel
        // stays open across drag and snap steps.
        if (right) {
            panel.collectViewOne.setVisibility(View.GONE);
            panel.worksViewOne.setVisibility(View.GONE);
            panel.whineViewOne.setVisibility(View.GONE);
        } else {
            panel.collectViewTwo.setVisibility(View.GONE);
            panel.worksViewTwo.setVisibility(View.GONE);
            panel.whineViewTwo.setVisibility(View.GONE);
        }
    }
}
