/*
 * Flips the photo horizontally and vertically from drag angles reported by a FlipView. applyEffect
 * resets the view and both angles to zero, and FlipActionListener updates angleX and angleY while
 * the user drags. onEnd detaches the listener, rounds both angles to multiples of 180 and pushes
 * the final flip with a callback.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.util.AttributeSet;

import com.android.gallery3d.photoeditor.filters.FlipFilter;

public class FlipAction
  extends EffectAction
{
  float angleX;
  float angleY;
  private FlipFilter flipFilter;
  FlipView flipView;
  Runnable pendingRunnable;
  
  public FlipAction(Context context, AttributeSet attrs) {
	super(context, attrs);
}

private void applyFlip(boolean withCallback)
  { 
    // An axis flips when its angle holds an odd number of half turns: 540 gives 3 and flips, 360
    // gives 2 and does not, and truncation makes 350 count as 1.
    this.flipFilter.setFlip((int)this.angleX / 180 % 2 != 0, (int)this.angleY / 180 % 2 != 0);
    pushFilter(this.flipFilter, withCallback);
  }
  
  // Pushes the current flip without waiting for the filter callback.
  static void applyFlipWithoutCallback(FlipAction action)
  {
    action.applyFlip(false);
  }
  
  // Rounds both angles to the nearest multiple of 180 degrees.
  final void snapAngles()
  {
    if (this.angleX % 180.0F != 0.0F) {
      // Rounding gives 180 for 250 and 360 for 280.
      this.angleX = (180 * Math.round(this.angleX / 180.0F));
    }
    if (this.angleY % 180.0F != 0.0F) {
      this.angleY = (180 * Math.round(this.angleY / 180.0F));
    }
  }
  
  @Override
  public final void applyEffect() {
    this.flipFilter = new FlipFilter();
    this.flipView = this.filterGroup.showFlipView();
    this.flipView.setListener(new FlipActionListener(this));
    this.flipView.rotateTo(0.0F, 0.0F);
    this.flipView.resetLimit();
    this.angleX = 0.0F;
    this.angleY = 0.0F;
    this.pendingRunnable = null;
  }
  
  @Override
  public final void onEnd() {
    this.flipView.setListener(null);
    snapAngles();
    applyFlip(true);
  }
}
