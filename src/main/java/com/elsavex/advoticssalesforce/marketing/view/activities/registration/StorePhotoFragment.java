/*
 * Fragment page for the store photo step of registration. The host stores a photo and the terms
 * state through setters, and onCreateView applies them. The button is enabled only when the terms
 * are checked and either a photo exists or the store photo submodule flag is off; with the flag
 * off the photo view is also hidden. Taps go to a StorePhotoListener when one is set. There is no
 * updateViews here, so setter changes show only the next time the view is created.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.registration;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;

public class StorePhotoFragment extends BaseFragment {

    public interface StorePhotoListener {
        void onPhotoViewClicked(ImageView photoView, String photoType);
        void onPhotoButtonClicked(ImageView photoView);

        void onTermAndCondition(View termLayout);
    }

    /**
     * Null until setListener is called; taps before then do nothing.
     */
    private StorePhotoListener listener = null;

    private ImageView photoView;
    private Bitmap photo;
    private Button positiveButton;

    private CheckBox termsCheckBox;
    /**
     * Boxed and starting as false; a null here would throw when unboxed in onCreateView.
     */
    private Boolean termsChecked = false;

    public static StorePhotoFragment newInstance() {

        Bundle args = new Bundle();

        StorePhotoFragment fragment = new StorePhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the photo ImageView, or null before onCreateView has run.
     */
    public ImageView logout() {
        return photoView;
    }

    public Bitmap getPhoto() {
        return photo;
    }

    public Button getPositiveButton() {
        return positiveButton;
    }

    public CheckBox getTermsCheckBox() {
        return termsCheckBox;
    }

    public Boolean getTermsChecked() {
        return termsChecked;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_photo_store, container, false);
        photoView = (ImageView) v.findViewById(R.id.store_photo);
        positiveButton = (Button) v.findViewById(R.id.button_positive);
        termsCheckBox = (CheckBox) v.findViewById(R.id.termAndConditionCheckbox);

        if (getPhoto() != null) {
            photoView.setImageBitmap(getPhoto());
        }

        // Example: with the submodule flag on, no photo and the terms checked, buttonEnable is
        // false and the button stays off. With the flag off, the photo is not required.
        Boolean buttonEnable = getPhoto() != null ? true : false;
        if (!getResources().getBoolean(R.bool.arm_submodule_store_photo)) {
            buttonEnable = true;
        }
        positiveButton.setEnabled(buttonEnable && getTermsChecked());

        termsCheckBox.setChecked(getTermsChecked());
        // A checked box is disabled, so the terms cannot be unchecked from this view.
        termsCheckBox.setEnabled(!getTermsChecked());

        // The same submodule flag hides the photo view, so with it off the user can neither see
        // nor tap the photo.
        photoView.setVisibility(getResources().getBoolean(R.bool.arm_submodule_store_photo) ? View.VISIBLE : View.GONE);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // "storePhoto" identifies this photo slot to the listener.
                    listener.onPhotoViewClicked(photoView, "storePhoto");
                }

            }
        });

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPhotoButtonClicked(photoView);
                }
            }
        });

        termsCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTermAndCondition(view);
                }
            }
        });

        return v;
    }

    @Override
    public String getTitle(Context context) {
        // The title comes from a string resource, so it follows the app's locale.
        return getString(R.string.store_photo);
    }

    public void setTermsChecked(Boolean termsChecked) {
        this.termsChecked = termsChecked;
    }

    public void setPhoto(Bitmap photo) {
        this.photo = photo;
    }

    public void setListener(StorePhotoListener listener) {
        this.listener = listener;
    }

}
