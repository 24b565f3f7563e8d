/*
 * Wraps a dialog's root view so its children can be looked up by id; findView gives null for an id
 * the layout lacks.
 */
package com.velnerel.vocalchanger.module.base;

import android.view.View;

/**
 * Finds the views of a dialog's layout.
 */
public class DialogViewHolder {
    public final View rootView;

    public DialogViewHolder(View rootView) {
        this.rootView = rootView;
    }

    public View findView(int id) {
        return rootView.findViewById(id);
    }
}
