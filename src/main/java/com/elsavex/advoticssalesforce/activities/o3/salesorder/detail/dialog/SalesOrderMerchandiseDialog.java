/*
 * Shows a full-screen dialog over a fixed list of merchandise passed in through the arguments, and
 * narrows it as the user types by matching merchandise names. newInstance packs the position and
 * the list into a Bundle, and onCreate unpacks them and builds a FilterableListAdapter directly
 * over that list. The text watcher sends each edited query to the adapter's filter, and matchItem
 * decides what matches. The host context must implement MerchandiseSelectListener, which the
 * layout and every row binding receive.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding3.MerchandiseItemBinding;
import app.databinding3.SearchInputBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.MerchandiseSelectListener;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.models.MerchandiseModel;

import java.util.ArrayList;
import java.util.List;

public class SalesOrderMerchandiseDialog extends DialogFragment {
    private SearchInputBinding merchandiseBinding;
    private MerchandiseSelectListener dialogListener;
    private FilterableListAdapter<MerchandiseModel> merchandiseAdapter;
    private Integer position;
    /**
     * Backs the adapter directly; it is taken from the arguments, or is a new empty list when they
     * hold none.
     */
    private List<MerchandiseModel> merchandiseItems;

    public TextWatcher createSearchTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit trims the text and filters again, so the list follows each keystroke.
                String query = s.toString().trim();
                merchandiseAdapter.filter(query);
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.filterDialogTheme);
        if (getArguments() != null) {
            if (getArguments().containsKey("KEY_POSITION"))
                position = getArguments().getInt("KEY_POSITION");
            else
                position = 0;
            if (getArguments().containsKey("KEY_MERCHANDISE_LIST"))
                merchandiseItems = getArguments().getParcelableArrayList("KEY_MERCHANDISE_LIST");
            else
                merchandiseItems = new ArrayList<>();
        } else {
            position = 0;
            merchandiseItems = new ArrayList<>();
        }

        // Each row binding gets the host listener, the position and its merchandise model.
        merchandiseAdapter = new FilterableListAdapter<>(merchandiseItems, R.layout.item_sales_order_merchandise, (holder, merchandiseModel) -> {
            MerchandiseItemBinding merchandiseBinding = (MerchandiseItemBinding) holder.getBinding();
            merchandiseBinding.setCategory(dialogListener);
            merchandiseBinding.setPosition(position);
            merchandiseBinding.setMerchandise(merchandiseModel);
        }, new FilterableListAdapter.FilterListener<MerchandiseModel>() {
            @Override
            public MerchandiseModel matchItem(MerchandiseModel model, String query) {
                // Only the name is lower-cased; the query is used as typed after trimming. So
                // "sab" matches "Sabun" but "Sab" matches nothing. Every model needs a non-null
                // name, or this line throws.
                if (model.getMerchandiseName().toLowerCase().contains(query))
                    return model;
                else
                    return null;
            }

            @Override
            public void onNoMatch(String query) {

            }

            @Override
            public void onMatched(ArrayList<MerchandiseModel> matchedItems) {

            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.dialogListener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    public static SalesOrderMerchandiseDialog newInstance(Integer position, List<MerchandiseModel> merchandiseItems) {
        final SalesOrderMerchandiseDialog fragment = new SalesOrderMerchandiseDialog();
        final Bundle args = new Bundle();

        args.putInt("KEY_POSITION", position);
        // The cast needs the caller to pass an ArrayList; any other List type throws
        // ClassCastException here.
        args.putParcelableArrayList("KEY_MERCHANDISE_LIST", (ArrayList<? extends Parcelable>) merchandiseItems);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        merchandiseBinding = (SearchInputBinding) DataBindingUtil.inflate(inflater, R.layout.bottom_dialog_so_merchandiselist, container, false);
        // The watcher is added when the view is created, so it works on the adapter already built
        // in onCreate.
        merchandiseBinding.inputField.addTextChangedListener(createSearchTextWatcher());
        return merchandiseBinding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host listener and the adapter go to the layout, and executePendingBindings applies
        // them before the first layout.
        merchandiseBinding.setQuestionModel(dialogListener);
        merchandiseBinding.setComponentModel(merchandiseAdapter);
        merchandiseBinding.executePendingBindings();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement MerchandiseSelectListener fails at attach time with a
        // RuntimeException.
        if (context instanceof MerchandiseSelectListener) {
            dialogListener = (MerchandiseSelectListener) context;
        } else
            throw new RuntimeException(SalesOrderMerchandiseDialog.class.getCanonicalName() + " must implement onFragmentListener");
    }
}
