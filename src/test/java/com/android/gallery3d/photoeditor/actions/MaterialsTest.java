/*
 * Applies stickers, typed text, frames and textured materials through the editor and checks the
 * shown photo's pixels. Element and text actions take two clicks. The first opens the tool, where
 * the sticker is dragged or pinched, or the text is typed into a TextDialog. The second click
 * applies it. Text is entered through the dialog's EditText, found by walking its view tree, and
 * confirmed with the positive button.
 */
package com.android.gallery3d.photoeditor.actions;

import static android.graphics.Color.blue;
import static android.graphics.Color.green;
import static android.graphics.Color.red;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.gallery3d.photoeditor.EditorTestBase;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/**
 * Stickers, text and the shipped materials through PhotoEditor.
 */
public class MaterialsTest extends EditorTestBase {

    /**
     * Searches depth-first and returns the first EditText met, or null. For a view that is no
     * ViewGroup, the loop ends at once.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void type(TextDialog dialog, String text) {
        editText(dialog.getWindow().getDecorView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Asks for high red and green with low blue, which accepts any near-yellow pixel rather than
     * one exact colour.
     */
    private static boolean yellow(int pixel) {
        return red(pixel) > 200 && green(pixel) > 150 && blue(pixel) < 100;
    }

    @Test
    public void aStickerIsAppliedWhereItWasMoved() {
        click(action(ElementAction.class));
        float[] from = at(0.5f, 0.5f);
        float[] to = at(0.75f, 0.5f);
        drag(tool(0), from[0], from[1], to[0], to[1], to[0], to[1]);
        click(action(ElementAction.class));
        // (30, 15) is at 0.75, 0.5, where the sticker was dragged. (21, 15) by the centre must
        // stay BLUE, so the sticker must have moved.
        assertTrue(yellow(shown().getPixel(30, 15)));
        assertEquals(BLUE, shown().getPixel(21, 15));
    }

    @Test
    public void aStickerPinchedFromCloseFingersScales() {
        click(action(ElementAction.class));
        float before = ((ImageView) tool(0)).getImageMatrix().mapRadius(1);
        PointerProperties[] ids = { new PointerProperties(), new PointerProperties() };
        ids[1].id = 1;
        PointerCoords[] at = { new PointerCoords(), new PointerCoords() };
        // Both fingers start on y = 100 at x 100 and 105, 5 apart; the pointer ids are 0 and 1.
        at[0].x = at[0].y = at[1].y = 100;
        at[1].x = 105;
        tool(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // Adds the second pointer, with its index 1 placed in the bits above
        // ACTION_POINTER_INDEX_SHIFT.
        tool(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN
                | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        // Moving the second finger to x = 120 spreads the fingers from 5 to 20 apart, a factor of
        // 4. The scale that mapRadius measures must follow it.
        at[1].x = 120;
        tool(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2, ids, at,
                0, 0, 1, 1, 0, 0, 0, 0));
        assertEquals(4 * before, ((ImageView) tool(0)).getImageMatrix().mapRadius(1), 0.01f);
    }

    @Test
    public void aTextIsAppliedAtTheEndAndReopenedByALongPress() {
        TextAction text = action(TextAction.class);
        click(text);
        TextDialog dialog = text.dialog;
        type(dialog, "Hi");
        assertFalse(dialog.isShowing());
        // A drag to the left or upward is no long press.
        tool(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 220, 0));
        tool(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 130, 200, 0));
        // Lets 600 ms of looper time pass, so any pending long-press callback would fire.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertFalse(dialog.isShowing());
        tool(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 220, 0));
        // A press held still for the same time must reopen the dialog.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        Bitmap before = shown();
        // The second click applies the placed text, so the picture must change.
        click(text);
        assertFalse(shown().sameAs(before));
    }

    @Test
    public void anEmptyTextAppliesNothingEvenAfterAPlacedOne() {
        TextAction text = action(TextAction.class);
        click(text);
        type(text.dialog, "Hi");
        click(text);
        Bitmap placed = shown();
        click(text);
        // The empty text replaces the placed one, so applying it must leave the bitmap as the
        // first apply left it.
        type(text.dialog, "");
        click(text);
        assertTrue(shown().sameAs(placed));
    }

    @Test
    public void photoFrame() {
        click(action(PhotoFrameAction.class));
        int corner = shown().getPixel(0, 0);
        assertTrue(red(corner) > blue(corner) + 50);
        // The frame must redden the corner while (30, 10), inside the BLUE quarter, stays exact.
        assertEquals(BLUE, shown().getPixel(30, 10));
    }

    @Test
    public void sketchOnItsPaper() {
        click(action(SketchAction.class));
        assertTrue(red(shown().getPixel(30, 10)) > 120);
    }

    @Test
    public void oilPaintingOnItsCanvasWaitsForTheSlider() {
        click(action(OilPaintingAction.class));
        // Before the slider moves, the photo must still match makePhoto.
        assertTrue(shown().sameAs(makePhoto()));
        slide(tool(0), 1);
        int pixel = shown().getPixel(30, 10);
        assertTrue(blue(pixel) < 170 && red(pixel) < 60);
    }
}
