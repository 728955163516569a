/*
 * Dialog with a single text field. OK draws the typed text in white at size 64 into a new bitmap
 * and passes it to the listener. Cancel has no handler of its own. onClick calls the listener
 * without a null check, so setListener must come before OK is pressed.
 */
package com.android.gallery3d.photoeditor.actions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.EditText;

import media.picture.htuvpn.photoeditor.R;

/**
 * Asks for a text. On confirm, the text drawn into a bitmap goes to the listener, or null for an
 * empty text.
 */
class TextDialog extends AlertDialog implements DialogInterface.OnClickListener {

    private final EditText editText;
    private BitmapListener listener;

    TextDialog(Context context) {
        super(context);
        editText = new EditText(context);
        editText.setHint(R.string.text_hint);
        setView(editText);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel),
                (DialogInterface.OnClickListener) null);
    }

    public final void setListener(BitmapListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String text = editText.getText().toString();
        Bitmap bitmap = null;
        // An empty string measures zero wide, and createBitmap rejects a zero width, so empty text
        // yields null instead.
        if (!text.isEmpty()) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextSize(64);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // The width is the measured advance and the height is descent minus ascent, both
            // rounded up. Ascent is negative, so ascent -60 and descent 15 give a height of 75.
            bitmap = Bitmap.createBitmap((int) Math.ceil(paint.measureText(text)),
                    (int) Math.ceil(metrics.descent - metrics.ascent), Bitmap.Config.ARGB_8888);
            // A baseline at -ascent puts the tops of the tallest glyphs at y 0. For example,
            // ascent -60 puts the baseline at y 60.
            new Canvas(bitmap).drawText(text, 0, -metrics.ascent, paint);
        }
        listener.onBitmap(bitmap);
    }
}
