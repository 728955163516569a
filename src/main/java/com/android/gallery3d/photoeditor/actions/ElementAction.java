/*
 * Places a sticker image over the photo and bakes it in on end. applyEffect decodes the chosen
 * element from assets or a file, centres it in an ElementView supplied by the filter group and
 * locks the view so that it responds to drag and pinch. onEnd draws the view into a bitmap and
 * pushes it through a StickerFilter. setElementSource has to run before bind, because applyEffect
 * reads elementSource.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.android.gallery3d.imaging.BitmapLoader;
import com.android.gallery3d.material.ElementSource;
import com.android.gallery3d.photoeditor.PhotoEditor;
import com.android.gallery3d.photoeditor.filters.StickerFilter;

import media.picture.htuvpn.photoeditor.R;

public class ElementAction
  extends EffectAction
{
  private ElementSource elementSource;
  private ElementView elementView;
  private StickerFilter stickerFilter;
  
  public ElementAction(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
  
  @Override
  public final void applyEffect()
  {
    this.stickerFilter = new StickerFilter();
    this.elementView = this.filterGroup.showElementView(null);
    Matrix matrix = new Matrix();
    Bitmap bitmap;
    if (!this.elementSource.isFile()) {
      bitmap = BitmapLoader.decodeAsset(getContext(), this.elementSource.getPath());
    } else {
      bitmap = BitmapLoader.decodeFile(this.elementSource.getPath(), null);
    }
    // Centre the element over the photo.
    if (bitmap != null) {
      // Integer division centres the image; a 720x1280 photo view and a 200x100 bitmap give a
      // shift of (260, 590). The context must be a PhotoEditor.
      matrix.preTranslate((((PhotoEditor)getContext()).getPhotoView().getWidth() - bitmap.getWidth()) / 2, (((PhotoEditor)getContext()).getPhotoView().getHeight() - bitmap.getHeight()) / 2);
    }
    this.elementView.setImageMatrix(matrix);
    this.elementView.setImageBitmap(bitmap);
    // Locking turns on the view's gesture handling.
    this.elementView.lock();
  }
  
  public final void setElementSource(ElementSource source, String name)
  {
    ((ImageView)findViewById(R.id.effect_button)).setImageBitmap(BitmapLoader.decodeAsset(getContext(), source.getIconPath(name)));
    this.elementSource = source;
  }
  
  @Override
  public final void onEnd()
  {
    // The snapshot has the view's full size, so the element is captured at the position, scale and
    // rotation set by the user's gestures.
    Bitmap bitmap = Bitmap.createBitmap(this.elementView.getWidth(), this.elementView.getHeight(), Bitmap.Config.ARGB_8888);
    this.elementView.draw(new Canvas(bitmap));
    this.stickerFilter.setBitmap(bitmap);
    pushFilter(this.stickerFilter, true);
  }
}
