/*
 * Base class for one editing effect shown as a button. bind gives it the editor host and filter
 * group, shows its tag as a short toast and calls the subclass's applyEffect. Subclasses send
 * filters through pushFilter, which replaces a matching filter in the editor or pushes the filter
 * at most once per session, then may post a callback after it. end calls onEnd and then finish; if
 * the posted callback has not finished yet, finish is chained after it.
 */
package com.android.gallery3d.photoeditor.actions;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.gallery3d.photoeditor.EditorHost;
import com.android.gallery3d.photoeditor.filters.EffectFilter;

import media.picture.htuvpn.photoeditor.R;

public abstract class EffectAction
  extends LinearLayout
{
  ClickListener clickListener;
  protected EditorHost editor;
  protected FilterGroup filterGroup;
  /**
   * Set by the first push of a session; later calls only post callbacks until finish clears it.
   */
  private boolean filterPushed;
  private PendingCallback pendingCallback;
  /**
   * Shared by all actions: when set, the next valid filter skips replacement and the flag is
   * cleared.
   */
  public static boolean skipReplace = false;
  private Toast toast;
  
  public EffectAction(Context context) {
		super(context);
	}

public EffectAction(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
  
  final void finish(Runnable callback)
  {
    log("finish()");
    // Cancels the toast only while it is still attached to a window.
    if ((this.toast != null) && (this.toast.getView().getParent() != null))
    {
      this.toast.cancel();
      this.toast = null;
    }
    this.filterPushed = false;
    this.pendingCallback = null;
    if (callback != null) {
      callback.run();
    }
  }
  
  protected abstract void applyEffect();
  
  protected final void pushFilter(EffectFilter filter, boolean withCallback)
  {
    log("pushedFilter=" + this.filterPushed);
    // Invalid filters return here and leave filterPushed and skipReplace unchanged.
    if (!filter.isValid()) {
      return;
    }
    if ((!skipReplace) && (filter.isReplaceable()) && (this.editor.canReplace(filter)))
    {
      log("\ufffd\ufffd\u0221\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
      this.editor.replaceFilter(filter);
      return;
    }
    skipReplace = false;
    if ((!this.filterPushed) && (filter.isPushable()))
    {
      log("\u05b1\ufffd\ufffd\ufffd\ufffd\ufffd");
      this.editor.pushFilter(filter);
      this.filterPushed = true;
    }
    // Posts a callback only once a filter has been pushed in this session; a non-pushable filter
    // with no earlier push gets none.
    if ((this.filterPushed) && (withCallback))
    {
      log("\ufffd\u0131\ufffd\u057b\ufffd\ufffd");
      this.pendingCallback = new PendingCallback();
      this.editor.postCallback(this.pendingCallback);
    }
  }
    
  public final void setClickListener(ClickListener listener)
  {
    this.clickListener = listener; 
    // The layout must contain R.id.effect_button; a null listener detaches the click handler.
    View button = findViewById(R.id.effect_button);
    View.OnClickListener onClick;
    if (this.clickListener == null) {
      onClick = null;
    } else {
      onClick = new EffectClickListener(this);
    }
    button.setOnClickListener(onClick);
  }
  
  public final void bind(EditorHost editorHost, FilterGroup group)
  {
    this.editor = editorHost;
    this.filterGroup = group;
    if (getTag() != null)
    {
      // The tag must be a String, or this cast fails.
      this.toast = Toast.makeText(getContext(), (String)getTag(), Toast.LENGTH_SHORT);
      this.toast.show();
    }
    applyEffect();
  }
  
  public final void end(Runnable callback)
  {
    log("doEnd()");
    onEnd();
    // If the editor has not yet finished the last posted callback, finishing is chained as its
    // next step instead of running now.
    if ((this.pendingCallback != null) && (!this.pendingCallback.finished))
    {
      this.pendingCallback.next = new FinishCallback(this, callback);
    } else {
      finish(callback);
    }
  }

  protected final void log(String message)
  {
    Log.i(getClass().getSimpleName(), message);
  }

  protected abstract void onEnd();
  
  public boolean isAvailable()
  {
    return true;
  }
  
  protected final void notifyClick()
  {
    if (this.clickListener != null)
    {
      this.clickListener.onClick(this);
    }
  }
  
 
}
