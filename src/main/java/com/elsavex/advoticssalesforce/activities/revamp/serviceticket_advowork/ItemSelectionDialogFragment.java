/*
 * Shows a full-screen, title-less dialog that lists selectable items under a search field.
 * newInstance puts the items into the arguments bundle and sets the listener on the instance.
 * onViewCreated fills a FilterableListAdapter from those arguments, connects the search text to
 * the adapter's filter and connects the back button to dismiss. Each row gets an
 * ItemSelectionClickListener, which reports the item to the package-visible listener field and
 * then closes the dialog. Items are kept across recreation through the arguments, but the listener
 * field is not, so a recreated dialog has a null listener until setListener is called again.
 */
package com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding3.SearchToolbarBinding3;
import app.databinding3.ServiceTicketItemBindingBase;

import com.elsavex.advoticssalesforce.components.FilterableListAdapter;

import java.util.ArrayList;

public class ItemSelectionDialogFragment extends DialogFragment {
    // listener
    OnItemSelectedListener listener;

    // binding
    private SearchToolbarBinding3 binding;
    // adapter
    private FilterableListAdapter<SelectableItem> adapter;
    // public no-arg constructor, needed when the fragment is recreated
    public ItemSelectionDialogFragment() {}

    // builder
    public static ItemSelectionDialogFragment newInstance(ArrayList<SelectableItem> items, OnItemSelectedListener listener) {
        // Built through newInstance so the items are set as arguments. Items travel in the
        // arguments bundle; the listener is set on the instance only.
        ItemSelectionDialogFragment fragment = new ItemSelectionDialogFragment();
        // wrap items to bundle
        Bundle bundle = new Bundle();
        // The key here must match the one read back in setupAdapter.
        bundle.putParcelableArrayList("SLCTN_ITMS_XTR", items);
        fragment.setArguments(bundle);
        // The listener is kept only in the field, not in the bundle.
        fragment.setListener(listener);
        return fragment;
    }

    // assign listener
    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    // oncreateview
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, com.elsavex.advmulia.R.layout.fragment_item_selection_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // setupAdapter runs first, so adapter is already set when the search watcher attached next
        // can fire.
        super.onViewCreated(view, savedInstanceState);
        // setup adapter
        setupAdapter();
        // setup search view
        setupSearchWatcher();
        // setup dismiss click listener
        setupDismissClick();
    }

    // setup adapter
    private void setupAdapter() {
        // Inside the lambda, this and fragment are the same instance; one is passed as the owner
        // whose listener is read and the other as the dialog to dismiss.
        final ItemSelectionDialogFragment fragment = this;
        // The adapter starts with an empty list and gets the argument items below, and the binder
        // sets each row's item on its binding and attaches a new click listener.
        adapter = new FilterableListAdapter<>(
                new ArrayList<>(),
                com.elsavex.advmulia.R.layout.item_selection_item,
                (holder, item) -> {
                    // bind data
                    ((ServiceTicketItemBindingBase) holder.getBinding()).setItem(item);
                    // set click listener
                    holder.itemView.setOnClickListener(new ItemSelectionClickListener(this, item, fragment));
                },
                new FilterableListAdapter.FilterListener<SelectableItem>() {
                    // compare string value
                    @Override
                    public SelectableItem matchItem(SelectableItem item, String newText) {
                        // Case-insensitive substring match on title or subtitle: search text
                        // "PUMP" becomes "pump" and matches the title "Water Pump". Returning null
                        // marks the item as no match.
                        if (item.getTitle().toLowerCase().contains(newText.toLowerCase()) || item.getSubtitle().toLowerCase().contains(newText.toLowerCase())) {
                            return item;
                        }
                        return null;
                    }

                    // The no-match and match notifications are ignored here.
                    @Override
                    public void onNoMatch(String constraint) {

                    }

                    @Override
                    public void onMatched(ArrayList<SelectableItem> matches) {

                    }
                });

        // check arguments
        if (getArguments().containsKey("SLCTN_ITMS_XTR")) {
            // Items are set only when newInstance put the key, and getArguments is used without a
            // null check, so arguments must be set before the view is created.
            adapter.setItems(getArguments().getParcelableArrayList("SLCTN_ITMS_XTR"));
        }
        // assign adapter
        binding.listView.setAdapter(adapter);
    }

    // setup dismiss click
    private void setupDismissClick() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // close dialog
                dismiss();
            }
        });
    }

    // setup search watcher
    private void setupSearchWatcher() {
        // text watcher
        binding.searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Every edit refilters with the whole current text, not just the changed part.
            @Override
            public void afterTextChanged(Editable editable) {
                // filter adapter
                adapter.filter(editable.toString());
            }
        });
    }

    // interface
    public interface SelectableItem extends Parcelable {
        /**
         * Title and subtitle are the two fields searched by the filter, and both are lowercased
         * there, so neither may be null.
         */
        String getTitle();
        String getSubtitle();
        String getImageUrl();
    }

    /**
     * Callback for a selected item
     * */
    public interface OnItemSelectedListener {
        /**
         * Called once per row click, before the dialog is dismissed.
         */
        void onItemSelected(SelectableItem item);
    }

    /**
     * Full-screen dialog with a transparent background
     * */
    @Override
    public void onStart() {
        // Done in onStart, once the dialog window exists: the window fills the screen in both
        // directions and gets a transparent background, so only the inflated layout shows.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    // oncreate dialog
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // FEATURE_NO_TITLE has to be requested before the window's content is set, which is why it
        // is done here, before the dialog is shown.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // request without titlebar
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
}
