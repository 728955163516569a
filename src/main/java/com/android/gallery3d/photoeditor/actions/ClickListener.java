package com.android.gallery3d.photoeditor.actions;

/**
 * Listener of clicks on an action's button, and of the clicks that one-shot actions report.
 */
public interface ClickListener {

    void onClick(EffectAction action);
}
