/*
 * Routes a click to one of several handlers chosen by an integer kind fixed at construction,
 * casting the stored target to the type that kind expects. Kinds 0 to 6 pass the clicked view to a
 * static handler on the play control view, an export list item or one of the editing panel
 * fragments. Kind 7 tells a float alert dialog's listener about the cancel and then dismisses the
 * dialog. Any other kind treats the target as a plain Dialog and dismisses it if it is non-null. A
 * target that does not match its kind throws ClassCastException on click, not at construction.
 */
package com.huawei.hms.audioeditor.ui.editor.clip;

import android.app.Dialog;
import android.view.View;

import com.huawei.hms.audioeditor.ui.editor.export.adapter.AudioExportRecyclerViewAdapter;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioEffectFragment;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioRecorderPanelFragment;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioSpaceRenderPanelFragment;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioVoiceChangeFragment;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.SoundEffectPanelFragment;
import com.velnerel.vocalchanger.module.dialog.UseFloatAlertDialog;

public final class ClipClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values above 7, and negative ones, fall to the default
     * dialog-dismiss branch.
     */
    public final int kind;
    /**
     * Only the default branch checks this for null; kind 7 dereferences it directly.
     */
    public final Object target;

    public ClipClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DefaultPlayControlView.forwardUndoRedoClick((DefaultPlayControlView) target, view);
                return;
            case 1:
                AudioExportRecyclerViewAdapter.ViewHolder.handleClick((AudioExportRecyclerViewAdapter.ViewHolder) target, view);
                return;
            case 2:
                AudioEffectFragment.handleClick((AudioEffectFragment) target, view);
                return;
            case 3:
                AudioRecorderPanelFragment.handleClick((AudioRecorderPanelFragment) target, view);
                return;
            case 4:
                AudioSpaceRenderPanelFragment.handleClick((AudioSpaceRenderPanelFragment) target, view);
                return;
            case 5:
                AudioVoiceChangeFragment.handleClick((AudioVoiceChangeFragment) target, view);
                return;
            case 6:
                SoundEffectPanelFragment.handleClick((SoundEffectPanelFragment) target, view);
                return;
            case 7:
                UseFloatAlertDialog useFloatAlertDialog = (UseFloatAlertDialog) target;
                UseFloatAlertDialog.FloatAlertListener floatAlertListener = useFloatAlertDialog.alertListener;
                // The listener is optional; the dialog is dismissed whether or not one is set.
                if (floatAlertListener != null) {
                    floatAlertListener.cancel();
                }
                useFloatAlertDialog.dismiss();
                return;
            default:
                // For example, new ClipClickListener(dialog, 8) set on a close button dismisses
                // that dialog when it is clicked.
                Dialog dialog = (Dialog) target;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
