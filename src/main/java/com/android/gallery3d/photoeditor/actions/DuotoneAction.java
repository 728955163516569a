/*
 * Applies a duotone effect at once when bound: it initialises a DuotoneFilter, pushes it with a
 * callback and notifies the click listener, and has nothing to undo on end.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.util.AttributeSet;

import com.android.gallery3d.photoeditor.filters.DuotoneFilter;

public class DuotoneAction
  extends EffectAction
{
  public DuotoneAction(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  @Override
  public final void applyEffect()
  {
    DuotoneFilter filter = new DuotoneFilter();
    filter.init();
    pushFilter(filter, true);
    notifyClick();
  }
  
  @Override
  public final void onEnd() {}
}
