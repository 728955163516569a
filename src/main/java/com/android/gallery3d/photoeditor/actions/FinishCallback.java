package com.android.gallery3d.photoeditor.actions;

/**
 * Finishes an action once its pending filter callback has run.
 */
final class FinishCallback implements Runnable {

    final EffectAction action;
    private final Runnable callback;

    FinishCallback(EffectAction action, Runnable callback) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final void run() {
        action.finish(callback);
    }
}
