package com.android.gallery3d.photoeditor;

import android.graphics.Bitmap;

import com.android.gallery3d.photoeditor.filters.EffectFilter;

/**
 * The editor that actions push their filters to: a stack of filters applied in order to the source
 * photo.
 */
public interface EditorHost {

    /**
     * True when the filter is the top of the stack, so that a change of it can be shown by
     * replaceFilter.
     */
    boolean canReplace(EffectFilter filter);

    /**
     * The top filter changed: the stack is rendered and shown.
     */
    void replaceFilter(EffectFilter filter);

    /**
     * Puts the filter on top of the stack; nothing is rendered.
     */
    void pushFilter(EffectFilter filter);

    /**
     * Renders the stack and shows it on the UI thread, then runs the callback.
     */
    void postCallback(Runnable callback);

    /**
     * The photo as loaded.
     */
    Bitmap getSource();
}
