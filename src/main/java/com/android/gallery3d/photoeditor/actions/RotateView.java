/*
 * A full-screen overlay for dragging a rotation angle around the view's centre. It draws a fixed
 * grid, plus axis lines turned by the current angle. Touch drags become angle changes, limited to
 * a symmetric range and reported to a RotateListener in degrees. Internally currentAngle is in
 * radians with the opposite sign, and 57.295776 converts between radians and degrees.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import media.picture.htuvpn.photoeditor.R;

/**
 * Implementation of setup toolbox for rotating (or straightening) a photo
 */
class RotateView extends FullscreenToolView {

    private final int whiteColor;
    private final int cyanColor;
    private final Path gridPath = new Path();
    private final Path axisPath = new Path();
    private final Paint paint = new Paint();

    /**
     * Radians, negated relative to the degrees passed to setAngle.
     */
    private float currentAngle;
    /**
     * Degrees last reported to the listener, used to suppress changes of 1 degree or less.
     */
    private float lastAngle;
    /**
     * Drag limits in radians, where minAngle is always -maxAngle.
     */
    private float minAngle;
    private float maxAngle;
    /**
     * Angle and touch direction captured when the drag started or was re-anchored.
     */
    private float downAngle;
    private float downTouchAngle;
    private boolean active;
    private RotateListener listener;
    private int centerX;
    private int centerY;

    public RotateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(new DashPathEffect(new float[] { 15, 5 }, 1));
        paint.setStrokeWidth(2);
        Resources res = context.getResources();
        whiteColor = res.getColor(R.color.translucent_white);
        cyanColor = res.getColor(R.color.translucent_cyan);
    }

    /**
     * Turns on drawing of the grid and axis lines.
     */
    public final void enable() {
        active = true;
        invalidate();
    }

    /**
     * This listens to rotate view touch events.
     */
    public final void setListener(RotateListener listener) {
        this.listener = listener;
    }

    /**
     * This method sets the maximum rotation an user can do in this view.
     */
    public final void setMaxAngle(float maxAngle) {
        if (maxAngle >= 360f) {
            this.maxAngle = Float.POSITIVE_INFINITY;
        } else {
            // The given span is split evenly both ways, e.g. 60 gives about 0.5236 rad, so the
            // drag range is plus or minus 30 degrees.
            this.maxAngle = maxAngle / 57.295776f / 2;
        }
        minAngle = -this.maxAngle;
    }

    /**
     * Sets the rotate view angle in degrees.
     */
    public final void setAngle(float angle) {
        setAngle(angle, false);
    }

    private void setAngle(float angle, boolean fromUser) {
        // rotation is counter clock wise
        currentAngle = -angle / 57.295776f;
        // The listener fires only when the angle moved more than 1 degree from the last report,
        // e.g. with lastAngle 10, 10.8 is silent but 11.5 reports. The view still redraws every
        // time.
        if (Math.abs(angle - lastAngle) > 1) {
            if (listener != null) {
                listener.onRotate(angle, fromUser);
            }
            lastAngle = angle;
        }
        invalidate();
    }

    /**
     * Returns the touch direction in radians from the centre with y pointing up, covering the full
     * circle from -pi to pi.
     */
    private float angleAt(MotionEvent event) {
        float x = event.getX() - centerX;
        float y = centerY - event.getY();
        float angle = x == 0 ? (y >= 0 ? (float) Math.PI / 2 : -(float) Math.PI / 2)
                : (float) Math.atan(y / x);
        // atan alone only covers the right half-plane, so left-side touches are shifted by pi,
        // e.g. offset (-1, 1) gives atan = -pi/4, then adds pi for 3pi/4.
        if (angle >= 0 && x < 0) {
            angle -= (float) Math.PI;
        } else if (angle < 0 && x < 0) {
            angle += (float) Math.PI;
        }
        return angle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (active) {
            // save and restore keep the rotation from affecting drawing outside this block.
            canvas.save();
            canvas.clipRect(viewRect);
            // draw grid lines
            paint.setColor(whiteColor);
            canvas.drawPath(gridPath, paint);

            // The grid stays fixed and only the axes turn, by the same degrees last passed to
            // setAngle.
            canvas.rotate(-currentAngle * 57.295776f, centerX, centerY);

            // draw horizontal and vertical lines
            paint.setColor(cyanColor);
            canvas.drawPath(axisPath, paint);
            canvas.restore();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2;
        centerY = h / 2;
        float gridLen;

        axisPath.reset();
        // Axis lines are extended past the view so they still reach the corners when rotated, e.g.
        // 300x400 gives centre (150,200), half diagonal 250 and edgeX 100, so the horizontal line
        // runs from -100 to 400.
        float halfDiagonal = (float) Math.hypot(centerX, centerY);
        float edgeX = halfDiagonal - centerX;
        axisPath.moveTo(-edgeX, centerY);
        axisPath.lineTo(edgeX + getWidth(), centerY);
        float edgeY = halfDiagonal - centerY;
        axisPath.moveTo(centerX, -edgeY);
        axisPath.lineTo(centerX, edgeY + getHeight());

        gridPath.reset();
        // Quarter spacing inside viewRect draws three interior lines each way; the edge itself is
        // excluded by the strict comparison.
        gridLen = viewRect.width() / 4.0f;
        for (float x = viewRect.left + gridLen; x < viewRect.right; x += gridLen) {
            gridPath.moveTo(x, viewRect.top);
            gridPath.lineTo(x, viewRect.bottom);
        }
        gridLen = viewRect.height() / 4.0f;
        for (float y = viewRect.top + gridLen; y < viewRect.bottom; y += gridLen) {
            gridPath.moveTo(viewRect.left, y);
            gridPath.lineTo(viewRect.right, y);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The result is always true, so this view keeps receiving the whole gesture even while
        // disabled.
        super.onTouchEvent(event);
        if (isEnabled()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downAngle = currentAngle;
                    downTouchAngle = angleAt(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float touchAngle = angleAt(event);
                    // Adds the touch's angular travel since the down event to the angle held at
                    // that time.
                    float nextAngle = touchAngle - downTouchAngle + downAngle;
                    if (nextAngle > maxAngle || nextAngle < minAngle) {
                        // down angle should be reset if we're out of range
                        downAngle = currentAngle;
                        downTouchAngle = touchAngle;
                        break;
                    }
                    // Converts back to degrees with the sign flipped, so currentAngle ends up
                    // equal to nextAngle.
                    setAngle(-nextAngle * 57.295776f, true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (listener != null) {
                        listener.finish();
                    }
                    break;
            }
        }
        return true;
    }
}
