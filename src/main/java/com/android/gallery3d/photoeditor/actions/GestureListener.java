package com.android.gallery3d.photoeditor.actions;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Reports a tap on a {@link TouchView}, in 0..1 of the photo, to the view's listener. A press held
 * for the long-press time or longer is no tap.
 */
final class GestureListener extends GestureDetector.SimpleOnGestureListener {

    final TouchView view;
    private final int longPress;

    GestureListener(TouchView view, int longPress) {
        this.view = view;
        this.longPress = longPress;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        // The rest of the gesture reaches the detector only when the down is taken.
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        if (view.listener == null || event.getEventTime() - event.getDownTime() >= longPress) {
            return false;
        }
        PointF point = new PointF();
        view.mapToContent(event.getX(), event.getY(), point);
        view.listener.onTouch(point);
        return true;
    }
}
