package com.android.gallery3d.photoeditor.actions;

import android.view.View;

/**
 * Reports a click on an action's button to the action's click listener.
 */
final class EffectClickListener implements View.OnClickListener {

    final EffectAction action;

    EffectClickListener(EffectAction action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        action.notifyClick();
    }
}
