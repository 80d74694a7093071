/*
 * Full-screen form dialog for entering a new person in charge, with a name field, an email field
 * and a note field whose value is picked from a bottom-sheet list of assignment roles. It acts as
 * the view for a StoreSubmitPresenter, which reads the fields through the getters, re-validates
 * them on every edit to enable the save button, loads roles into the sheet and submits when save
 * is tapped. A created model comes back through addPersonInCharge and goes to the listener given
 * to newInstance. Listeners are attached in onResume, after onCreateView has set the binding.
 * Request failures are turned by createRequest into a delayed error dialog with a retry action.
 */
package com.elsavex.advoticssalesforce.activities.m3.dialogs;

import android.accounts.NetworkErrorException;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.api.response.ErrorResponse;
import app.databinding3.FormToolbarBinding;
import app.databinding3.TitledListBinding;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.m3.supplystore.contract.PersonInChargeView;
import com.elsavex.advoticssalesforce.activities.m3.supplystore.contract.SupplyStoreSheetView;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.storeflow.StoreSubmitPresenter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.AssignmentRoleModel;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;
import com.android.volley.Response;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PicCreationDialog extends DialogFragment implements PersonInChargeView {

    /**
     * Form binding, set in onCreateView; listeners and setLoading assume it exists, while the
     * three field getters return null without it.
     */
    private FormToolbarBinding binding;
    private StoreSubmitPresenter presenter;
    /**
     * Role sheet adapter and binding, both handed over by onListBound when the sheet is built;
     * showRoles and showLoading use them.
     */
    private RecyclerAdapter<String> roleAdapter;
    private OnPicSelectedListener picListener;
    /**
     * Role picker sheet, built on the first setupListeners call and reused by later resumes and
     * note-field taps.
     */
    private BottomSheetDialog bottomSheet;
    private TitledListBinding inputController;

    /**
     * After any edit the presenter re-validates the whole form and the save button follows the
     * result, so the button stays disabled while the form is invalid.
     */
    public TextWatcher createTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean validated = presenter.isValid();
                binding.saveButton.setEnabled(validated);
            }
        };
    }

    /**
     * Empties the three fields; with watchers attached, each change re-runs validation, which
     * updates the save button too.
     */
    public void clearInputs() {
        binding.nameField.setText("");
        binding.emailField.setText("");
        binding.noteField.setText("");

    }

    public void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        binding.titleText.setText(R.string.label_item_project_choose_pic);
        toolbar.setNavigationIcon(R.drawable.ic_dismiss_dialog);
        // The close icon opens a confirmation dialog whose callback calls dismiss, so confirming
        // also clears the fields.
        toolbar.setNavigationOnClickListener(view -> DialogHelper.getInstance().showConfirmDialogStyled(
                getString(R.string.dialog_general_cancel), "", getContext(), null,
                () -> PicCreationDialog.this.dismiss(), getString(R.string.text_confirmation_no),
                getString(R.string.text_confirmation_yes), null, R.drawable.button_red, R.drawable.button_green));
    }

    public void showLoading() {
        inputController.setLoading(false);
    }

    /**
     * Returns the note field, which holds the chosen role name; null while no view is bound.
     */
    @Override
    public String getQuery() {
        if (binding == null) {
            return null;
        }

        EditText editText = binding.noteField;
        Editable editable = editText.getText();

        if (isNullInput(editText, editable)) {
            return null;
        } else {
            return editable.toString();
        }
    }

    /**
     * True only when both the field and its text are null; an existing empty field gives false, so
     * the getters return an empty string for it.
     */
    public boolean isNullInput(EditText editText, Editable editable) {
        return editText == null && editable == null;
    }

    /**
     * Runs on each onResume, so the click listeners are replaced every time, while the sheet is
     * built only when none exists yet.
     */
    public void setupListeners() {
        setupToolbar();

        if (bottomSheet == null) {
            // The sheet starts with no roles; picking one writes it into the note field, and the
            // sheet reads that field back to mark the current choice.
            bottomSheet = DialogHelper.getInstance().showStringChoiceDialog(getContext(),
                    R.string.label_add_role_assignment_name, new ArrayList<>(), new DialogHelper.StringChoiceCallback() {
                        @Override
                        public void onListBound(RecyclerAdapter<String> adapter, TitledListBinding controller) {
                            roleAdapter = adapter;
                            inputController = controller;
                        }

                        @Override
                        public void onStringItemClicked(View view, String s) {
                            binding.noteField.setText(s);
                        }

                        @Override
                        public String getSelectedString() {
                            return binding.noteField.getText().toString();
                        }
                    });
        }

        // Each tap opens the sheet and asks the presenter to load roles into it, refreshing the
        // list every time.
        binding.noteField.setOnClickListener(view -> {
            bottomSheet.show();
            presenter.loadRoles(getContext(), bottomSheet);
        });

        binding.nameField.addTextChangedListener(createTextWatcher());
        binding.emailField.addTextChangedListener(createTextWatcher());
        binding.noteField.addTextChangedListener(createTextWatcher());

        binding.saveButton.setOnClickListener(view -> presenter.submit(getContext()));
    }

    @Override
    public void dismiss() {
        // Clearing first matters because PicInputDialog keeps one instance of this dialog and
        // shows it again, so each opening starts empty.
        clearInputs();
        super.dismiss();
    }

    @Override
    public void showRoles(List<AssignmentRoleModel> roleModelList) {
        // Replaces the sheet items with role names; a non-empty list ends the sheet's loading
        // state, while an empty one closes the sheet, so zero roles leaves no picker open.
        roleAdapter.setItems(AssignmentRoleModel.toStringList(roleModelList));
        roleAdapter.notifyItemRangeChanged(0, roleModelList.size());
        if (ValidationUtils.isNotEmpty(roleModelList)) {
            showLoading();
        } else {
            bottomSheet.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setupListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // super.onStart has shown the dialog, so its window can now be stretched full screen
            // and given a transparent background.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be requested before any content is set, which
        // super.onCreateDialog has not done yet.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * getTitle reads the email field and getSubtitle the name field; both give null while no view
     * is bound.
     */
    @Override
    public String getTitle() {
        if (binding == null) {
            return null;
        }

        EditText editText = binding.emailField;
        Editable editable = editText.getText();

        if (isNullInput(editText, editable)) {
            return null;
        } else {
            return editable.toString();
        }
    }

    @Override
    public String getSubtitle() {
        if (binding == null) {
            return null;
        }

        EditText editText = binding.nameField;
        Editable editable = editText.getText();

        if (isNullInput(editText, editable)) {
            return null;
        } else {
            return editable.toString();
        }
    }

    public static PicCreationDialog newInstance(OnPicSelectedListener listener) {
        PicCreationDialog picDialog = new PicCreationDialog();
        picDialog.setOnPicSelectedListener(listener);
        return picDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_pic_creation_input, container, false);

        // The null check keeps one presenter for the fragment's lifetime even when the view is
        // inflated again.
        if (presenter == null) {
            presenter = new StoreSubmitPresenter(this);
        }

        return binding.getRoot();
    }

    public void show(FragmentManager fm) {
        show(fm, "pic_creation_input_dialog");
    }

    @Override
    public Response.ErrorListener createRequest(Runnable callback) {
        // A cause of UnknownHostException, NetworkErrorException or ConnectException, or no cause
        // and no message at all, shows the no-connection text and icon; otherwise the message is
        // parsed as a JSON error body and its description is shown.
        return (error) -> {
            String message = error.getLocalizedMessage();
            int iconType = R.drawable.ic_error_alert;
            if (error.getCause() instanceof UnknownHostException || (error.getCause() instanceof NetworkErrorException)
                    || error.getCause() instanceof ConnectException || (error.getCause() == null && message == null)) {
                message = getString(R.string.error_no_network_connection);
                iconType = R.drawable.ic_no_connection;
            } else {
                try {
                    JSONObject errorJson = new JSONObject(message);
                    ErrorResponse response = new ErrorResponse(errorJson);
                    message = response.getDescription();
                    // A body without a description falls back to a fixed server-error text; a
                    // message that is not JSON is shown as it is.
                    if (message == null) {
                        message = "Internal Server Error";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            final String finalMessage = message;
            final int finalIconType = iconType;
            // The runnable runs on the UI thread, so the Handler uses the main looper; after 1.5
            // seconds submitting is re-enabled and the error dialog offers try-again, which runs
            // callback when one was given, and back.
            setRetryAction(() -> {
                new Handler().postDelayed(() -> {
                    setLoading(false);
                    DialogHelper.getInstance().showActionDialogWithCallbacks(getContext(), finalIconType,
                            finalMessage, null, getString(R.string.commont_try_again),
                            callback != null ? callback::run : null, getString(R.string.common_back), null);
                }, 1500);
            });
        };
    }

    @Override
    public void setLoading(boolean flag) {
        // Requires binding, which is null until onCreateView. Submitting is off while loading.
        binding.setSubmitEnabled(!flag);
    }

    @Override
    public void setRetryAction(Runnable runnable) {
        // Runs the action on the UI thread; getActivity must be non-null, so the fragment has to
        // be attached.
        getActivity().runOnUiThread(runnable);
    }

    @Override
    public void addPersonInCharge(PersonInChargeModel model) {
        // picListener is set by newInstance and is null after recreation, when nothing is
        // delivered. It is called on the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (picListener != null) {
                    picListener.onPicSelected(model);
                }
            }
        });
    }

    public void setOnPicSelectedListener(OnPicSelectedListener picSelectedListener) {
        this.picListener = picSelectedListener;
    }

    public interface OnPicSelectedListener {
        void onPicSelected(PersonInChargeModel selectedPic);
    }
}
