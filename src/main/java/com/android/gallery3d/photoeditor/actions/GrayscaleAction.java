/*
 * Applies grayscale at once when bound by pushing a new GrayscaleFilter with a callback and
 * notifying the click listener; there is nothing to undo on end.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.util.AttributeSet;

import com.android.gallery3d.photoeditor.filters.GrayscaleFilter;

public class GrayscaleAction
  extends EffectAction
{
  public GrayscaleAction(Context context, AttributeSet attrs) {
	super(context, attrs);
}

@Override
public final void applyEffect()
  {
    pushFilter(new GrayscaleFilter(), true);
    notifyClick();
  }
  
  @Override
  public final void onEnd() {}
}
