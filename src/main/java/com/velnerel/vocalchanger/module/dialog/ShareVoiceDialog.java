/*
 * Offers two share choices that both report to the inherited clickListener, plus a close icon
 * handled by a DismissClickListener tied to this dialog.
 */
package com.velnerel.vocalchanger.module.dialog;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.huawei.hms.audioeditor.ui.editor.clip.DismissClickListener;
import com.velnerel.vocalchanger.module.base.DialogViewHolder;
import com.velnerel.vocalchanger.R;

public class ShareVoiceDialog extends com.velnerel.vocalchanger.module.base.BaseDialog {
    public final static int DEFAULT_FLAG = 0;

    public RelativeLayout btnOne;
    public RelativeLayout btnTwo;

    /**
     * Dialogs made here always have non-null arguments, though the bundle holds no keys.
     */
    public static ShareVoiceDialog newInstance() {
        ShareVoiceDialog dialog = new ShareVoiceDialog();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_share_voice;
    }

    @Override
    public final void bindViews(DialogViewHolder viewHolder) {
        btnOne = (RelativeLayout) viewHolder.findView(R.id.btn_outer_chain);
        btnTwo = (RelativeLayout) viewHolder.findView(R.id.btn_text_chain);

        // The shared listener has to tell the two apart by view id, btn_outer_chain or
        // btn_text_chain.
        btnOne.setOnClickListener(clickListener);
        btnTwo.setOnClickListener(clickListener);

        viewHolder.findView(R.id.iv_close).setOnClickListener(new DismissClickListener(this, 1));
    }
}
