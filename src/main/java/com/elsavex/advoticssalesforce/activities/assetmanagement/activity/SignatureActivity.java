/*
 * Lets the user draw a signature on a custom view and returns it to the caller as a saved image
 * file. SignaturePad records the finger's path and tracks whether any line has been drawn. save()
 * checks that flag, renders the view onto a white bitmap, writes it to app storage and sends the
 * image item back. Clear resets both the path and the flag.
 */
package com.elsavex.advoticssalesforce.activities.assetmanagement.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.models.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Signature pad. The caller passes "bucketPath", the label the signature is uploaded under, and
 * waits on request code 2311. Saving writes the drawing as a PNG file and returns result 1123 with
 * the image item as JSON under "sgtImage": the file as its local URL and the bucket path as its
 * remote URL. An empty pad is not saved.
 */
public class SignatureActivity extends BaseActivity {
    /**
     * Result code the caller matches; save() is the only place in this class that sets it.
     */
    static final int RESULT_SIGNATURE = 1123;

    private SignaturePad pad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);
        pad = new SignaturePad(this);
        ((FrameLayout) findViewById(R.id.signature_container)).addView(pad);
        findViewById(R.id.clear_button).setOnClickListener(v -> pad.clear());
        findViewById(R.id.save_button).setOnClickListener(v -> save());
    }

    private void save() {
        if (pad.isEmpty()) {
            DialogHelper.getInstance().showInfoMessage("Tanda tangan belum diisi", this);
            return;
        }
        // The bitmap takes the pad's current size, so the pad must already be laid out. The white
        // fill first gives the PNG an opaque background behind the black strokes.
        Bitmap bitmap = Bitmap.createBitmap(pad.getWidth(), pad.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        pad.draw(canvas);
        // The timestamp in the name gives each save its own file in the app's private files
        // directory.
        File file = new File(getFilesDir(), "signature-" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        ImageItem item = new ImageItem();
        item.setLocalImageUrl(file.getAbsolutePath());
        // The remote URL gets the caller's bucket path, not an uploaded address; it is null if the
        // extra was not passed.
        item.setRemoteImageUrl(getIntent().getStringExtra("bucketPath"));
        setResult(RESULT_SIGNATURE, new Intent().putExtra("sgtImage", item.getAsJsonObject().toString()));
        finish();
    }

    /** Draws the strokes of one finger as they are made. */
    static class SignaturePad extends View {
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Becomes false only on a move, so a tap without movement leaves the pad empty and
         * unsaveable.
         */
        private boolean empty = true;

        SignaturePad(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6f);
        }

        boolean isEmpty() {
            return empty;
        }

        void clear() {
            path.reset();
            empty = true;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // A down starts a new sub-path at the touch point, so separate strokes are not joined,
            // and moves extend it with straight segments. Other actions, such as up, return false
            // and are not consumed.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                path.lineTo(event.getX(), event.getY());
                empty = false;
            } else {
                return false;
            }
            invalidate();
            return true;
        }
    }
}
