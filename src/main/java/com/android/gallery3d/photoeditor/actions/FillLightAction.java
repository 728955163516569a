/*
 * Shows a light slider for a fill-light filter and pushes the filter with a callback. The slider
 * starts at 0 and the filter's scale is not set here; FillLightSliderListener handles later
 * changes, and onEnd detaches it.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.util.AttributeSet;

import com.android.gallery3d.photoeditor.filters.FillLightFilter;

public class FillLightAction
  extends EffectAction
{
  private ScaleSeekBar scaleBar;
  
  public FillLightAction(Context context, AttributeSet attrs) {
	super(context, attrs);
  }
  
  @Override
  public final void applyEffect()
  {
    FillLightFilter filter = new FillLightFilter();
    this.scaleBar = this.filterGroup.showScaleSeekBar(SliderType.LIGHT);
    this.scaleBar.setListener(new FillLightSliderListener(this, filter));
    this.scaleBar.setValue(0.0F);
    pushFilter(filter, true);
  }
  
  @Override
  public final void onEnd()
  {
    this.scaleBar.setListener(null);
  }
}
