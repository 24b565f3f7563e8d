/*
 * Defers one call, applying a cut material to an audio material search panel fragment, as a
 * Runnable that holds the fragment and the material until run().
 */
package androidx.window.embedding;

import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialSearchPanelFragment;

public final class PanelDispatchRunnable implements Runnable {
    // selects which action run() performs
    public final int kind;
    public final Object target;
    public final Object argument;

    public PanelDispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // The switch has only a default branch, so every kind value, whatever it is, performs the
        // same call.
        switch (kind) {
            default:
                AudioMaterialSearchPanelFragment.applyMaterial((AudioMaterialSearchPanelFragment) target, (MaterialsCutContent) argument);
                return;
        }
    }
}
