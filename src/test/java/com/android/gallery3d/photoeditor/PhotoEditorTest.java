/*
 * Drives the editor through its action buttons on the base class's 40 by 30 photo, checking the
 * pixels the photo view shows and how many tool views sit in the filter group.
 */
package com.android.gallery3d.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.android.gallery3d.photoeditor.actions.NegativeAction;
import com.android.gallery3d.photoeditor.actions.SaturationAction;
import com.android.gallery3d.photoeditor.actions.SharpenAction;

import org.junit.Test;
import org.robolectric.Robolectric;

import media.picture.htuvpn.photoeditor.R;

public class PhotoEditorTest extends EditorTestBase {

    /**
     * The tests read 0 here as no action running.
     */
    private int tools() {
        return ((ViewGroup) editor.findViewById(R.id.filter_group)).getChildCount();
    }

    @Test
    public void showsThePhotoAndAButtonForEveryAction() {
        assertEquals(40, shown().getWidth());
        // (30, 10) lies in the blue right half and (5, 5) in the red top-left quarter.
        assertEquals(BLUE, shown().getPixel(30, 10));
        assertEquals(RED, shown().getPixel(5, 5));
        assertEquals(28, ((ViewGroup) editor.findViewById(R.id.actions)).getChildCount());
    }

    @Test
    public void finishesWithoutAPhoto() {
        // An edit intent without data gives the editor no photo.
        PhotoEditor empty = Robolectric.buildActivity(PhotoEditor.class,
                new Intent(Intent.ACTION_EDIT)).setup().get();
        assertTrue(empty.isFinishing());
    }

    @Test
    public void aClickStartsAndASecondClickEndsAnAction() {
        click(action(SaturationAction.class));
        assertTrue(tool(0) instanceof SeekBar);
        click(action(SaturationAction.class));
        assertEquals(0, tools());
    }

    @Test
    public void aClickOnAnotherEndsTheFirst() {
        click(action(SaturationAction.class));
        SeekBar saturation = (SeekBar) tool(0);
        click(action(SharpenAction.class));
        assertEquals(1, tools());
        // A different single tool means the saturation bar was removed and the sharpen tool added.
        assertTrue(tool(0) != saturation);
    }

    @Test
    public void aOneShotActionEndsItself() {
        click(action(NegativeAction.class));
        // Blue's red is 60, so the negative gives 255 - 60 = 195.
        assertEquals(255 - 60, android.graphics.Color.red(shown().getPixel(30, 10)));
        // Ended, so the next click starts it again and negates the negative.
        click(action(NegativeAction.class));
        assertEquals(BLUE, shown().getPixel(30, 10));
    }

    @Test
    public void endWaitsForAnUnfinishedCallback() {
        // Clicks straight on the button, skipping click's idle, so work queued by the first click
        // is still pending when the second click arrives.
        action(SharpenAction.class).findViewById(R.id.effect_button).performClick();
        action(SharpenAction.class).findViewById(R.id.effect_button).performClick();
        // The pushed filter is not shown yet, so the action has not finished.
        assertEquals(1, tools());
        // Running the queued work lets the ended action remove its tool.
        idle();
        assertEquals(0, tools());
    }
}
