package com.velnerel.vocalchanger.module.dialog;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.huawei.hms.audioeditor.ui.editor.clip.DismissClickListener;
import com.velnerel.vocalchanger.module.base.DialogViewHolder;

public class ShareVoiceDialog extends com.velnerel.vocalchanger.module.base.BaseDialog {
    public final static int DEFAULT_FLAG = 0;

    public RelativeLayout btnOne;
    public RelativeLayout btnTwo;

    /**
     * Empty arguments are set so getArguments returns a Bundle rather than null.
     */
    public static ShareVoiceDialog newInstance() {
        ShareVoiceDialog dialog = new ShareVoiceDialog();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public final int getLayoutId() {
        return 2131493083;
    }

    @Override
    public final void bindViews(DialogViewHolder viewHolder) {
        btnOne = (RelativeLayout) viewHolder.findView(2131297591);
        btnTwo = (RelativeLayout) viewHolder.findView(2131297592);

        // Both buttons share clickListener, which must be assigned before the view is created and
        // tell them apart by view.
        btnOne.setOnClickListener(clickListener);
        btnTwo.setOnClickListener(clickListener);

        viewHolder.findView(2131296922).setOnClickListener(new DismissClickListener(this, 1));
    }
}
