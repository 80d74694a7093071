/*
 * Lets the user pick one project type from a searchable list and returns the choice through a
 * PairCallback. Two fields hold the choice. selectedProjectType is the highlighted row while the
 * dialog is open, and pendingProjectType is the last confirmed type, which show copies back into
 * the highlight; an empty load does the same. On resume, setupViews builds the adapter once, hands
 * the context to the loader, and wires the submit button and the search field. The loader reports
 * back through setLoading and showProjectTypes. Closing by dismiss or cancel clears the highlight
 * and the search text.
 */
package com.elsavex.advoticssalesforce.activities.m3.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.ImageRowBinding;
import app.databinding3.ItemListBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.m3.supplystore.contract.ProjectTypeView;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.storeflow.ProjectTypeLoader;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.ProjectTypeModel;

import java.util.ArrayList;
import java.util.List;

public class ProjectTypeDialog extends DialogFragment implements ProjectTypeView {

    private ItemListBinding binding;
    /**
     * Row currently highlighted. Each bound row is compared with it using equals, so the model's
     * equals decides which row is marked.
     */
    private ProjectTypeModel selectedProjectType;
    /**
     * Last confirmed type. It outlives dismiss so that the next show can highlight it again.
     */
    private ProjectTypeModel pendingProjectType;

    private PairCallback<ProjectTypeModel> selectListener;

    private ProjectTypeLoader presenter;

    private FilterableListAdapter<ProjectTypeModel> adapter;
    private TextWatcher searchWatcher;

    public static ProjectTypeDialog newInstance() {
        return new ProjectTypeDialog();
    }

    public void setupToolbar() {
        final Toolbar toolbar = binding.toolbar;
        binding.titleText.setText(R.string.label_item_project_choose_project_type);
        toolbar.setNavigationIcon(R.drawable.ic_dismiss_dialog);
        toolbar.setNavigationOnClickListener(v -> dismiss());
    }


    public void setupViews() {
        this.setupToolbar();

        // Built only on the first resume. Later resumes keep the loaded items and only attach the
        // adapter to the view again.
        if (adapter == null) {
            adapter = new FilterableListAdapter<ProjectTypeModel>(new ArrayList<>(), R.layout.simple_bordered_item, new RecyclerAdapter.Binder<ProjectTypeModel>() {
                @Override
                public void bind(RecyclerAdapter.BindingViewHolder holder, ProjectTypeModel model) {
                    final ImageRowBinding rowLayout = (ImageRowBinding) holder.getBinding();
                    rowLayout.label.setText(model.getProjectTypeName());

                    // check if selected
                    if (selectedProjectType != null) {
                        // A matching row shows the check icon and the green border and reveals the
                        // submit button. No code in this class hides that button again.
                        if (selectedProjectType.equals(model)) {
                            rowLayout.icon.setVisibility(View.VISIBLE);
                            rowLayout.row.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.round_green_stroke_border));
                            setConfirmVisible(true);
                        } else {
                            rowLayout.icon.setVisibility(View.GONE);
                            rowLayout.row.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.round_border));
                        }
                    } else {
                        rowLayout.icon.setVisibility(View.GONE);
                        rowLayout.row.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.round_border));
                    }

                    // Tapping a row makes it the selection and rebinds every row, which clears the
                    // old highlight and draws the new one.
                    rowLayout.row.setOnClickListener(v -> {
                        selectedProjectType = model;
                        holder.getAdapter().notifyDataSetChanged();
                    });
                }
            }, new FilterableListAdapter.FilterListener<ProjectTypeModel>() {
                @Override
                public ProjectTypeModel matchItem(ProjectTypeModel item, String searchQuery) {
                    // Both the query, lowercased by the text watcher, and the name are lowercase,
                    // so matching ignores case. For example, typing Sto matches any name that
                    // contains store anywhere in it.
                    if (item.getProjectTypeName().toLowerCase().contains(searchQuery)) {
                        return item;
                    }
                    return null;
                }

                @Override
                public void onNoMatch(String searchQuery) {

                }

                @Override
                public void onMatched(ArrayList<ProjectTypeModel> results) {

                }
            }) {
                @Override
                public long getItemId(int position) {
                    // Ids come from each model's bind id, which goes with setHasStableIds below.
                    // Those ids must be unique within the list for stable ids to hold.
                    return getAllItems().get(position).getBindId();
                }
            };
            adapter.setHasStableIds(true);
            // Called only when the adapter is first made, so the loader receives the context once
            // per dialog instance.
            this.presenter.onContextReady(getContext());
        }

        binding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.itemList.setAdapter(adapter);

        binding.submitButton.setOnClickListener(v -> {
            // Moves the highlight into the pending field and clears it before calling back, so the
            // listener gets the confirmed type and a reopened dialog can restore it. The first
            // callback argument is always null, and selectListener must be set before submit is
            // tapped.
            pendingProjectType = selectedProjectType;
            selectedProjectType = null;

            selectListener.accept(null, pendingProjectType);
            this.dismiss();
        });

        // Removing the previous watcher keeps only one on the field. Otherwise each resume would
        // add another watcher and the list would be filtered once more on every keystroke.
        if (searchWatcher != null) {
            binding.searchInput.removeTextChangedListener(searchWatcher);
        }
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Lowercases the whole query so that it lines up with the lowercased names in
                // matchItem.
                adapter.filter(s.toString().toLowerCase());
            }
        };
        binding.searchInput.addTextChangedListener(searchWatcher);
    }

    @Override
    public void dismiss() {
        // Clearing the search text also fires the watcher, which filters with an empty query.
        selectedProjectType = null;
        binding.searchInput.setText("");
        super.dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Back press and outside taps close without dismiss(), so the same reset is done here.
        selectedProjectType = null;
        binding.searchInput.setText("");
        super.onCancel(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.setupViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    /**
     * The submit button appears only once a row is drawn as selected.
     */
    public void setConfirmVisible(final boolean visible) {
        binding.submitButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_project_type_input, container, false);
        this.presenter = new ProjectTypeLoader(this);

        return binding.getRoot();
    }

    public void show(FragmentManager manager) {
        // Copies the last confirmed type back into the highlight, so reopening the dialog shows
        // the previous choice.
        if (pendingProjectType != null) {
            selectedProjectType = pendingProjectType;
        }
        show(manager, "project_type_input_dialog");
    }

    @Override
    public void setLoading(boolean loading) {
        // While loading, the footer takes the place of the scrollable list; the two swap back when
        // loading ends.
        if (loading) {
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.GONE);
        } else {
            binding.footerLayout.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProjectTypes(List<ProjectTypeModel> types) {
        // A non-empty result replaces the adapter's items. An empty result keeps the current items
        // and only restores the pending choice as the highlight. In both cases every row is
        // redrawn.
        if (ValidationUtils.isNotEmpty(types)) {
            adapter.setItems(types);
        } else if (pendingProjectType != null) {
            selectedProjectType = pendingProjectType;
        }
        adapter.notifyDataSetChanged();
    }


    public void setSelectListener(final PairCallback<ProjectTypeModel> selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Lets the caller preset a choice; show then turns it into the highlight.
     */
    public void setPendingProjectType(ProjectTypeModel pendingProjectType) {
        this.pendingProjectType = pendingProjectType;
    }
}
