package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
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
        Resources res = getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();
        // Scaled by screen density, giving 1000 at density 2.0.
        int longPress = (int) (500f * metrics.density);
        GestureListener listener = new GestureListener(this, longPress);
        detector = new GestureDetector(context, listener);
        // Long presses are not reported by the detector.
        detector.setIsLongpressEnabled(false);
    }

    public final void setListener(TouchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view returns false without feeding the detector, so its events pass on and no
        // gesture is tracked.
        return isEnabled() && detector.onTouchEvent(event);
    }
}
