/*
 * Activity that decodes the photo from its Intent Uri, shows it in the photo view, and makes
 * itself the click listener of every child of the actions layout. Clicks go through onClick, which
 * keeps one active action at most: a running action is ended before the next one is bound to this
 * host and the shared filter group. Actions add filters to one list through pushFilter. render
 * passes the source through that list in order and shows the result, either at once through
 * replaceFilter or on the UI thread through postCallback.
 */
package com.android.gallery3d.photoeditor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.android.gallery3d.data.FrameSource;
import com.android.gallery3d.data.SketchSource;
import com.android.gallery3d.imaging.BitmapLoader;
import com.android.gallery3d.material.BackgroundSource;
import com.android.gallery3d.material.ElementSource;
import com.android.gallery3d.photoeditor.actions.ClickListener;
import com.android.gallery3d.photoeditor.actions.EffectAction;
import com.android.gallery3d.photoeditor.actions.ElementAction;
import com.android.gallery3d.photoeditor.actions.FilterGroup;
import com.android.gallery3d.photoeditor.actions.OilPaintingAction;
import com.android.gallery3d.photoeditor.actions.PhotoFrameAction;
import com.android.gallery3d.photoeditor.actions.SketchAction;
import com.android.gallery3d.photoeditor.filters.EffectFilter;

import java.util.ArrayList;
import java.util.List;

import media.picture.htuvpn.photoeditor.R;

/**
 * Edits the photo of the Intent's data Uri: each action's button starts or ends the action, whose
 * filters go on a stack that is applied in order to the photo.
 */
public class PhotoEditor extends Activity implements EditorHost, ClickListener {

    /**
     * Grows only through pushFilter. render applies it in insertion order, and canReplace looks at
     * its last entry.
     */
    private final List<EffectFilter> filters = new ArrayList<>();
    private Bitmap source;
    private PhotoView photoView;
    private FilterGroup filterGroup;
    private EffectAction activeAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        // A missing data Uri or an unreadable image leaves source null and closes the activity
        // before any view is set up, so the later methods can rely on a decoded source.
        source = uri == null ? null : BitmapLoader.decode(this, uri);
        if (source == null) {
            finish();
            return;
        }
        setContentView(R.layout.photo_editor);
        photoView = (PhotoView) findViewById(R.id.photo_view);
        photoView.setPhoto(source);
        filterGroup = (FilterGroup) findViewById(R.id.filter_group);
        ((ElementAction) findViewById(R.id.element_action))
                .setElementSource(new ElementSource("elements/circle.png"), "circle.png");
        ((OilPaintingAction) findViewById(R.id.oil_painting_action)).setBackgroundSource(
                new BackgroundSource("backgrounds/canvas.png", "icons/canvas.png"));
        ((PhotoFrameAction) findViewById(R.id.photo_frame_action))
                .setSource(new FrameSource(resourceUri(R.drawable.frame)));
        ((SketchAction) findViewById(R.id.sketch_action))
                .setSource(new SketchSource(resourceUri(R.drawable.sketch_paper)));
        // Each child of this layout is cast to EffectAction, so the layout may hold only actions.
        // Unavailable actions get GONE and take no space.
        ViewGroup actions = (ViewGroup) findViewById(R.id.actions);
        for (int i = 0; i < actions.getChildCount(); i++) {
            EffectAction action = (EffectAction) actions.getChildAt(i);
            action.setVisibility(action.isAvailable() ? View.VISIBLE : View.GONE);
            action.setClickListener(this);
        }
    }

    private Uri resourceUri(int id) {
        return Uri.parse("android.resource://" + getPackageName() + "/" + id);
    }

    public final PhotoView getPhotoView() {
        return photoView;
    }

    /**
     * Starts the action, or ends it when it is the active one. Another active action is ended
     * first, and the new one starts once that has finished.
     */
    @Override
    public void onClick(final EffectAction action) {
        // Kept in a final local so that the end callback compares against the action that was
        // active at the click, even though activeAction is reset inside it.
        final EffectAction active = activeAction;
        if (active == null) {
            start(action);
            return;
        }
        // The tools are cleared and activeAction is reset only once the old action calls back.
        // Clicking the active action ends it without restarting it.
        active.end(() -> {
            filterGroup.clear();
            activeAction = null;
            if (action != active) {
                start(action);
            }
        });
    }

    private void start(EffectAction action) {
        activeAction = action;
        action.bind(this, filterGroup);
    }

    /**
     * Starts from the loaded source every time and feeds each filter's output into the next. With
     * an empty list, the source itself is shown.
     */
    private void render() {
        Bitmap photo = source;
        for (EffectFilter filter : filters) {
            photo = filter.process(photo);
        }
        photoView.setPhoto(photo);
    }

    @Override
    public boolean canReplace(EffectFilter filter) {
        // Compares by identity, so only the exact filter object pushed last passes. An empty stack
        // gives false.
        return !filters.isEmpty() && filters.get(filters.size() - 1) == filter;
    }

    @Override
    public void replaceFilter(EffectFilter filter) {
        // The argument is not read. The whole stack is rendered again, which picks up the top
        // filter's changed state.
        render();
    }

    @Override
    public void pushFilter(EffectFilter filter) {
        filters.add(filter);
    }

    @Override
    public void postCallback(final Runnable callback) {
        // Posting to the photo view's queue runs render and then the callback on the UI thread, so
        // the new photo is already set when the callback runs.
        photoView.post(() -> {
            render();
            callback.run();
        });
    }

    @Override
    public Bitmap getSource() {
        return source;
    }
}
