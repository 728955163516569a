package com.android.gallery3d.photoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts PhotoEditor under Robolectric on the photo file named by -Dphoto, and saves what the
 * screen shows as the PNG named by -Dscreen. Run only when named: see the README.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowPhoto {

    @Test
    public void show() throws Exception {
        Uri photo = Uri.fromFile(new File(System.getProperty("photo")));
        PhotoEditor editor = Robolectric.buildActivity(PhotoEditor.class,
                new Intent(Intent.ACTION_EDIT, photo)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = editor.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(System.getProperty("screen"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
