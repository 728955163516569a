/*
 * Drives the rotate, straighten, flip, red-eye and overlay tools with synthetic drags and taps. It
 * checks both the preview drawn in the photo view and the photo committed when the action is
 * clicked again. Turning drags are built around each view's centre, so they do not depend on its
 * size.
 */
package com.android.gallery3d.photoeditor.actions;

import static android.graphics.Color.blue;
import static android.graphics.Color.red;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.android.gallery3d.photoeditor.EditorTestBase;

import org.junit.Test;

/**
 * The tool views through PhotoEditor: drags and taps as a user makes them.
 */
public class ToolsTest extends EditorTestBase {

    /**
     * Drags around the view's centre from its right, clockwise by the angles in degrees.
     */
    private static void turn(View view, float... degrees) {
        // Holds one start point plus one point per angle and a repeat of the last angle, so 2 + 2
        // * (n + 1) floats.
        float[] points = new float[degrees.length * 2 + 4];
        points[0] = view.getWidth() / 2f + 100;
        points[1] = view.getHeight() / 2f;
        for (int i = 0; i <= degrees.length; i++) {
            // min repeats the last angle when i = n. With y growing downward, positive angles run
            // clockwise, so turn(view, 40, 80) visits 0, 40, 80 and 80 degrees on a radius of 100.
            double angle = Math.toRadians(degrees[Math.min(i, degrees.length - 1)]);
            points[i * 2 + 2] = view.getWidth() / 2f + (float) (100 * Math.cos(angle));
            points[i * 2 + 3] = view.getHeight() / 2f + (float) (100 * Math.sin(angle));
        }
        drag(view, points);
    }

    /**
     * What the photo view shows.
     */
    private Bitmap screen() {
        // Draws the photo view into a bitmap of its own size, so previews not yet applied can be
        // checked.
        View photoView = editor.getPhotoView();
        Bitmap screen = Bitmap.createBitmap(photoView.getWidth(), photoView.getHeight(),
                Bitmap.Config.ARGB_8888);
        photoView.draw(new Canvas(screen));
        return screen;
    }

    @Test
    public void rotatePreviewsTheDragAndTurnsByQuarterTurnsAtTheEnd() {
        click(action(RotateAction.class));
        turn(tool(0), 40, 80);
        View photoView = editor.getPhotoView();
        Bitmap screen = screen();
        float[] red = at(0.25f, 0.25f);
        float centerX = photoView.getWidth() / 2f;
        float centerY = photoView.getHeight() / 2f;
        // The red top-left quarter shows turned a quarter clockwise about the view's centre.
        assertEquals(RED, screen.getPixel((int) (centerX - (red[1] - centerY)),
                (int) (centerY + (red[0] - centerX))));
        // Clicking again commits the turn. After an 80 degree drag the 40 by 30 photo must become
        // 30 wide, with red at top-right and green at top-left.
        click(action(RotateAction.class));
        assertEquals(30, shown().getWidth());
        assertEquals(RED, shown().getPixel(25, 5));
        assertEquals(GREEN, shown().getPixel(5, 5));
    }

    @Test
    public void straightenTurnsByThirtyDegreesAtMost() {
        click(action(StraightenAction.class));
        turn(tool(0), 45);
        // The test expects a 45 degree drag to change nothing, while 20 degrees does and keeps the
        // width at 40.
        assertTrue(shown().sameAs(makePhoto()));
        turn(tool(0), 20);
        assertFalse(shown().sameAs(makePhoto()));
        assertEquals(40, shown().getWidth());
    }

    @Test
    public void flipByAHorizontalDragWithAPreview() {
        click(action(FlipAction.class));
        View flip = tool(0);
        float y = flip.getHeight() / 2f;
        // A rightward drag from x = 10 across 0.35 of the width. The preview must already show
        // BLUE where red was at top-left.
        drag(flip, 10, y, 10 + flip.getWidth() * 0.2f, y, 10 + flip.getWidth() * 0.35f, y);
        float[] left = at(0.1f, 0.25f);
        assertEquals(BLUE, screen().getPixel((int) left[0], (int) left[1]));
        click(action(FlipAction.class));
        assertEquals(BLUE, shown().getPixel(5, 5));
        assertEquals(RED, shown().getPixel(35, 5));
    }

    @Test
    public void flipByAVerticalDrag() {
        click(action(FlipAction.class));
        View flip = tool(0);
        float bottom = flip.getHeight() - 10;
        // An upward drag from 10 pixels above the bottom across 0.35 of the height swaps top and
        // bottom, bringing GREEN up and RED down.
        drag(flip, 50, bottom, 50, bottom - flip.getHeight() * 0.2f, 50,
                bottom - flip.getHeight() * 0.35f);
        click(action(FlipAction.class));
        assertEquals(GREEN, shown().getPixel(5, 5));
        assertEquals(RED, shown().getPixel(5, 25));
    }

    @Test
    public void redEyeByATapOnTheEyeButNotByALongPress() {
        click(action(RedEyeAction.class));
        float[] eye = at(0.25f, 0.25f);
        View touch = tool(0);
        touch.dispatchTouchEvent(MotionEvent.obtain(0, 0, ACTION_DOWN, eye[0], eye[1], 0));
        // The up comes 900 ms after the down, so this press must leave the photo unchanged.
        touch.dispatchTouchEvent(MotionEvent.obtain(0, 900, ACTION_UP, eye[0], eye[1], 0));
        idle();
        assertTrue(shown().sameAs(makePhoto()));
        tap(touch, eye);
        assertTrue(red(shown().getPixel(10, 7)) < 100);
        // Only the area around the tapped eye at (10, 7.5) changes. (10, 7) loses red, while (3,
        // 3) in the same quarter stays RED.
        assertEquals(RED, shown().getPixel(3, 3));
    }

    @Test
    public void overlayFrameByATap() {
        click(action(OverlayAction.class));
        tap(tool(0), at(0.5f, 0.5f));
        int corner = shown().getPixel(0, 0);
        // The frame must tint the corner blue while (30, 10) inside the BLUE quarter stays exact.
        assertTrue(blue(corner) > red(corner) + 100);
        assertEquals(BLUE, shown().getPixel(30, 10));
    }
}
