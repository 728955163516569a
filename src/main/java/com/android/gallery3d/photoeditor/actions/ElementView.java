/*
 * Image view that lets the user move, scale and rotate a placed image with touch gestures, applied
 * through its image matrix. Gestures work only after lock: one finger drags from the down point,
 * and a second finger starts a pinch that scales by the change in finger distance and rotates by
 * the change in angle, both about the midpoint. Each move rebuilds currentMatrix from startMatrix,
 * the matrix at gesture start, instead of adding steps. A long-press runnable is posted on each
 * down and removed by any later event except a small move.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class ElementView
  extends ImageView
{
  private Matrix currentMatrix;
  private PointF downPoint;
  OnLongClickListener longClickListener;
  private Runnable longPressRunnable;
  private boolean locked;
  private float oldDistance;
  private TouchMode mode;
  private PointF midPoint;
  /**
   * Image matrix at the start of the current gesture; every move starts again from a fresh copy of
   * it.
   */
  private Matrix startMatrix;
  private float startAngle;
  private float rotation;
  /**
   * Area given by setBounds, fitted into the view in view pixels; empty when no bounds are set.
   */
  protected final RectF contentBounds;
  private RectF bounds;
  
  public ElementView(Context context) {
		super(context);
		this.startAngle = 0.0F;
		this.rotation = 0.0F;
	    this.downPoint = new PointF();
	    this.currentMatrix = new Matrix();
	    this.startMatrix = new Matrix();
	    this.locked = false;
	    this.mode = TouchMode.NONE;
	    this.contentBounds = new RectF();
	    this.longPressRunnable = new LongPressRunnable(this);
	}
  
  public ElementView(Context context, AttributeSet attrs)
  {
        super(context, attrs);
        this.startAngle = 0.0F;
		this.rotation = 0.0F;
	    this.downPoint = new PointF();
	    this.currentMatrix = new Matrix();
	    this.startMatrix = new Matrix();
	    this.locked = false;
	    this.mode = TouchMode.NONE;
	    this.contentBounds = new RectF();
	    this.longPressRunnable = new LongPressRunnable(this);
  }
  
  private static float spacing(MotionEvent event)
  {
    float dx = event.getX(1) - event.getX(0);
    float dy = event.getY(1) - event.getY(0);
    // Distance between the first two pointers; the event needs at least two.
    return FloatMath.sqrt(dx * dx + dy * dy);
  }
  
  private static float rotationOf(MotionEvent event)
  {
    double dx = event.getX(0) - event.getX(1);
    double dy = event.getY(0) - event.getY(1);
    // Angle in degrees, from -180 to 180, of the line from pointer 1 to pointer 0.
    return (float)Math.toDegrees(Math.atan2(dy, dx));
  }
  
  public final void lock()
  {
    this.locked = true;
  }
  
  public final void setBounds(RectF bounds)
  {
    this.bounds = bounds;
  }
  
  @Override
  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
  {
	  super.onSizeChanged(width, height, oldWidth, oldHeight);
   this.contentBounds.setEmpty();
   this.startMatrix.reset();
   if ((this.bounds != null) && (!this.bounds.isEmpty()))
   {
     Matrix matrix = new Matrix();
     // Fits bounds, centred, into the view; startMatrix gets the inverse, but the next touch down
     // overwrites it.
     if (matrix.setRectToRect(this.bounds, new RectF(0.0F, 0.0F, width, height), Matrix.ScaleToFit.CENTER)) {
       matrix.mapRect(this.contentBounds, this.bounds);
     }
     matrix.invert(this.startMatrix);
   }
    
  }
  
  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    if (this.locked)
    {
      // The mask drops the pointer index.
      switch (event.getAction() & MotionEvent.ACTION_MASK)
      {
      	default:
    	  break;
      case MotionEvent.ACTION_DOWN: 
        this.mode = TouchMode.DRAG;
        // Starts from the matrix in use, so a new drag continues from where the last gesture left
        // the image.
        this.startMatrix.set(getImageMatrix());
        this.currentMatrix.set(this.startMatrix);
        this.downPoint.set(event.getX(), event.getY());
        break;
      case MotionEvent.ACTION_POINTER_DOWN: 
        this.mode = TouchMode.ZOOM;
        this.startAngle = rotationOf(event);
        this.oldDistance = spacing(event);
        // With the fingers 10 pixels apart or closer, the earlier midPoint and startMatrix are
        // kept, once there is an earlier midPoint.
        if ((this.oldDistance > 10.0F) || (this.midPoint == null))
        {
          float midX = (event.getX(1) + event.getX(0)) / 2.0F;
          float midY = (event.getY(1) + event.getY(0)) / 2.0F;
          this.midPoint = new PointF(midX, midY);
          this.startMatrix.set(getImageMatrix());
        }
        break;
      case MotionEvent.ACTION_MOVE: 
        if (this.mode != TouchMode.DRAG) {
          if (this.mode == TouchMode.ZOOM)
          {
            float distance = spacing(event);
            // Rotation is measured from the angle at the second finger's down; fingers at 30
            // degrees and then 75 give a 45-degree turn.
            this.rotation = (rotationOf(event) - this.startAngle);
            // At 10 pixels apart or closer the matrix is left as it was.
            if (distance > 10.0F)
            {
              // Scale is the ratio of distances, so 100 pixels at the start and 150 now give 1.5;
              // scaling is applied first, then rotation, both about the midpoint.
              float scale = distance / this.oldDistance;
              this.currentMatrix.set(this.startMatrix);
              this.currentMatrix.postScale(scale, scale, this.midPoint.x, this.midPoint.y);
              this.currentMatrix.postRotate(this.rotation, this.midPoint.x, this.midPoint.y);
            }
          }
        } else
        {
          // The drag offset is measured from the down point and added to the start matrix, not to
          // the last frame.
          float dx = event.getX() - this.downPoint.x;
          float dy = event.getY() - this.downPoint.y;
          this.currentMatrix.set(this.startMatrix);
          this.currentMatrix.postTranslate(dx, dy);
        }
        break;
      case MotionEvent.ACTION_POINTER_UP: 
        // Lifting one of two fingers ends the pinch; moves then change nothing until the next
        // down.
        this.mode = TouchMode.NONE;
      }
      // Applied after every event while locked, including events that left currentMatrix
      // unchanged.
      setImageMatrix(this.currentMatrix);
    }
    // A long press is cancelled by any event other than a small move.
    if (this.longPressRunnable != null)
    {
      // On a move, the first pointer must stay under 10 pixels from the down point on both axes to
      // keep the long press pending.
      if ((event.getAction() != MotionEvent.ACTION_MOVE) || (Math.abs(event.getX() - this.downPoint.x) >= 10.0F) || (Math.abs(event.getY() - this.downPoint.y) >= 10.0F)) {
        removeCallbacks(this.longPressRunnable);
      }
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        // The long press fires 500 ms after a down unless it is removed first.
        postDelayed(this.longPressRunnable, 500L);
      }
    }
    return true;
  }
  
  @Override
  public void setOnLongClickListener(View.OnLongClickListener listener)
  {
    // Keeps the listener in longClickListener instead of passing it on to View.
    this.longClickListener = listener;
  }
  
}
