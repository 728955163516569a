package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.android.gallery3d.photoeditor.filters.StickerFilter;

/**
 * Represents action/effect of putting text over the image.
 */
public class TextAction extends EffectAction {

    TextDialog dialog;
    ElementView elementView;
    /**
     * Stays true until TextListener gets a bitmap, and is true again after each end. While it is
     * true, onEnd renders and pushes nothing.
     */
    boolean editing = true;
    private StickerFilter effect;

    public TextAction(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void applyEffect() {
        effect = new StickerFilter();
        dialog = new TextDialog(getContext());
        dialog.show();
        dialog.setListener(new TextListener(this));
    }

    @Override
    public final void onEnd() {
        if (!editing) {
            // The element view must have been laid out, since a zero width or height makes
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(this.elementView.getWidth(),
                    this.elementView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            elementView.draw(c);
            effect.setBitmap(bitmap);
            pushFilter(this.effect, true);
        }
        // Both are dropped after every end, whether or not text was applied, and the next start
        // edits anew.
        dialog = null;
        elementView = null;
        editing = true;
    }
}
