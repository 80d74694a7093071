/*
 * Bottom-sheet dialog that lists no-call reasons as single-choice radio rows and reports the
 * chosen reason to the host activity. The reasons arrive through fragment arguments set in
 * newInstance and read in onCreate. onResume builds the list, and selectedReason, shared by the
 * row binders and the title click, decides which row is checked.
 */
package com.elsavex.advoticssalesforce.activities.o3.canvassing.nocall;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.RadioLabelBinding;
import app.databinding3.RelativeRecyclerBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class NoCallReasonDialog extends BottomSheetDialogFragment {
    private NoCallReasonListener listener;
    private List<String> reasons;
    private RelativeRecyclerBinding binding;
    private RecyclerAdapter<String> reasonAdapter;
    private String selectedReason;

    public static NoCallReasonDialog newInstance(List<String> reasons) {
        NoCallReasonDialog dialog = new NoCallReasonDialog();
        Bundle args = new Bundle();
        // The list must be an ArrayList, or this cast throws; storing it in the arguments keeps it
        // across fragment recreation.
        args.putStringArrayList("ARG_DATA", (ArrayList<String>) reasons);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement NoCallReasonListener, otherwise attaching throws.
        if (context instanceof NoCallReasonListener) {
            listener = (NoCallReasonListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement NoCallReasonInterractor");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle data = getArguments();
        if (data.containsKey("ARG_DATA"))
            reasons = data.getStringArrayList("ARG_DATA");
    }



    @Override
    public void onResume() {
        super.onResume();
        // Tapping the title sends the current selection, null if none has been picked, together
        // with this dialog.
        binding.titleText.setOnClickListener(v -> listener.onReasonSelected(selectedReason, this));
        // The adapter is rebuilt on each resume but reads selectedReason, so a picked reason stays
        // checked.
        reasonAdapter = new RecyclerAdapter<>(reasons, R.layout.elsavex_radio_btn_item, (holder, item) -> {
            RadioLabelBinding binding = (RadioLabelBinding) holder.getBinding();
            binding.setLabel(item);
            binding.radioButton.setButtonTintList(new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_checked},
                            new int[]{android.R.attr.state_checked}
                    },
                    new int[]{
                            ContextCompat.getColor(getContext(), R.color.light_grey_dadada),
                            ContextCompat.getColor(getContext(), R.color.green40BB74)
                    }
            ));
            binding.radioButton.setOnClickListener(v -> {
                // Picking a row redraws all rows, so the binder below unchecks the old row and
                // only one stays checked.
                selectedReason = item;
                holder.getAdapter().notifyDataSetChanged();
            });
            if (selectedReason != null && selectedReason.equals(item)) {
                binding.radioButton.setChecked(true);
                // this.binding is the dialog's binding, not the row binding declared above; the
                // title is enabled once the selected row is bound.
                this.binding.titleText.setEnabled(true);
            } else {
                binding.radioButton.setChecked(false);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(reasonAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nocall_reason,container, false);
        // Touching outside the sheet does not close it.
        getDialog().setCanceledOnTouchOutside(false);
        return binding.getRoot();
    }

    @Override
    public int getTheme() {
        return R.style.ElsavexBottomAlertTheme;
    }

    public void show(FragmentManager manager) {
        // Shows the dialog under a fixed tag.
        this.show(manager, "NO_CALL_REASON_FRAGMENT");
    }

    public interface NoCallReasonListener {
        void onReasonSelected(String selectedItem, NoCallReasonDialog self);
    }
}
