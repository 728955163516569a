/*
 * Turns a one-finger drag into rotation angles for a flip preview. On down it saves the current
 * angles and the touch point. Each move picks an axis from the larger of the horizontal and
 * vertical offsets, turns the offset into an angle of up to maxAngle, and reports the start angle
 * plus that angle. Once an angle passes 20 degrees the axis stays locked for the rest of the drag,
 * and release or cancel only tells the listener that the touch ended.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

class FlipView
  extends FullscreenToolView
{
  private float angleX;
  private float angleY;
  private boolean axisLocked;
  private boolean horizontal;
  private FlipViewListener listener;
  /**
   * Angle reached by a drag of 35% of the view's size along the axis; resetLimit sets it to 180.
   */
  private float maxAngle;
  private float startAngleX;
  private float startAngleY;
  private float touchDownX;
  private float touchDownY;
  
  public FlipView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  private void notifyRotation(float newAngleX, float newAngleY, boolean fromUser)
  {
    // Stores the angles first, so the next drag starts from them.
    this.angleX = newAngleX;
    this.angleY = newAngleY;
    if (this.listener != null) {
      this.listener.onAngleChanged(newAngleX, newAngleY, fromUser);
    }
  }
  
  public final void resetLimit()
  {
    this.maxAngle = 180.0F;
  }
  
  public final void rotateTo(float newAngleX, float newAngleY)
  {
    notifyRotation(newAngleX, newAngleY, false);
  }
  
  public final void setListener(FlipViewListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    super.onTouchEvent(event);
    
  
    if (isEnabled())
    {
      switch (event.getAction())
      {
      default:
        return true;
      case MotionEvent.ACTION_DOWN: 
        this.axisLocked = false;
        this.startAngleX = this.angleX;
        this.startAngleY = this.angleY;
        this.touchDownX = event.getX();
        this.touchDownY = event.getY();
        return true;
      case MotionEvent.ACTION_CANCEL: 
      case MotionEvent.ACTION_UP: 
        if (this.listener != null) {
          this.listener.onTouchEnd();
        }
        return true;
      case MotionEvent.ACTION_MOVE:
      {
        float x = event.getX();
        float y = event.getY();
        // Once the drag passed the threshold, stay on the chosen axis.
        boolean horizontalDrag;
        if (this.axisLocked) {
          horizontalDrag = this.horizontal;
        }
        else {
          // Equal offsets count as horizontal.
          horizontalDrag = Math.abs(x - this.touchDownX) >= Math.abs(y - this.touchDownY);
        }
       
        float size;
        if(horizontalDrag)
      	  size=getWidth();
        else 
      	  size = getHeight();
        float range = 0.35F * size;
        // For vertical drags, upward is positive because screen y grows downward.
        float delta;
        if(horizontalDrag)
      	  delta=x - this.touchDownX;
        else
      	  delta=this.touchDownY - y;

        // Clamp the drag and move the anchor along with the finger.
        if (Math.abs(delta) > range) {
    
      	float clamped;
          if (delta > 0.0F)
            clamped = range;
          else 
            clamped = -range; 
          // Moving the anchor along with the finger lets a drag back the other way respond at once
          // instead of first undoing the overshoot.
          if (horizontalDrag)
            this.touchDownX = (x - clamped);  
          else
            this.touchDownY = (y + clamped);
          delta = clamped;
        }
        // In a 1000-pixel-wide view the range is 350, so a 175-pixel drag to the right gives 0.5 ×
        // 180 = 90 degrees.
        float angle = this.maxAngle * (delta / range); 
        if ((!this.axisLocked) && (Math.abs(angle) > 20.0F)){
          this.axisLocked = true;
          this.horizontal = horizontalDrag;
        }
        if (horizontalDrag) {
          notifyRotation(angle + this.startAngleX, this.startAngleY, true);
      	return true;
        }
        else {
          notifyRotation(this.startAngleX, angle + this.startAngleY, true);
          return true;
        }
      }
      }
    }
    return true;
  }
}
