/*
 * Forwards a LiveData change to one of four targets held as a plain Object, with the kind set at
 * construction choosing both the branch and the type the value is cast to.
 */
package com.huawei.hms.audioeditor.ui.editor.clip;

import androidx.lifecycle.Observer;

import com.huawei.hms.audioeditor.ui.editor.menu.AudioEditMenuFragment;
import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment;
import com.huawei.hms.audioeditor.ui.editor.trackview.view.NormalLineView;

import java.util.List;

public final class ObserverDispatcher implements Observer {
    public final int kind;
    public final Object target;

    public ObserverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Kinds 0 to 2 cast the value to String, List and Boolean; any other kind expects a
        // Double. A null value passes every cast, and a value of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                AudioClipsActivity.onStringChanged((AudioClipsActivity) target, (String) value);
                return;
            case 1:
                AudioEditMenuFragment.onListChanged((AudioEditMenuFragment) target, (List) value);
                return;
            case 2:
                EditPreviewFragment.onBooleanChanged((EditPreviewFragment) target, (Boolean) value);
                return;
            default:
                NormalLineView.onValueChanged((NormalLineView) target, (Double) value);
                return;
        }
    }
}
