package com.android.gallery3d.photoeditor.actions;

/**
 * What a touch on an {@link ElementView} does: nothing, move or zoom and turn.
 */
enum TouchMode {
    NONE, DRAG, ZOOM
}
