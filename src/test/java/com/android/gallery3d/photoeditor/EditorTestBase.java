package com.android.gallery3d.photoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.android.gallery3d.photoeditor.actions.EffectAction;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import media.picture.htuvpn.photoeditor.R;

/**
 * Starts PhotoEditor on a photo made by the test, and acts on it as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class EditorTestBase {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected PhotoEditor editor;

    protected static final int RED = Color.rgb(200, 60, 60);
    protected static final int GREEN = Color.rgb(60, 160, 60);
    protected static final int BLUE = Color.rgb(60, 60, 200);

    /**
     * A 40 by 30 photo: a red top-left quarter, a green bottom-left quarter and a blue right half.
     */
    protected static Bitmap makePhoto() {
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 30; y++) {
            for (int x = 0; x < 40; x++) {
                photo.setPixel(x, y, x >= 20 ? BLUE : y < 15 ? RED : GREEN);
            }
        }
        return photo;
    }

    protected PhotoEditor start(Bitmap photo) throws Exception {
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(Intent.ACTION_EDIT, Uri.fromFile(file));
        return Robolectric.buildActivity(PhotoEditor.class, intent).setup().get();
    }

    @Before
    public void startEditor() throws Exception {
        editor = start(makePhoto());
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    protected <T extends EffectAction> T action(Class<T> type) {
        ViewGroup actions = (ViewGroup) editor.findViewById(R.id.actions);
        for (int i = 0; i < actions.getChildCount(); i++) {
            if (actions.getChildAt(i).getClass() == type) {
                return type.cast(actions.getChildAt(i));
            }
        }
        throw new AssertionError(type + " has no button");
    }

    protected void click(EffectAction action) {
        action.findViewById(R.id.effect_button).performClick();
        idle();
    }

    protected Bitmap shown() {
        return ((BitmapDrawable) editor.getPhotoView().getDrawable()).getBitmap();
    }

    /**
     * The tool view that the active action shows over the photo, the top one first.
     */
    protected View tool(int fromTop) {
        ViewGroup group = (ViewGroup) editor.findViewById(R.id.filter_group);
        return group.getChildAt(group.getChildCount() - 1 - fromTop);
    }

    /**
     * The view pixel where the photo view shows the point fx, fy of the photo, in 0..1 of its size.
     */
    protected float[] at(float fx, float fy) {
        float[] point = { fx * shown().getWidth(), fy * shown().getHeight() };
        editor.getPhotoView().getImageMatrix().mapPoints(point);
        return point;
    }

    protected static void tap(View view, float[] point) {
        drag(view, point[0], point[1], point[0], point[1]);
    }

    /**
     * Slides the bar to the fraction of its track.
     */
    protected static void slide(View bar, float fraction) {
        float x = bar.getPaddingLeft()
                + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        drag(bar, x, bar.getHeight() / 2f, x, bar.getHeight() / 2f);
    }

    /**
     * Drags a finger on the view through the points, given as x, y pairs in view pixels.
     */
    protected static void drag(View view, float... points) {
        long down = SystemClock.uptimeMillis();
        int last = points.length - 2;
        for (int i = 0; i <= last; i += 2) {
            int event = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == last ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(
                    MotionEvent.obtain(down, down + i, event, points[i], points[i + 1], 0));
        }
        idle();
    }
}
