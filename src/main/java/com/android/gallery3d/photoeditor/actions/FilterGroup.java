package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.gallery3d.photoeditor.PhotoView;

import media.picture.htuvpn.photoeditor.R;

/**
 * Shows the actions' tools over the photo view, in its exact area, and clears them when an action
 * ends. Each show gives a new tool.
 */
public class FilterGroup extends FrameLayout {

    /**
     * The track colors of the sliders, by SliderType.
     */
    private static final int[] TRACK_COLORS = { 0xFF2196F3, 0xFFFFC107, 0xFFE91E63, 0xFF607D8B };

    public FilterGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private RectF photoBounds() {
        return ((PhotoView) getRootView().findViewById(R.id.photo_view)).getPhotoBounds();
    }

    private <T extends FullscreenToolView> T showTool(T view) {
        // Set before the view is laid out, since its onSizeChanged reads it.
        view.setContentRect(photoBounds());
        addView(view);
        return view;
    }

    private <T extends AbstractSeekBar> T showBar(T bar) {
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
        return bar;
    }

    public final ScaleSeekBar showScaleSeekBar(SliderType type) {
        ScaleSeekBar bar = new ScaleSeekBar(getContext(), null);
        bar.setProgressTintList(ColorStateList.valueOf(TRACK_COLORS[type.ordinal()]));
        return showBar(bar);
    }

    public final ColorSeekBar showColorSeekBar() {
        return showBar(new ColorSeekBar(getContext(), null));
    }

    public final RotateView showRotateView() {
        return showTool(new RotateView(getContext(), null));
    }

    public final FlipView showFlipView() {
        return showTool(new FlipView(getContext(), null));
    }

    public final TouchView showTouchView() {
        return showTool(new TouchView(getContext(), null));
    }

    public final DoodleView showDoodleView() {
        return showTool(new DoodleView(getContext(), null));
    }

    /**
     * Shows the element view, a new one for null. It is as big as the photo view and shows its
     * image through its image matrix.
     */
    public final ElementView showElementView(ElementView view) {
        if (view == null) {
            view = new ElementView(getContext());
            view.setScaleType(ImageView.ScaleType.MATRIX);
            view.setBounds(photoBounds());
        }
        if (view.getParent() == null) {
            addView(view);
        }
        return view;
    }

    public final void clear() {
        removeAllViews();
    }
}
