/*
 * Shows a bottom sheet for writing a comment; it opens fully expanded and reports to the hosting
 * activity, which must implement CommentDialogListener. The listener captured in onAttach is bound
 * into the layout as the comment model in onCreateView, which the fragment lifecycle runs after
 * attach, and it is cleared again on detach. A text watcher keeps the binding's editable flag and
 * comment in step with the input and warns when the 500-character limit is reached.
 */
package community.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.databinding3.CommentBinding;
import app.community.listener.CommentDialogListener;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class AddCommentBottomSheet extends BottomSheetDialogFragment {
    private CommentBinding binding;
    private CommentDialogListener listener;
    /**
     * Holds the current input text, or null when the input is empty.
     */
    private String comment;

    public CommentBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at once when the host does not implement the listener, because the layout binds
        // that listener as its model.
        if (!(context instanceof CommentDialogListener)) {
            throw new RuntimeException(getContext().getClass() + " must implement onFragmentListener");
        }
        listener = (CommentDialogListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog modalDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Expands the sheet as soon as it is shown, instead of leaving it at the collapsed height.
        modalDialog.setOnShowListener(dialogInterface -> {
            FrameLayout bottomSheet = ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return modalDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_dialog_community_add_comment, container, false);
        binding.setCommentModel(listener);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tapping the counter text disables it, and nothing in this class enables it again.
        binding.counterText.setOnClickListener(v -> {
            binding.counterText.setEnabled(false);
        });
        binding.commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The editable flag follows whether the new text has a value according to
                // ValidationUtils.
                binding.setEditable(ValidationUtils.hasValue(charSequence.toString()));
                comment = binding.commentInput.getText().toString();
                // Empty text is stored as null, and the binding keeps whatever comment it was last
                // given.
                if (!comment.isEmpty()) {
                    binding.setComment(comment);
                } else {
                    comment = null;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The 500-character filter is set after each edit, so it takes effect only once
                // the first change has happened.
                binding.commentInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
                // Warns only while the field has focus and the trimmed text is exactly 500
                // characters; 500 characters ending in a space trim to 499 and give no toast.
                if (binding.commentInput.isFocused() && binding.commentInput.getText().toString().trim().length() == 500) {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.warning_max_length), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
