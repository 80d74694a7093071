/*
 * Bottom sheet that shows a list of strings and reports the tapped one back to the host activity,
 * together with the discount row position, discount model and type it was opened with. newInstance
 * packs those four values into the arguments, and onCreate unpacks them and builds the adapter.
 * onCreateView hands the adapter to the layout, and onAttach requires the host to implement
 * DiscountEditListener. Tapping a row or the name text closes the sheet.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding3.ItemTextBinding;
import app.databinding3.NameBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.DiscountEditListener;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class ItemDiscountPickerSheet extends BottomSheetDialogFragment {
    private List<String> items;
    private Integer position;
    private SalesOrderItemDiscountModel itemDiscountModel;
    private String type;

    private RecyclerAdapter<String> adapter;
    private ItemTextBinding binding;
    private DiscountEditListener listener;

    public static ItemDiscountPickerSheet newInstance(Integer position, SalesOrderItemDiscountModel model, List<String> items, String type) {
        ItemDiscountPickerSheet view = new ItemDiscountPickerSheet();
        Bundle args = new Bundle();
        // putInt unboxes position, so passing a null position throws here.
        args.putInt("KEY_POSITION", position);
        args.putParcelable("KEY_ITEM_DISCOUNT_MODEL", model);
        // The list must be an ArrayList of strings for this cast to succeed.
        args.putStringArrayList("KEY_LIST", (ArrayList<String>) items);
        args.putString("KEY_TYPE", type);
        view.setArguments(args);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With arguments present, each value is read only if its key exists; a missing key leaves
        // that field null.
        if (getArguments() != null) {
            if (getArguments().containsKey("KEY_LIST")) {
                items = getArguments().getStringArrayList("KEY_LIST");
            }
            if (getArguments().containsKey("KEY_POSITION")) {
                position = getArguments().getInt("KEY_POSITION");
            }
            if (getArguments().containsKey("KEY_ITEM_DISCOUNT_MODEL")) {
                itemDiscountModel = getArguments().getParcelable("KEY_ITEM_DISCOUNT_MODEL");
            }
            if (getArguments().containsKey("KEY_TYPE")) {
                type = getArguments().getString("KEY_TYPE");
            }
        } else {
            // Without any arguments, every field gets a default: an empty list, position 0, a new
            // model and an empty type.
            items = new ArrayList<>();
            position = 0;
            itemDiscountModel = new SalesOrderItemDiscountModel();
            type = "";
        }

        // The adapter is built in onCreate, which runs before onCreateView, so
        // binding.setItemModel always receives a non-null adapter.
        adapter = new RecyclerAdapter<>(
                items,
                R.layout.item_basic_design_bottom_fragment,
                (holder, item) -> {
                    final NameBinding nameBinding =
                            (NameBinding) holder.getBinding();
                    nameBinding.setName(item);

                    nameBinding.rootLayout.setOnClickListener(v -> {
                        // Sends the tapped string along with the values the sheet was opened with,
                        // then closes; listener is the host captured in onAttach.
                        listener.onDiscountEdited(position, itemDiscountModel, item, type);
                        dismiss();
                    });
                }
        );
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_dialog_simple_recycler_view,
                container, false);
        binding.setItemModel(adapter);

        // Tapping the name text closes the sheet without reporting any choice.
        binding.nameText.setOnClickListener((v) -> {
            dismiss();
        });

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host without DiscountEditListener causes a RuntimeException on attach.
        if (context instanceof DiscountEditListener) {
            listener = (DiscountEditListener) context;
        } else {
            throw new RuntimeException(ItemDiscountPickerSheet.class.getCanonicalName() + " must implement onFragmentListener");
        }
    }
}
