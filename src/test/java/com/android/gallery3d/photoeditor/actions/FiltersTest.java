/*
 * Applies each filter action by clicking it, or by sliding its tool, then checks chosen pixels of
 * the shown photo. The assertions treat makePhoto's quarters as RED top-left, BLUE top-right and
 * GREEN bottom-left. Slider filters must leave the photo unchanged until the slider moves. Fisheye
 * builds its own photo.
 */
package com.android.gallery3d.photoeditor.actions;

import static android.graphics.Color.blue;
import static android.graphics.Color.green;
import static android.graphics.Color.red;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.android.gallery3d.photoeditor.EditorTestBase;
import com.android.gallery3d.photoeditor.filters.OverlayFilter;

import org.junit.Test;

/**
 * Each filter action through PhotoEditor, as a user would.
 */
public class FiltersTest extends EditorTestBase {

    /**
     * True when all three channels are equal, as in any pure grey.
     */
    private static boolean grey(int pixel) {
        return red(pixel) == green(pixel) && green(pixel) == blue(pixel);
    }

    /**
     * Sums the channels, from 0 for black to 765 for white, to compare overall lightness.
     */
    private static int brightness(int pixel) {
        return red(pixel) + green(pixel) + blue(pixel);
    }

    @Test
    public void sepia() {
        click(action(SepiaAction.class));
        int pixel = shown().getPixel(30, 10);
        assertTrue(red(pixel) > green(pixel) && green(pixel) > blue(pixel));
    }

    @Test
    public void grayscale() {
        click(action(GrayscaleAction.class));
        assertTrue(grey(shown().getPixel(30, 10)));
        assertTrue(grey(shown().getPixel(5, 5)));
    }

    @Test
    public void posterize() {
        click(action(PosterizeAction.class));
        int pixel = shown().getPixel(5, 25);
        for (int channel : new int[] { red(pixel), green(pixel), blue(pixel) }) {
            // A remainder of 0 modulo 85 allows only 0, 85, 170 and 255, the four levels a
            // posterized channel may take.
            assertEquals(0, channel % 85);
        }
    }

    @Test
    public void lomoDarkensTheCorners() {
        click(action(LomoishAction.class));
        // (39, 0) is the top-right corner and (21, 14) is next to the centre, so the corner must
        // come out darker.
        assertTrue(brightness(shown().getPixel(39, 0)) < brightness(shown().getPixel(21, 14)));
    }

    @Test
    public void duotone() {
        click(action(DuotoneAction.class));
        int pixel = shown().getPixel(5, 25);
        assertTrue(red(pixel) > blue(pixel));
        assertNotEquals(BLUE, shown().getPixel(30, 10));
    }

    @Test
    public void saturationWaitsForTheUserAndReplacesOnTheSecondSlide() {
        click(action(SaturationAction.class));
        assertTrue(shown().sameAs(makePhoto()));
        slide(tool(0), 0);
        assertTrue(grey(shown().getPixel(30, 10)));
        slide(tool(0), 1);
        int pixel = shown().getPixel(30, 10);
        // (30, 10) starts BLUE; at full saturation its blue must exceed its red by more than 140.
        assertTrue(blue(pixel) - red(pixel) > 200 - 60);
    }

    @Test
    public void shadowDarkensTheDarkTones() {
        click(action(ShadowAction.class));
        assertTrue(shown().sameAs(makePhoto()));
        slide(tool(0), 1);
        int pixel = shown().getPixel(30, 10);
        assertTrue(red(pixel) < 30 && blue(pixel) > 150);
    }

    @Test
    public void sharpenPushesAtStart() {
        click(action(SharpenAction.class));
        // (19, 5) is the last red column before the BLUE quarter; sharpening must keep its red
        // above 200.
        assertTrue(red(shown().getPixel(19, 5)) > 200);
    }

    @Test
    public void vignettePushesAtStart() {
        click(action(VignetteAction.class));
        assertTrue(brightness(shown().getPixel(39, 0)) < brightness(shown().getPixel(21, 14)));
    }

    @Test
    public void fillLightBrightensTheDarkTones() {
        click(action(FillLightAction.class));
        assertTrue(shown().sameAs(makePhoto()));
        slide(tool(0), 1);
        assertTrue(red(shown().getPixel(30, 10)) > 100);
    }

    @Test
    public void highlightWaitsAndBrightensTheLightTones() {
        click(action(HighlightAction.class));
        assertTrue(shown().sameAs(makePhoto()));
        slide(tool(0), 1);
        assertTrue(blue(shown().getPixel(30, 10)) > 200);
    }

    @Test
    public void faceliftSmooths() {
        click(action(FaceliftAction.class));
        // The same edge pixel must pick up blue above 60 once smoothed.
        assertTrue(blue(shown().getPixel(19, 5)) > 60);
    }

    @Test
    public void fisheyeBulges() throws Exception {
        Bitmap photo = makePhoto();
        photo.eraseColor(BLUE);
        // Draws a red run from x = 22 to 25 on row 15, just right of the centre x = 20, on an
        // all-BLUE photo.
        for (int x = 22; x < 26; x++) {
            photo.setPixel(x, 15, RED);
        }
        // Replaces the editor the test started with by one opened on this photo.
        editor = start(photo);
        click(action(FisheyeAction.class));
        // What is near the centre shows further out.
        assertEquals(BLUE, shown().getPixel(22, 15));
        assertEquals(RED, shown().getPixel(28, 15));
    }

    @Test
    public void grain() {
        click(action(GrainAction.class));
        // Neighbours in the flat BLUE quarter start equal, so any difference comes from the grain.
        assertNotEquals(shown().getPixel(30, 10), shown().getPixel(31, 10));
    }

    @Test
    public void tintByTheColorBar() {
        click(action(TintAction.class));
        int tinted = shown().getPixel(5, 25);
        assertNotEquals(GREEN, tinted);
        slide(tool(0), 0);
        // Sliding the tint to 0 must make the bottom-left pixel lighter than the first tint left
        // it.
        assertTrue(brightness(shown().getPixel(5, 25)) > brightness(tinted));
    }

    @Test
    public void sourceUndoesTheEdits() {
        click(action(NegativeAction.class));
        click(action(SourceAction.class));
        assertTrue(shown().sameAs(makePhoto()));
    }

    @Test
    public void anInvalidFilterIsNotPushed() {
        OverlayAction overlay = action(OverlayAction.class);
        click(overlay);
        Bitmap before = shown();
        overlay.pushFilter(new OverlayFilter(), true);
        idle();
        // Checks object identity, not pixel equality: the very same bitmap must still be shown.
        assertSame(before, shown());
    }
}
