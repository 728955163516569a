package com.android.gallery3d.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the photo fitted and centred. A preview turn or flip shows until the next photo is shown.
 */
public class PhotoView extends ImageView {

    private RectF photoBounds = new RectF();
    private float previewAngle;
    private float previewFlipX;
    private float previewFlipY;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public final void setPhoto(Bitmap photo) {
        photoBounds = new RectF(0, 0, photo.getWidth(), photo.getHeight());
        previewAngle = 0;
        previewFlipX = 0;
        previewFlipY = 0;
        setImageBitmap(photo);
    }

    /**
     * The shown photo's rect, in its own pixels.
     */
    public final RectF getPhotoBounds() {
        return photoBounds;
    }

    /**
     * Shows the photo turned clockwise by the angle in degrees.
     */
    public final void setPreviewAngle(float angle) {
        previewAngle = angle;
        invalidate();
    }

    /**
     * Shows the photo turned about its vertical axis by angleX and about its horizontal axis by
     * angleY, in degrees: squeezed along the turned axis by the cosine of its angle.
     */
    public final void setPreviewFlip(float angleX, float angleY) {
        previewFlipX = angleX;
        previewFlipY = angleY;
        invalidate();
    }

    public final void postUpdate(Runnable update) {
        post(update);
    }

    public final void removeUpdate(Runnable update) {
        removeCallbacks(update);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        canvas.save();
        canvas.rotate(previewAngle, centerX, centerY);
        canvas.scale((float) Math.cos(Math.toRadians(previewFlipX)),
                (float) Math.cos(Math.toRadians(previewFlipY)), centerX, centerY);
        super.onDraw(canvas);
        canvas.restore();
    }
}
