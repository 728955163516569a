/*
 * Base view for full-screen tools that keeps a content rectangle fitted, centred, into the view.
 * setContentRect must be called before the first size change, since onSizeChanged and the mapping
 * methods read contentRect. Each size change recomputes viewRect, where the content appears, and
 * the inverse matrix that turns view points and rectangles into content coordinates divided by the
 * content's width and height.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

abstract class FullscreenToolView
  extends View
{
  private RectF contentRect;
  /**
   * Where the content appears in the view; stays empty when the content rectangle is empty or
   * cannot be fitted.
   */
  protected final RectF viewRect = new RectF();
  private final Matrix viewToContent = new Matrix();
  
  public FullscreenToolView(Context context, AttributeSet attrs) {
	super(context, attrs);
}

// Maps a view point to coordinates relative to the content size.
protected final void mapToContent(float x, float y, PointF result)
  {
    if (this.contentRect.isEmpty())
    {
      // With empty content every point maps to the origin.
      result.set(0.0F, 0.0F);
    }
    else
    {
      float[] point = new float[2];
      point[0] = x;
      point[1] = y;
      this.viewToContent.mapPoints(point);
      // With 800x600 content fitted into a 400x300 view, view point (200, 150) maps to (400, 300)
      // and is returned as (0.5, 0.5).
      result.set(point[0] / this.contentRect.width(), point[1] / this.contentRect.height());
    }
  }
  
  public final void setContentRect(RectF rect)
  {
    // Keeps the caller's RectF object, so later changes to it are seen here.
    this.contentRect = rect;
  }
  
  protected final void mapRectToContent(RectF source, RectF result)
  {
    if (this.contentRect.isEmpty())
    {
      result.setEmpty();
      return;
    }
    this.viewToContent.mapRect(result, source);
    result.set(result.left / this.contentRect.width(), result.top / this.contentRect.height(), result.right / this.contentRect.width(), result.bottom / this.contentRect.height());
  }
  
  protected final float getContentWidth()
  {
    return this.contentRect.width();
  }
  
  protected final float getContentHeight()
  {
    return this.contentRect.height();
  }
  
  @Override
  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
  {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    this.viewRect.setEmpty();
    this.viewToContent.reset();
    if (!this.contentRect.isEmpty())
    {
      Matrix matrix = new Matrix();
      // CENTER keeps the aspect ratio; if fitting fails, viewRect stays empty.
      if (matrix.setRectToRect(this.contentRect, new RectF(0.0F, 0.0F, width, height), Matrix.ScaleToFit.CENTER)) {
        matrix.mapRect(this.viewRect, this.contentRect);
      }
      matrix.invert(this.viewToContent);
    }
  }
}
