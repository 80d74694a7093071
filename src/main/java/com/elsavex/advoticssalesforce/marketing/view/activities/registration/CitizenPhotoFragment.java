/*
 * Fragment page for the identity card photo step of registration. The host sets its state (photo,
 * button enabled, terms checked, terms visible) through setters, and onCreateView copies that
 * state onto the freshly inflated views. updateViews re-applies the button and checkbox state once
 * the views exist. Taps on the photo, the button and the checkbox are forwarded to a
 * CitizenPhotoListener, and they do nothing when none is set.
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

public class CitizenPhotoFragment extends BaseFragment {

    /**
     * Host callbacks; the fragment only reports taps and leaves photo capture and terms handling
     * to the implementer.
     */
    public interface CitizenPhotoListener {
        void onPhotoViewClicked(ImageView photoViewClicked, String photoType);
        void onPhotoButtonClicked2(ImageView photoView);
        void onTermAndCondition(View termLayout);
    }

    /**
     * Null until setListener is called; every click handler checks it, so taps before then are
     * dropped.
     */
    private CitizenPhotoListener listener = null;

    private ImageView photoView;
    /**
     * Bitmap supplied by the host through setPhoto; the fragment only displays it.
     */
    private Bitmap photo;
    private Button positiveButton;
    /**
     * These boxed Booleans start as false; setting one to null would make the unboxing in
     * onCreateView or updateViews throw.
     */
    private Boolean buttonEnabled = false;

    private CheckBox termsCheckBox;
    private Boolean termsChecked = false;

    /**
     * Read only in onCreateView, so showTerms must be called before the view is created for the
     * checkbox to appear.
     */
    private boolean termsVisible = false;

    public static CitizenPhotoFragment newInstance() {

        Bundle args = new Bundle();

        CitizenPhotoFragment fragment = new CitizenPhotoFragment();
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

    public Boolean getButtonEnabled() {
        return buttonEnabled;
    }

    public CheckBox getTermsCheckBox() {
        return termsCheckBox;
    }

    public Boolean getTermsChecked() {
        return termsChecked;
    }

    /**
     * Has no effect on a view that already exists, because checkbox visibility is set only at
     * inflation.
     */
    public void showTerms() {
        this.termsVisible = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_photo_citizen, container, false);
        photoView = (ImageView) v.findViewById(R.id.citizenship_photo);
        positiveButton = (Button) v.findViewById(R.id.button_positive);
        termsCheckBox = (CheckBox) v.findViewById(R.id.termAndConditionCheckbox_citizenshipPhoto);

        if (termsVisible) {
            termsCheckBox.setVisibility(View.VISIBLE);
        }
        else {
            termsCheckBox.setVisibility(View.GONE);
        }

        // Without a stored photo, the ImageView keeps whatever image the layout gives it.
        if (getPhoto() != null) {
            photoView.setImageBitmap(getPhoto());
        }

        positiveButton.setEnabled(getButtonEnabled());

        // Once the terms are checked the checkbox is disabled, so the user cannot uncheck it;
        // while unchecked it stays tappable.
        termsCheckBox.setChecked(getTermsChecked());
        termsCheckBox.setEnabled(!getTermsChecked());

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The fixed type string "citizenshipPhoto" identifies this photo slot to the
                    // listener.
                    listener.onPhotoViewClicked(photoView, "citizenshipPhoto");
                }

            }
        });

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPhotoButtonClicked2(photoView);
                }
            }
        });

        termsCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The checkbox view itself is passed, so the listener can read its checked
                    // state.
                    listener.onTermAndCondition(view);
                }
            }
        });

        return v;
    }

    /**
     * Applies the button and terms state to a view that is already shown.
     */
    public void updateViews() {
        // A null button means onCreateView has not run yet; the stored state is applied when the
        // view is created.
        if (positiveButton == null) {
            return;
        }
        positiveButton.setEnabled(getButtonEnabled());
        termsCheckBox.setChecked(getTermsChecked());
        termsCheckBox.setEnabled(!getTermsChecked());
    }

    /**
     * Setters only store values; for a view already on screen, call updateViews afterwards.
     */
    public void setTermsChecked(Boolean termsChecked) {
        this.termsChecked = termsChecked;
    }

    public void setButtonEnabled(Boolean b) {
        this.buttonEnabled = b;
    }

    public void setPhoto(Bitmap photo) {
        this.photo = photo;
    }

    public void setListener(CitizenPhotoListener listener) {
        this.listener = listener;
    }

    @Override
    public String getTitle(Context context) {
        // The tab title is a fixed string and ignores the context, unlike StorePhotoFragment,
        // which reads a resource.
        return "Foto KTP";
    }

}
