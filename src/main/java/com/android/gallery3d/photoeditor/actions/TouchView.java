/*
 * A full-screen view that feeds touches to a gesture detector while enabled; the listener field is
 * read by the GestureListener it creates.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * This is a generic touch view.
 */
class TouchView extends FullscreenToolView {

    TouchListener listener;
    private final GestureDetector detector;

    public TouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Scales 500 by screen density, e.g. 1000 at density 2, and passes it to GestureListener.
        int longPress = (int) (500f * getResources().getDisplayMetrics().density);
        detector = new GestureDetector(context, new GestureListener(this, longPress));
        detector.setIsLongpressEnabled(false);
    }

    public final void setListener(TouchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events pass to the detector only when the view is enabled; otherwise false is returned
        // so the event is not consumed.
        return isEnabled() && detector.onTouchEvent(event);
    }
}
