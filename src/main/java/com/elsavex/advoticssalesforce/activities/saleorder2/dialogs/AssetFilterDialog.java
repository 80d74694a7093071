/*
 * Shows a full-screen filter dialog with four horizontal tag rows for type, model, condition and
 * status, each listing the names of the selected FilterItem entries in its list. Tapping a row
 * asks the listener to open a sub-dialog, reset clears the four rows and tells the listener, and
 * apply hands the AssetFilterModel from the arguments (or a new one) to the listener and
 * dismisses. The set*Items methods may arrive before the view exists: they then only store the
 * list and raise a pending flag, which onViewCreated consumes after onCreateView has built the
 * adapters.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.filter.adapter.TagAdapter;
import com.elsavex.advoticssalesforce.components.filter.item.FilterItem;
import com.elsavex.advoticssalesforce.components.filter.state.FilterMarker;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AssetFilterDialog extends DialogFragment {

    /**
     * Filled by bindContainers in containerIds order; slots 0 to 3 are the clickable rows, and
     * slot 4 holds the filler view, which gets no listener.
     */
    private View[] containerViews = new View[5];

    /**
     * Slots into containerViews; each must match the position of its id in containerIds.
     */
    private int typeIndex = 0;
    private int modelIndex = 1;
    private int conditionIndex = 2;
    private int statusIndex = 3;

    /**
     * Its length must not exceed the five slots of containerViews, or bindContainers throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] containerIds = {
            R.id.container_type,
            R.id.container_model,
            R.id.container_condition,
            R.id.container_status,
            R.id.filler_view,
    };

    private RecyclerView typeTagList;
    private RecyclerView modelTagList;
    private RecyclerView conditionTagList;
    private RecyclerView statusTagList;

    private TextView resetButton;
    private Button positiveButton;
    private ImageView closeButton;

    /**
     * Null until the rebuild methods run in onCreateView; set*Items treats a null adapter as the
     * sign that the view is not built yet.
     */
    private TagAdapter typeAdapter;
    private TagAdapter modelAdapter;
    private TagAdapter conditionAdapter;
    private TagAdapter statusAdapter;

    private AssetFilterModel filterModel;

    /**
     * Last lists given to set*Items; read again in onCreateView and onViewCreated, so selections
     * delivered before the view existed are still shown.
     */
    private ArrayList<FilterItem> typeItems = new ArrayList<>();
    private ArrayList<FilterItem> modelItems = new ArrayList<>();
    private ArrayList<FilterItem> conditionItems = new ArrayList<>();
    private ArrayList<FilterItem> statusItems = new ArrayList<>();

    /**
     * Raised when set*Items finds its adapter null; onViewCreated clears each with compareAndSet,
     * so the deferred update runs at most once per raise.
     */
    private AtomicBoolean typePending = new AtomicBoolean();
    private AtomicBoolean modelPending = new AtomicBoolean();
    private AtomicBoolean conditionPending = new AtomicBoolean();
    private AtomicBoolean statusPending = new AtomicBoolean();

    private FilterDialogListener listener = null;

    /**
     * Every caller checks for a null listener, so before setListener is called the rows and apply
     * do nothing and reset only clears the tags.
     */
    public interface FilterDialogListener {
        void onFilterApplied(FilterMarker filterItems);
        void onResetRequested();
        void onOpenSubDialog(String fragmentTag, String dialogTag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Reads the model under the same key that newInstance writes.
            filterModel = getArguments().getParcelable("saveAssetModel");
        }

        setStyle(
                DialogFragment.STYLE_NO_FRAME,
                R.style.filterDialogTheme
        );
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog, and the resize is
        // then skipped; by onStart the dialog and its window have been created.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Fragment arguments are kept by the framework, so onCreate reads the model back even after
     * the fragment is recreated.
     */
    public static AssetFilterDialog newInstance(AssetFilterModel passingArgs) {
        AssetFilterDialog dialog = new AssetFilterDialog();
        Bundle args = new Bundle();
        args.putParcelable("saveAssetModel",passingArgs);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_asset_filter, container, false);

        // Must run before onViewCreated, which sets listeners on containerViews slots 0 to 3.
        bindContainers(view);

        View titleContainerView = view.findViewById(R.id.container_title);
        resetButton = view.findViewById(R.id.reset_button);
        closeButton = view.findViewById(R.id.close_button);
        TextView title = view.findViewById(R.id.title);
        positiveButton = view.findViewById(R.id.button_positive);

        typeTagList = view.findViewById(R.id.type_tag_list);
        modelTagList = view.findViewById(R.id.model_tag_list);
        conditionTagList = view.findViewById(R.id.condition_tag_list);
        statusTagList = view.findViewById(R.id.status_tag_list);

        // Each RecyclerView gets its own manager, because a LayoutManager attached to one
        // RecyclerView cannot be set on another.
        LinearLayoutManager typeManager = new LinearLayoutManager(
                getContext(),
                LinearLayoutManager.HORIZONTAL,
                false
        );

        LinearLayoutManager modelManager = new LinearLayoutManager(
                getContext(),
                LinearLayoutManager.HORIZONTAL,
                false
        );

        LinearLayoutManager conditionManager = new LinearLayoutManager(
                getContext(),
                LinearLayoutManager.HORIZONTAL,
                false
        );

        LinearLayoutManager statusManager = new LinearLayoutManager(
                getContext(),
                LinearLayoutManager.HORIZONTAL,
                false
        );

        typeTagList.setLayoutManager(typeManager);
        modelTagList.setLayoutManager(modelManager);
        conditionTagList.setLayoutManager(conditionManager);
        statusTagList.setLayoutManager(statusManager);

        // Builds the four adapters from the stored lists, with an empty adapter for an empty list,
        // so all four are non-null from here on and the set*Items methods update them directly.
        rebuildTypeTags();
        rebuildModelTags();
        rebuildConditionTags();
        rebuildStatusTags();

        // Uses a new model only when none was read from the arguments. This instance is what
        // onFilterApplied receives.
        if (filterModel == null) {
            filterModel = new AssetFilterModel();
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The four rows send the same first tag and a row-specific second tag; the slot indices
        // decide which view gets which tag.
        containerViews[typeIndex].setOnClickListener((v) -> {
            if (listener != null) {
                listener.onOpenSubDialog("filterDialog", "typeDialog");
            }
        });

        containerViews[modelIndex].setOnClickListener((v) -> {
            if (listener != null) {
                listener.onOpenSubDialog("filterDialog", "modelDialog");
            }
        });

        containerViews[conditionIndex].setOnClickListener((v) -> {
            if (listener != null) {
                listener.onOpenSubDialog("filterDialog", "conditionDialog");
            }
        });

        containerViews[statusIndex].setOnClickListener((v) -> {
            if (listener != null) {
                listener.onOpenSubDialog("filterDialog", "statusDialog");
            }
        });

        // Only the displayed tags are cleared; the stored item lists, their selected flags and
        // filterModel stay unchanged, so a later rebuild from the same lists shows the old tags
        // again.
        resetButton.setOnClickListener((v) -> {
            typeAdapter.clear();
            modelAdapter.clear();
            conditionAdapter.clear();
            statusAdapter.clear();

            if (listener != null) {
                listener.onResetRequested();
            }
        });

        // Without a listener the click neither applies nor dismisses. filterModel itself is
        // passed, and nothing in this dialog changes its fields.
        positiveButton.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onFilterApplied(filterModel);
                dismiss();
            }
        });

        // Runs only if setTypeItems came before the adapter existed. A null or empty stored list
        // leaves the tags built by onCreateView; otherwise the selected names replace them.
        // Example: typeItems [A selected, B not] gives the tag list ["A"], the same list
        // rebuildTypeTags already built.
        if (typePending.compareAndSet(true, false)) {
            ArrayList<String> tmpItems = new ArrayList<>();
            if (ValidationUtils.isNotEmpty(typeItems)) {
                for (FilterItem filterItem : typeItems) {
                    if (filterItem.getSelected()) {
                        tmpItems.add(filterItem.getName());
                    }
                }
                typeAdapter.setItems(tmpItems);
            }
        }

        // Same deferred update for the model row, followed by condition and status.
        if (modelPending.compareAndSet(true, false)) {
            ArrayList<String> tmpItems = new ArrayList<>();
            if (ValidationUtils.isNotEmpty(modelItems)) {
                for (FilterItem filterItem : modelItems) {
                    if (filterItem.getSelected()) {
                        tmpItems.add(filterItem.getName());
                    }
                }
                modelAdapter.setItems(tmpItems);
            }
        }

        if (conditionPending.compareAndSet(true, false)) {
            ArrayList<String> tmpItems = new ArrayList<>();
            if (ValidationUtils.isNotEmpty(conditionItems)) {
                for (FilterItem filterItem : conditionItems) {
                    if (filterItem.getSelected()) {
                        tmpItems.add(filterItem.getName());
                    }
                }
                conditionAdapter.setItems(tmpItems);
            }
        }

        if (statusPending.compareAndSet(true, false)) {
            ArrayList<String> tmpItems = new ArrayList<>();
            if (ValidationUtils.isNotEmpty(statusItems)) {
                for (FilterItem filterItem : statusItems) {
                    if (filterItem.getSelected()) {
                        tmpItems.add(filterItem.getName());
                    }
                }
                statusAdapter.setItems(tmpItems);
            }
        }

        // Close dismisses without calling the listener, so neither apply nor reset is reported.
        closeButton.setOnClickListener((v) -> {
            dismiss();
        });
    }

    /**
     * Collects the names of non-null selected items in list order and always installs a fresh
     * TagAdapter, replacing any earlier adapter on that RecyclerView. Example: [A selected, null,
     * C selected] gives ["A", "C"].
     */
    private void rebuildTypeTags() {
        if (ValidationUtils.isNotEmpty(typeItems)) {
            ArrayList<String> list = new ArrayList<>();

            for (FilterItem filterItem : typeItems) {
                if (filterItem != null) {
                    if (filterItem.getSelected()) {
                        list.add(filterItem.getName());
                    }
                }
            }

            typeAdapter = new TagAdapter(list);
            typeTagList.setAdapter(typeAdapter);
        } else {
            typeAdapter = new TagAdapter(new ArrayList<>());
            typeTagList.setAdapter(typeAdapter);
        }
    }

    /**
     * Same as rebuildTypeTags, for the model row.
     */
    private void rebuildModelTags() {
        if (ValidationUtils.isNotEmpty(modelItems)) {
            ArrayList<String> list = new ArrayList<>();

            for (FilterItem filterItem : modelItems) {
                if (filterItem != null) {
                    if (filterItem.getSelected()) {
                        list.add(filterItem.getName());
                    }
                }
            }

            modelAdapter = new TagAdapter(list);
            modelTagList.setAdapter(modelAdapter);
        } else {
            modelAdapter = new TagAdapter(new ArrayList<>());
            modelTagList.setAdapter(modelAdapter);
        }
    }

    /**
     * Same as rebuildTypeTags, for the condition row.
     */
    private void rebuildConditionTags() {
        if (ValidationUtils.isNotEmpty(conditionItems)) {
            ArrayList<String> list = new ArrayList<>();

            for (FilterItem filterItem : conditionItems) {
                if (filterItem != null) {
                    if (filterItem.getSelected()) {
                        list.add(filterItem.getName());
                    }
                }
            }

            conditionAdapter = new TagAdapter(list);
            conditionTagList.setAdapter(conditionAdapter);
        } else {
            conditionAdapter = new TagAdapter(new ArrayList<>());
            conditionTagList.setAdapter(conditionAdapter);
        }
    }

    /**
     * Same as rebuildTypeTags, for the status row.
     */
    private void rebuildStatusTags() {
        if (ValidationUtils.isNotEmpty(statusItems)) {
            ArrayList<String> list = new ArrayList<>();

            for (FilterItem filterItem : statusItems) {
                if (filterItem != null) {
                    if (filterItem.getSelected()) {
                        list.add(filterItem.getName());
                    }
                }
            }

            statusAdapter = new TagAdapter(list);
            statusTagList.setAdapter(statusAdapter);
        } else {
            statusAdapter = new TagAdapter(new ArrayList<>());
            statusTagList.setAdapter(statusAdapter);
        }
    }

    /**
     * Copies views by index; an id missing from the layout leaves null in its slot, and
     * onViewCreated would then fail on slots 0 to 3.
     */
    private void bindContainers(View parentView) {
        int i = 0;
        for (int containerId : containerIds) {
            containerViews[i] = parentView.findViewById(containerId);
            ++i;
        }
    }

    /**
     * Always stores the list. With a live adapter it shows the selected names of the non-null
     * entries and notifies; a null or empty list leaves the old tags on screen. With no adapter
     * yet it only raises typePending.
     */
    public void setTypeItems(ArrayList<FilterItem> items) {
        typeItems = items;
        if (typeAdapter != null) {
            ArrayList<String> tmpItems = new ArrayList<>();

            if (ValidationUtils.isNotEmpty(items)) {
                for (FilterItem filterItem : items) {
                    if (filterItem != null) {
                        if (filterItem.getSelected()) {
                            tmpItems.add(filterItem.getName());
                        }
                    }
                }

                typeAdapter.setItems(tmpItems);
                typeAdapter.notifyDataSetChanged();
            }
        } else {
            typePending.set(true);
        }
    }

    /**
     * Needs modelAdapter, which exists only after onCreateView; it clears the model tags but not
     * modelItems.
     */
    public void refreshModelFilter(){
        modelAdapter.clear();
    }

    /**
     * Works like setTypeItems, except that entries are not null-checked, so every item in a
     * non-empty list must be non-null.
     */
    public void setModelItems(ArrayList<FilterItem> items) {
        modelItems = items;
        if (modelAdapter != null) {
            ArrayList<String> tmpItems = new ArrayList<>();

            if (ValidationUtils.isNotEmpty(items)) {
                for (FilterItem filterItem : items) {
                    if (filterItem.getSelected()) {
                        tmpItems.add(filterItem.getName());
                    }
                }

                modelAdapter.setItems(tmpItems);
                modelAdapter.notifyDataSetChanged();
            }

        } else {
            modelPending.set(true);
        }
    }

    /**
     * Same as setModelItems, for the condition row.
     */
    public void setConditionItems(ArrayList<FilterItem> items) {
        conditionItems = items;
        if (conditionAdapter != null) {
            ArrayList<String> tmpItems = new ArrayList<>();

            if (ValidationUtils.isNotEmpty(items)) {
                for (FilterItem filterItem : items) {
                    if (filterItem.getSelected()) {
                        tmpItems.add(filterItem.getName());
                    }
                }

                conditionAdapter.setItems(tmpItems);
                conditionAdapter.notifyDataSetChanged();
            }
        } else {
            conditionPending.set(true);
        }
    }

    /**
     * Same as setModelItems, for the status row.
     */
    public void setStatusItems(ArrayList<FilterItem> items) {
        statusItems = items;
        if (statusAdapter != null) {
            ArrayList<String> tmpItems = new ArrayList<>();

            if (ValidationUtils.isNotEmpty(items)) {
                for (FilterItem filterItem : items) {
                    if (filterItem.getSelected()) {
                        tmpItems.add(filterItem.getName());
                    }
                }

                statusAdapter.setItems(tmpItems);
                statusAdapter.notifyDataSetChanged();
            }
        } else {
            statusPending.set(true);
        }
    }

    /**
     * Held in a plain field, so a fragment the system recreates starts with no listener until this
     * is called again.
     */
    public void setListener(FilterDialogListener listener) {
        this.listener = listener;
    }
}
