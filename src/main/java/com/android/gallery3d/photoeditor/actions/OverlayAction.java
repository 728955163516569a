/*
 * Gives an overlay filter to an OverlayListener on the TouchView supplied by the filter group;
 * this class pushes no filter itself. onEnd detaches the listener, so touches after the effect
 * ends no longer reach the filter.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.util.AttributeSet;

import com.android.gallery3d.photoeditor.filters.OverlayFilter;

public class OverlayAction
  extends EffectAction
{
  private TouchView touchView;
  
  public OverlayAction(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
  
  @Override
  protected final void applyEffect()
  {
    OverlayFilter effect = new OverlayFilter();
    this.touchView = this.filterGroup.showTouchView();
    this.touchView.setListener(new OverlayListener(this, effect));
  }
  
  @Override
  protected final void onEnd()
  {
    this.touchView.setListener(null);
  }
}
