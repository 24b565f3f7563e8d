/*
 * Packages a target and an argument with a kind code so that a Runnable can later make one of
 * three calls: apply an audio property to an export activity, apply a material to a material panel
 * fragment, or forward progress to j_2.a.
 */
package app.dispatch;

import com.huawei.hms.audioeditor.sdk.bean.HAEAudioProperty;
import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.audioeditor.ui.editor.export.AudioExportActivity;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialPanelFragment;
import com.huawei.hms.network.file.api.Progress;
import com.huawei.hms.network.file.core.f.j_2;

public final class MultiDispatchRunnable implements Runnable {
    // selects which action run() performs
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiDispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Kinds 1 and 2 select the export and panel calls, and every other kind, including 0,
        // falls through to j_2.a.
        switch (kind) {
            case 1:
                AudioExportActivity.applyAudioProperty((AudioExportActivity) target, (HAEAudioProperty) argument);
                return;
            case 2:
                AudioMaterialPanelFragment.applyMaterial((AudioMaterialPanelFragment) target, (MaterialsCutContent) argument);
                return;
            default:
                // target and argument must match the chosen kind's casts, or run() throws
                // ClassCastException before any call is made.
                j_2.a((j_2) target, (Progress) argument);
                return;
        }
    }
}
