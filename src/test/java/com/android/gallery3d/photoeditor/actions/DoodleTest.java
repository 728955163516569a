/*
 * Drives the doodle tool through the editor and checks the committed photo: each stroke must land
 * only where it was drawn, in the colour picked before it. A drag above the photo must leave it
 * unchanged.
 */
package com.android.gallery3d.photoeditor.actions;

import static android.graphics.Color.blue;
import static android.graphics.Color.green;
import static android.graphics.Color.red;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.gallery3d.photoeditor.EditorTestBase;

import org.junit.Test;

/**
 * Doodles drawn through PhotoEditor.
 */
public class DoodleTest extends EditorTestBase {

    /**
     * Drags along one row, through the midpoint, and ends with the end point given twice. The
     * midpoint stays on the row because from and to share y.
     */
    private void stroke(View doodle, float fromX, float toX, float y) {
        float[] from = at(fromX, y);
        float[] to = at(toX, y);
        drag(doodle, from[0], from[1], (from[0] + to[0]) / 2, to[1], to[0], to[1], to[0], to[1]);
    }

    @Test
    public void twoStrokesInTwoColorsLandWhereTheyWereDrawn() {
        click(action(DoodleAction.class));
        View doodle = tool(1);
        stroke(doodle, 0.6f, 0.9f, 0.2f);
        // From red to blue on the color bar.
        slide(tool(0), 11 / 15f);
        stroke(doodle, 0.1f, 0.4f, 0.8f);
        // On the 40 by 30 photo, (30, 6) and (10, 24) lie at 0.75, 0.2 and 0.25, 0.8, so each sits
        // inside one stroke.
        int first = shown().getPixel(30, 6);
        int second = shown().getPixel(10, 24);
        assertTrue(red(first) > 150 && blue(first) < 150);
        assertTrue(blue(second) > 150 && green(second) < 100);
        assertEquals(RED, shown().getPixel(10, 6));
    }

    @Test
    public void aStrokeOutsideThePhotoChangesNothingOnIt() {
        click(action(DoodleAction.class));
        float top = at(0, 0)[1];
        // A top edge more than 20 pixels down keeps the drag along y = 2 above the photo.
        assertTrue(top > 20);
        drag(tool(1), 10, 2, 100, 2, 200, 2, 200, 2);
        assertTrue(shown().sameAs(makePhoto()));
    }
}
