/*
 * Shows the photo just processed so the user can confirm or retake it. CameraActivity creates it
 * with newInstance, which stores the path and selfie flag as arguments; onCreate reads them back,
 * and onViewCreated decodes the file and draws it with its EXIF orientation. The host must
 * implement ConfirmationListener: onAttach enforces this, and onDetach calls resetCameraControls
 * so the camera controls return when the fragment is removed.
 */
package com.elsavex.advoticssalesforce.base.feature.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.util.ImageUtils;

import com.elsavex.advmulia.R;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ConfirmationFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ConfirmationFragment extends Fragment {
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private ConfirmationListener listener;
    private String filePath;
    private ImageView previewView;
    private boolean isSelfie;

    public ConfirmationFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments are read back in onCreate(Bundle). With a null path no preview is drawn.
     */
    public static ConfirmationFragment newInstance(String filePath, boolean selfieMode) {
        ConfirmationFragment fragment = new ConfirmationFragment();
        Bundle args = new Bundle();
        args.putString("filePath", filePath);
        args.putBoolean("isSelfie", selfieMode);
        fragment.setArguments(args);
        return fragment;
    }

    public void mirrorPreview() {
        try {
            // A fixed scale of -1 flips the image horizontally, so calling again keeps it flipped
            // instead of restoring it. Before onViewCreated previewView is null, and the exception
            // is only printed.
            previewView.setScaleX(-1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_camera_confirmation, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            filePath = getArguments().getString("filePath");
            isSelfie = getArguments().getBoolean("isSelfie");
        }
    }

    /**
     * Notifies the host before dropping the listener. onAttach(Context) guarantees the host implements
     * it.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener.resetCameraControls();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        previewView = view.findViewById(R.id.imageView_confirmPhoto);
        Bitmap bitmap = null;
        Integer orientation = null;

        // Decoding is skipped for a null path, and drawing is skipped when either the bitmap or
        // the orientation is null, which leaves the view empty.
        if (filePath != null) {
            bitmap = BitmapFactory.decodeFile(filePath);
            orientation = ImageUtils.getExifOrientation(filePath);
        }

        if (bitmap != null && orientation != null)
            ImageUtils.getInstance().displayWithOrientation(previewView, bitmap, orientation, isSelfie);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ConfirmationListener) {
            listener = (ConfirmationListener) context;
        } else {
            // Fails at once when the host does not implement ConfirmationListener, so onDetach can
            // call it without a check.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    public interface ConfirmationListener {
        void resetCameraControls();
    }
}
