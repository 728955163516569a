/*
 * Inverts the photo at once when bound by pushing a new NegativeFilter with a callback and
 * notifying the click listener; onEnd has nothing to undo.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.util.AttributeSet;

import com.android.gallery3d.photoeditor.filters.NegativeFilter;

public class NegativeAction
  extends EffectAction
{
  public NegativeAction(Context context, AttributeSet attrs) {
	super(context, attrs);
}

@Override
public final void applyEffect()
  {
    pushFilter(new NegativeFilter(), true);
    notifyClick();
  }
  
  @Override
  public final void onEnd() {}
}
