/*
 * Applies a grain filter whose strength follows a generic slider. The slider and the filter both
 * start at 0.5 before the first push, GrainSliderListener passes on later changes, and onEnd
 * detaches it.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.util.AttributeSet;

import com.android.gallery3d.photoeditor.filters.GrainFilter;

public class GrainAction
  extends EffectAction
{
  private ScaleSeekBar scaleBar;
  
  public GrainAction(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
  
  @Override
  public final void applyEffect()
  {
    GrainFilter filter = new GrainFilter();
    this.scaleBar = this.filterGroup.showScaleSeekBar(SliderType.GENERIC);
    this.scaleBar.setListener(new GrainSliderListener(this, filter));
    this.scaleBar.setValue(0.5F);
    filter.setScale(0.5F);
    pushFilter(filter, true);
  }
  
  @Override
  public final void onEnd()
  {
    this.scaleBar.setListener(null);
  }
}
