/*
 * Reopens the text dialog when the placed text is long-pressed.
 */
package com.android.gallery3d.photoeditor.actions;

import android.view.View;

/**
 * Long click listener for text over photo view.
 */
final class TextLongClickListener implements View.OnLongClickListener {

    final TextListener listener;

    TextLongClickListener(TextListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onLongClick(View v) {
        // The dialog is null after the action ends, so this relies on the long press happening
        // before then.
        listener.action.dialog.show();
        return true;
    }
}
