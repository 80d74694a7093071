/*
 * Shows a warranty item's barcode bitmap in an alert dialog whose content is a data-bound layout.
 * newInstance packs the item into the fragment arguments, onCreate reads it back into
 * warrantyItem, and onCreateDialog binds it to the layout, so the item must be parcelled in before
 * the dialog is built. The bound action button closes the dialog, and onCreateView clears the
 * window background so only the layout's own drawing shows.
 */
package app.warranty.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding3.ButtonImageBinding;
import warranty.model.WarrantyItem;

import com.elsavex.advmulia.R;

public class QrCodeDialogFragment extends DialogFragment {

    private WarrantyItem warrantyItem;
    private Button closeButton;
    private ImageView qrImage;

    public static QrCodeDialogFragment newInstance(WarrantyItem warrantyItem) {
        QrCodeDialogFragment fragment = new QrCodeDialogFragment();
        Bundle args = new Bundle();
        // The item is stored under "WARRANTY_ITEM", the same key read back in onCreate.
        args.putParcelable("WARRANTY_ITEM", warrantyItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments set by newInstance; a fragment created any other way has no
        // arguments here, and getArguments() returns null.
        warrantyItem = getArguments().getParcelable("WARRANTY_ITEM");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // Inflated with a null parent and not attached, so the root view can be handed to the
        // AlertDialog builder below.
        ButtonImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.dialog_qrcode, null, false);

        binding.setPresenter(warrantyItem);
        closeButton = binding.actionButton;
        qrImage=binding.closeImage;
        // The bitmap comes straight from the item, so warrantyItem must already be set by
        // onCreate.
        qrImage.setImageBitmap(warrantyItem.getBarcode());

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // The binding's root is the dialog's whole content; no title or builder buttons are added,
        // so closing depends on the bound action button.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Theme_AppCompat_Dialog_Alert)
                .setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Let the dialog's own layout provide the visible background
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        return super.onCreateView(inflater, container, savedInstanceState);
    }


}
