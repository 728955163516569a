/*
 * Rotation with live preview. While the user drags, applyAngle(false) updates the filter without
 * recording it. At the end the angle is snapped to a multiple of 90 and pushed with the stack
 * updated. RotateController reads and writes angle, rotateView and pendingUpdate directly, so
 * these stay package-visible.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.util.AttributeSet;

import com.android.gallery3d.photoeditor.filters.RotateFilter;

/**
 * This action rotates the image; the angle snaps to multiples of 90 degrees.
 */
public class RotateAction extends EffectAction {

    private RotateFilter effect;
    /**
     * Must be assigned before constructing RotateController, because its constructor reads this
     * field.
     */
    RotateView rotateView;
    float angle;
    /**
     * The last preview posted to the photo view, so a newer one can cancel it.
     */
    Runnable pendingUpdate;

    public RotateAction(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void applyEffect() {
        effect = new RotateFilter();
        // The listener is set before setAngle(0), so any resulting callback arrives with fromUser
        // false and RotateController ignores it.
        rotateView = filterGroup.showRotateView();
        rotateView.setListener(new RotateController(this));
        rotateView.setAngle(0);
        // 360 or more removes the drag limit entirely in RotateView.
        rotateView.setMaxAngle(360);
        angle = 0;
        pendingUpdate = null;
    }

    void applyAngle(boolean updateStack) {
        effect.setAngle(angle);
        pushFilter(effect, updateStack);
    }

    @Override
    public final void onEnd() {
        rotateView.setListener(null);
        snapAngle();
        // Ending always records the snapped angle on the stack, even if finish already snapped it.
        applyAngle(true);
    }

    final void snapAngle() {
        if (angle % 90 != 0) {
            // Rounds half up, e.g. 130 goes to 90, 135 goes to 180, and -135 goes to -90 because
            // Math.round(-1.5f) is -1.
            angle = Math.round(angle / 90f) * 90;
        }
    }
}
