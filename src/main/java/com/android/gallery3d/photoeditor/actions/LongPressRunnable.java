package com.android.gallery3d.photoeditor.actions;

/**
 * Hands a long-pressed {@link ElementView} to its long click listener.
 */
final class LongPressRunnable implements Runnable {

    final ElementView view;

    LongPressRunnable(ElementView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        if (view.longClickListener != null) {
            view.longClickListener.onLongClick(view);
        }
    }
}
