/*
 * Full-screen dialog that lists membership ID strings, filters them through a search box and
 * reports the tapped ID to a listener before closing. newInstance stores the list in the fragment
 * arguments and sets the listener on the instance. onCreateView inflates the binding.
 * onViewCreated then builds the adapter, attaches the search watcher and wires the back button;
 * all three need the binding, and the watcher filters through the adapter.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.memberpersoninchargeform;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding3.LinearCaptionBindingBase;
import app.databinding3.ToolbarListBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

import java.util.ArrayList;

public class MembershipIdListDialog extends DialogFragment {
    private ToolbarListBinding binding;
    private FilterableListAdapter<String> adapter;
    /**
     * Set by newInstance or setListener and called on every item click, so it must be set before a
     * row is tapped.
     */
    private MembershipSelectListener listener;

    private void setupMembershipList() {
        // Without this argument key no adapter is created and the list stays empty.
        if (getArguments() != null && getArguments().containsKey("extra_membership_id")) {
            ArrayList<String> membershipIdList = getArguments().getStringArrayList("extra_membership_id");
            adapter = new FilterableListAdapter<String>(
                    membershipIdList,

                    R.layout.default_item_list_layout,

                    new RecyclerAdapter.Binder<String>() {
                        @Override
                        public void bind(RecyclerAdapter.BindingViewHolder viewHolder, String item) {
                            LinearCaptionBindingBase binding = (LinearCaptionBindingBase) viewHolder.getBinding();
                            binding.caption.setText(item);
                            viewHolder.itemView.setOnClickListener(createItemClickListener(item));
                        }
                    },

                    new FilterableListAdapter.FilterListener<String>() {
                        @Override
                        public String matchItem(String data, String keyword) {
                            // Matching is a case-sensitive substring test: keyword "12" keeps
                            // "A123", but "a" does not keep "A1"; an empty keyword keeps every ID.
                            if (!data.contains(keyword)) return null;
                            return data;
                        }

                        @Override
                        public void onMatched(ArrayList<String> ar) {

                        }

                        @Override
                        public void onNoMatch(String keyword) {

                        }
                    }
            );
            binding.mRecyclerView.setAdapter(adapter);
        }
    }

    private void setupDismissButton() {
        this.binding.mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
    }


    private void setupSearchWatcher() {
        binding.mSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filters on every edit, using the whole current text of the search box.
                adapter.filter(editable.toString());
            }
        });
    }

    private View.OnClickListener createItemClickListener(final String membershipId) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the ID first, then the dialog closes itself.
                listener.onMembershipSelected(membershipId);
                dismiss();
            }
        };
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
    }

    /**
     * The list travels in the arguments Bundle, while the listener is only a field on this
     * instance.
     */
    public static MembershipIdListDialog newInstance(ArrayList<String> membershipIdList, MembershipSelectListener listener) {
        MembershipIdListDialog dialog = new MembershipIdListDialog();
        dialog.setListener(listener);
        Bundle args = new Bundle();
        args.putStringArrayList("extra_membership_id", membershipIdList);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_membershipid_list_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupMembershipList();
        setupSearchWatcher();
        setupDismissButton();
    }

    public void setListener(MembershipSelectListener listener) {
        this.listener = listener;
    }

    public interface MembershipSelectListener {
        void onMembershipSelected(String membership);
    }
}
