/*
 * Shows a dialog that lists price options from a parcelled ChoosePriceDialogIntentModel, followed
 * by one editable "Custom" row, and reports the chosen row to a listener set by the caller.
 * onCreate unpacks the arguments and builds the PriceListAdapter rows. onCreateView inflates the
 * layout, attaches the adapter and wires both buttons. The positive button asks the adapter for
 * the selected row, passes a fresh PriceListModel copy with selectedPosition and subtitle to the
 * listener, then dismisses. The caller must assign listener before the positive button is pressed,
 * because the click handler calls it directly.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.PriceListModel;

import java.util.ArrayList;

public class ChoosePriceDialog extends DialogFragment {
    private Button positiveButton;
    private Button negativeButton;
    public OnPriceChosenListener listener;
    /**
     * Returned unchanged to the listener as priceSequence. Nothing in this class changes it from
     * 0, so the caller sets it to whatever position it wants reported back.
     */
    public int selectedPosition = 0;
    private PriceListModel priceListModel;

    private PriceListAdapter adapter;
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private String subtitle;
    private String title;

    private ArrayList<PriceListModel> priceListModels;

    /**
     * Stores the intent model under the key that onCreate reads back, so the two strings must stay
     * identical.
     */
    public static ChoosePriceDialog newInstance(final ChoosePriceDialogIntentModel intentModel) {
        ChoosePriceDialog dialog = new ChoosePriceDialog();
        Bundle args = new Bundle();
        args.putParcelable("chosePriceDialogIntentModel", intentModel);
        dialog.setArguments(args);
        return dialog;
    }

    public interface OnPriceChosenListener {
        void onPriceChosen(PriceListModel choosedPrice, int priceSequence, String subtitle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        if (getArguments() != null) {
            ChoosePriceDialogIntentModel intentModel = getArguments().getParcelable("chosePriceDialogIntentModel");
            if (intentModel != null) {
                // Copies the list so the adapter's rows never share the caller's ArrayList. A null
                // list becomes an empty one.
                priceListModels = intentModel.getPriceList() != null ? new ArrayList<>(intentModel.getPriceList()) : new ArrayList<>();
                this.title = intentModel.getTitle();
                this.subtitle = intentModel.getSubtitle();
                this.priceListModel = intentModel.getSelectedPrice();
                // If no selected price was passed, the first list entry becomes the selection. For
                // example, list [A, B] with a null selection gives A; an empty list with a null
                // selection leaves it null.
                PriceListModel firstPriceList = priceListModels.size() > 0 ? priceListModels.get(0) : this.priceListModel;
                this.priceListModel = this.priceListModel != null ? this.priceListModel : firstPriceList;
            }
            ArrayList<ChoosePriceItem> chosePriceItemList = new ArrayList<>();
            // Each row compares its own name with the selection's name to decide whether it starts
            // selected.
            if (ValidationUtils.isNotEmpty(priceListModels)) {
                for (PriceListModel priceListModel : priceListModels) {
                    chosePriceItemList.add(new ChoosePriceItem(priceListModel, this.priceListModel));
                }
            }
            // The editable Custom row is always appended last. It starts selected only when the
            // selection is named "Custom", and it starts with the selection's price.
            chosePriceItemList.add(new ChoosePriceItem(true, this.priceListModel));
            adapter = new PriceListAdapter(chosePriceItemList);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Runs on every resume, so the window is full width each time; the height wraps the
            // list.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_choose_price, container, false);
        TextView titleView = view.findViewById(R.id.title);
        if (title != null) {
            titleView.setText(title);
        }
        positiveButton = view.findViewById(R.id.button_positive);
        negativeButton = view.findViewById(R.id.button_negative);

        // The adapter is null only when the fragment had no arguments; in that case the
        // RecyclerView is left without an adapter.
        if (adapter != null) {
            recyclerView = view.findViewById(R.id.price_list);
            layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }

        positiveButton.setOnClickListener(v -> {
            // The copy means the listener receives an object detached from the adapter's rows. If
            // no row is selected, getSelectedPriceList yields an empty PriceListModel, and that is
            // what gets copied.
            listener.onPriceChosen(copyPriceListModel(adapter.getSelectedPriceList()), selectedPosition, subtitle);
            dismiss();
        });

        negativeButton.setOnClickListener(v -> {
            dismiss();
        });

        return view;
    }

    /**
     * Copies only the sequence, price, carton price and name into a new model. A null source gives
     * an empty model rather than null, so the listener always receives an instance.
     */
    private PriceListModel copyPriceListModel(PriceListModel source) {
        if (source == null) {
            return new PriceListModel();
        }
        PriceListModel model = new PriceListModel();
        model.setPriceListSeq(source.getPriceListSeq());
        model.setPrice(source.getPrice());
        model.setCartonPrice(source.getCartonPrice());
        model.setPriceName(source.getPriceName());
        return model;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
