/*
 * Shows a colour slider for an oil-painting filter built from the chosen background source.
 * applyEffect creates the filter, gives it to OilPaintingSliderListener and starts the slider at
 * 0.5; this class pushes no filter itself. setBackgroundSource sets the source and the button
 * image, so it must run before bind. onEnd detaches the slider listener so later moves no longer
 * reach the filter.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.android.gallery3d.imaging.BitmapLoader;
import com.android.gallery3d.material.BackgroundSource;
import com.android.gallery3d.photoeditor.filters.OilPaintingFilter;

import media.picture.htuvpn.photoeditor.R;

public class OilPaintingAction
  extends EffectAction
{
  private BackgroundSource backgroundSource;
  private ScaleSeekBar scaleBar;
  int alpha;
  
  public OilPaintingAction(Context context, AttributeSet attrs) {
	super(context, attrs);
	// 255 on API levels above GINGERBREAD_MR1 and 80 on earlier ones.
	this.alpha = Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1?255:80;
}

@Override
public final void applyEffect()
  {
    // Reads backgroundSource, which stays null if setBackgroundSource was not called first.
    OilPaintingFilter filter = new OilPaintingFilter(getContext(), this.backgroundSource);
    this.scaleBar = this.filterGroup.showScaleSeekBar(SliderType.COLOR);
    this.scaleBar.setListener(new OilPaintingSliderListener(this, filter));
    this.scaleBar.setValue(0.5F);
  }
  
  public final void setBackgroundSource(BackgroundSource source)
  {
    ((ImageView)findViewById(R.id.effect_button)).setBackgroundDrawable(new BitmapDrawable(getResources(), BitmapLoader.decodeAsset(getContext(), source.getIconPath())));
    this.backgroundSource = source;
  }
  
  @Override
  public final void onEnd()
  {
    this.scaleBar.setListener(null);
  }
}
