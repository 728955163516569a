/*
 * Lets the user draw strokes over the photo and keeps them in an offscreen bitmap the size of the
 * content. Touch points go through the parent's mapToContent into coordinates divided by content
 * width and height, so the content spans 0 to 1 on each axis, and collect in strokePath. On
 * release the stroke is drawn into the bitmap through bitmapMatrix, which scales that unit square
 * up to content pixels. onDraw paints the bitmap and the live stroke through displayMatrix, which
 * fits content pixels into viewRect. A listener hears when a stroke touches the content, and gets
 * a copy of each committed stroke with its colour.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

class DoodleView
  extends FullscreenToolView
{
  /**
   * Layer for committed strokes, created on the first size change with non-empty content and kept
   * at that size on later size changes.
   */
  private Bitmap bitmap;
  /**
   * Draws into bitmap; while it is null, drawPath skips drawing but commitPath still reports and
   * clears the stroke.
   */
  private Canvas canvas;
  private DoodleListener listener;
  /**
   * Stroke in progress, in unit content coordinates; commitPath empties it.
   */
  private final Path strokePath = new Path();
  private final Path transformedPath = new Path();
  private final Paint strokePaint = new DoodlePaint();
  private final Paint bitmapPaint = new Paint(Paint.DITHER_FLAG);
  /**
   * Latest touch point in unit coordinates, shared by touch handling and startStroke.
   */
  private final PointF lastPoint = new PointF();
  private final Matrix bitmapMatrix = new Matrix();
  private final Matrix displayMatrix = new Matrix();
  
  public DoodleView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  // Draws the current stroke into the bitmap, reports it and clears it.
  private void commitPath()
  {
    if (!this.strokePath.isEmpty())
    {
      drawPath(this.canvas);
      if (this.listener != null) {
        // Passes a copy, so the rewind below does not empty the path the listener received.
        this.listener.onStrokeFinished(new Path(this.strokePath), this.strokePaint.getColor());
      }
      this.strokePath.rewind();
      invalidate();
    }
  }
  
  private void drawPath(Canvas target)
  {
    if ((target != null) && (!this.strokePath.isEmpty()))
    {
      // Transforms a copy, so strokePath stays in unit coordinates while more segments are added.
      this.transformedPath.set(this.strokePath);
      this.transformedPath.transform(this.bitmapMatrix);
      target.drawPath(this.transformedPath, this.strokePaint);
    }
  }
  
  private void notifyIfDrawn()
  {
    if ((this.listener != null) && (!this.strokePath.isEmpty()))
    {
      RectF bounds = new RectF();
      this.strokePath.computeBounds(bounds, false);
      // Reports only strokes whose bounds overlap the unit square, the content area; for example,
      // bounds from (1.2, 0.1) to (1.5, 0.4) lie right of the content and are not reported.
      if (bounds.intersects(0.0F, 0.0F, 1.0F, 1.0F)) {
        this.listener.onStrokeInBounds();
      }
    }
  }
  
  public final void startStroke(int color)
  {
    // Commits any pending stroke first, so the new colour applies only to the stroke that starts
    // here.
    commitPath();
    this.strokePath.moveTo(this.lastPoint.x, this.lastPoint.y);
    // Keeps the colour's RGB but fixes alpha at 192 of 255, so strokes are partly see-through.
    this.strokePaint.setColor(Color.argb(192, Color.red(color), Color.green(color), Color.blue(color)));
  }
  
  public final void setListener(DoodleListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  protected void onDraw(Canvas drawCanvas)
  {
    super.onDraw(drawCanvas);
    drawCanvas.save();
    // Clips to the fitted content area and maps content pixels to view pixels, so the bitmap and
    // stroke line up with the photo.
    drawCanvas.clipRect(this.viewRect);
    drawCanvas.concat(this.displayMatrix);
    if (this.bitmap != null) {
      drawCanvas.drawBitmap(this.bitmap, 0.0F, 0.0F, this.bitmapPaint);
    }
    // The live stroke goes on top, through bitmapMatrix and then displayMatrix.
    drawPath(drawCanvas);
    drawCanvas.restore();
  }
  
  @Override
  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
  {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    RectF contentBounds = new RectF(0.0F, 0.0F, getContentWidth(), getContentHeight());
    if ((this.bitmap == null) && (!contentBounds.isEmpty()))
    {
      // The cast truncates, so a content width of 1023.7 gives a 1023-pixel bitmap.
      this.bitmap = Bitmap.createBitmap((int)contentBounds.width(), (int)contentBounds.height(), Bitmap.Config.ARGB_8888);
      this.bitmap.eraseColor(Color.TRANSPARENT);
      this.canvas = new Canvas(this.bitmap);
      // For 800x600 content, the unit point (0.5, 0.25) lands at pixel (400, 150).
      this.bitmapMatrix.setRectToRect(new RectF(0.0F, 0.0F, 1.0F, 1.0F), contentBounds, Matrix.ScaleToFit.FILL);
    }
    // Recomputed on every size change because viewRect moves, while the bitmap keeps its first
    // size.
    this.displayMatrix.setRectToRect(contentBounds, this.viewRect, Matrix.ScaleToFit.FILL);
  }
  
  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    super.onTouchEvent(event);
    if (isEnabled())
    {
      float x = event.getX();
      float y = event.getY();
      switch (event.getAction())
      {
      default: 
        return true;
      case MotionEvent.ACTION_DOWN: 
        mapToContent(x, y, this.lastPoint);
        // A down only moves the pen; nothing is drawn until a move or an up adds a segment.
        this.strokePath.moveTo(this.lastPoint.x, this.lastPoint.y);
        return true;
      case MotionEvent.ACTION_CANCEL: 
      case MotionEvent.ACTION_UP: 
        // Ends the stroke with a line to the release point shifted by one view pixel on each axis,
        // then reports and commits it.
        mapToContent(1.0F + x, 1.0F + y, this.lastPoint);
        this.strokePath.lineTo(this.lastPoint.x, this.lastPoint.y);
        notifyIfDrawn();
        commitPath();
        return true;
      case MotionEvent.ACTION_MOVE: 
      {
        float lastX = this.lastPoint.x;
        float lastY = this.lastPoint.y;
        mapToContent(x, y, this.lastPoint);
        // Curves to the midpoint of the previous and new points, with the previous point as
        // control; last (0.2, 0.2) and new (0.4, 0.3) give a curve ending at (0.3, 0.25).
        this.strokePath.quadTo(lastX, lastY, (lastX + this.lastPoint.x) / 2.0F, (lastY + this.lastPoint.y) / 2.0F);
        notifyIfDrawn();
        invalidate();
        return true;
      }
      }
    }
    // A disabled view still consumes the event.
    return true;
  }
}
