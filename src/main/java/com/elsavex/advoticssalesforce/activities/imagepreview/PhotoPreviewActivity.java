/*
 * Shows a photo preview taken from the launching intent. The preview is either a parcelable image
 * item bound into the thumbnail view or a bitmap decoded from an app-private file named in the
 * "bitmap" extra. Tapping the image closes the screen. Tapping the container sets result code 104
 * and closes. The "isAbleToRetake" extra is passed to the binding's loading variable.
 */
package com.elsavex.advoticssalesforce.activities.imagepreview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding3.PhotoItemBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ImageItem;

import java.io.FileInputStream;

public class PhotoPreviewActivity extends AppCompatActivity {
    private PhotoItemBinding binding;
    /**
     * Stays false when the launching intent has no "isAbleToRetake" extra.
     */
    private boolean isAbleToRetake = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_preview);
        // The binding must exist before the flag and the image are applied to it.
        readRetakeFlag();
        loadImage();

        setupBackButton();
        setupRetakeButton();
    }

    private void readRetakeFlag() {
        isAbleToRetake = getIntent().getBooleanExtra("isAbleToRetake", false);
        binding.setLoading(isAbleToRetake);
    }

    private void setupBackButton() {
        binding.imageView.setOnClickListener(view -> onBackPressed());
    }

    private void loadImage() {
        // When both extras are present, the parcelable image wins and the "bitmap" extra is
        // ignored.
        if (getIntent().getParcelableExtra("image") != null) {
            ImageItem image = (ImageItem) getIntent().getParcelableExtra("image");
            binding.setItem(image);

            binding.thumbnailPhotoView.setVisibility(View.VISIBLE);
            binding.photoView.setVisibility(View.GONE);
        } else if (getIntent().getStringExtra("bitmap") != null){
            String imageFileName = getIntent().getStringExtra("bitmap");
            try {

                // openFileInput reads from the app's private files directory, so the extra must be
                // a bare file name there, without a path separator.
                FileInputStream fis = this.openFileInput(imageFileName);
                Bitmap bmp = BitmapFactory.decodeStream(fis);

                binding.photoView.setImageBitmap(bmp);
                binding.thumbnailPhotoView.setVisibility(View.GONE);
                binding.photoView.setVisibility(View.VISIBLE);
                fis.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setupRetakeButton() {
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the image tap, this sets result code 104 before closing.
                setResult(104);
                onBackPressed();
            }
        });
    }



}
