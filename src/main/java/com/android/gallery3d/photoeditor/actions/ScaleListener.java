package com.android.gallery3d.photoeditor.actions;

/**
 * Listener notified when the slider value changes.
 */
public interface ScaleListener {

    /**
     * Informs listener that slider is changed.
     *
     * @param value of the slider, which is within the Slider's scale.
     * @param fromUser flag of data from user slides.
     */
    void onValueChanged(float value, boolean fromUser);
}
