/*
 * Holds the history list of Cargo items for a RecyclerView and binds each one to the
 * item_cargo_note layout. Each row shows only its cargo note number, and header taps go to the
 * single registered listener. The fragment fills the adapter with addCargoNotes while it is empty
 * and with addNewCargoNotes otherwise, and it calls clear before reloading from page one.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNote.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.TotalsBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ViewUtils;
import com.elsavex.advoticssalesforce.models.deliveryorder.Cargo;

import java.util.ArrayList;
import java.util.List;

public class HistoryCargoNoteAdapter extends RecyclerView.Adapter<HistoryCargoNoteAdapter.HistoryCargoNoteViewHolder> {

    private Context context;
    /**
     * Backing list, never null; getItemCount and every bind read from it.
     */
    private List<Cargo> cargoNotes = new ArrayList<>();
    private OnCargoNoteClickListener listener;

    HistoryCargoNoteAdapter(Context context) {
        this.context = context;
    }

    void setOnCargoNoteClickListener(OnCargoNoteClickListener listener) {
        this.listener = listener;
    }

    void clear() {
        cargoNotes.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends the whole batch and refreshes every row. A null or empty list leaves the adapter
     * unchanged and sends no notification.
     */
    void addCargoNotes(List<Cargo> cargoNotes) {
        if (cargoNotes != null && !cargoNotes.isEmpty()) {
            this.cargoNotes.addAll(cargoNotes);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends only items not already present, judged by List.contains and so by Cargo.equals. It
     * sends one insert notification per added item at the new last index. For example, with 10
     * rows held and a batch of 10 of which 2 repeat, 8 rows are added at positions 10 to 17.
     */
    void addNewCargoNotes(List<Cargo> cargoNotes) {
        if (cargoNotes != null && !cargoNotes.isEmpty()) {
            for (Cargo cargo : cargoNotes) {
                if (!this.cargoNotes.contains(cargo)) {
                    this.cargoNotes.add(cargo);
                    notifyItemInserted(this.cargoNotes.size() - 1);
                }
            }
        }
    }

    @Override
    public HistoryCargoNoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HistoryCargoNoteViewHolder holder = null;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cargo_note, parent, false);
        holder = new HistoryCargoNoteViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(HistoryCargoNoteViewHolder holder, final int position) {
        // The item layout has extra views that this list keeps hidden; only the subtitle is filled
        // in.
        holder.binding.rootLayout.setVisibility(View.GONE);
        holder.binding.footerText.setVisibility(View.GONE);
        holder.binding.valueText.setVisibility(View.GONE);
        holder.binding.subtitleText.setText(context.getString(R.string.cargo_note_no, cargoNotes.get(position).getCargoNoteNo()));

        holder.binding.headerLayout.setOnClickListener(view -> {
            // Reads the item through the position captured at bind time, and does nothing when no
            // listener has been set.
            if (cargoNotes.get(position) != null && listener != null) {
                ViewUtils.disableButtonBriefly(view);
                listener.onCargoNoteClick(view, cargoNotes.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return cargoNotes.size();
    }

    public class HistoryCargoNoteViewHolder extends RecyclerView.ViewHolder {
        TotalsBinding binding;

        HistoryCargoNoteViewHolder(View view) {
            super(view);

            // Binds the already inflated view instead of inflating again, and casts the result to
            // TotalsBinding, whose fields onBindViewHolder uses.
            binding = (TotalsBinding) DataBindingUtil.bind(view);
        }
    }

    public interface OnCargoNoteClickListener {
        void onCargoNoteClick(View view, Cargo cargoNote);
    }

}
