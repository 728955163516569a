/*
 * Sketch effect over a chosen sketch source, whose strength comes from a slider scaled by a
 * maximum alpha. setSource must run before applyEffect because the filter is built from the stored
 * source. SketchListener reads alpha directly.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.android.gallery3d.data.SketchSource;
import com.android.gallery3d.photoeditor.filters.SketchFilter;
import com.android.gallery3d.imaging.BitmapLoader;

import media.picture.htuvpn.photoeditor.R;

/**
 * This action makes the photo look like it is drawn in paper.
 */
public class SketchAction extends EffectAction {

    /**
     * The maximum alpha is 255 on SDK levels above GINGERBREAD_MR1 and 80 on earlier ones.
     */
    int alpha = Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1 ? 255 : 80;

    private ScaleSeekBar slider;

    private SketchSource source;

    public SketchAction(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void applyEffect() {
        SketchFilter effect = new SketchFilter(getContext(), source);
        slider = filterGroup.showScaleSeekBar(SliderType.SHADOW);
        slider.setListener(new SketchListener(this, effect));
        // SketchListener does not check fromUser, so this initial value is applied and pushed
        // right away, giving alpha 127 when the maximum is 255.
        slider.setValue(0.5f);
    }

    public final void setSource(SketchSource source) {
        // Decodes the source image only to use as the button background preview.
        Bitmap bitmap = BitmapLoader.decode(getContext(), source.getUri());
        ImageView view = (ImageView) findViewById(R.id.effect_button);
        view.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
        this.source = source;
    }

    @Override
    public final void onEnd() {
    }
}
