/*
 * Shows a light slider, set to 0, for a highlight filter and gives the filter to
 * HighlightSliderListener; this class pushes no filter itself. onEnd detaches the listener, so
 * later slider moves no longer reach the filter.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.util.AttributeSet;

import com.android.gallery3d.photoeditor.filters.HighlightFilter;

public class HighlightAction
  extends EffectAction
{
  private ScaleSeekBar scaleBar;
  
  public HighlightAction(Context context, AttributeSet attrs) {
	super(context, attrs);
}

@Override
public final void applyEffect()
  {
    HighlightFilter filter = new HighlightFilter();
    this.scaleBar = this.filterGroup.showScaleSeekBar(SliderType.LIGHT);
    this.scaleBar.setListener(new HighlightSliderListener(this, filter));
    this.scaleBar.setValue(0.0F);
  }
  
  @Override
  public final void onEnd()
  {
    this.scaleBar.setListener(null);
  }
}
