/*
 * Lists data-package offers with a title, a description and a select button. Each offer's selected
 * state is held in its model's flag. selectItem changes those flags and records the chosen index
 * in SharedPrefsHelper under "PULSA_SELECTED", which PulsaAdapter uses too. Binding a selected row
 * also writes that offer's campaign id, item sequence, cost and vendor reference under the
 * REDEEM_* keys. So after a refresh, those keys hold the selected offer's values.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;
import com.elsavex.advoticssalesforce.models.PaketDataModel;

import java.util.List;

public class PaketDataAdapter extends RecyclerView.Adapter<PaketDataAdapter.PaketDataViewHolder> {

    private Context context;
    private List<PaketDataModel> items;
    private View view;

    public PaketDataAdapter(Context context ,List<PaketDataModel> list){
        this.context = context;
        items = list;
    }

    @Override
    public void onBindViewHolder(PaketDataViewHolder holder, int position) {
        holder.titleText.setText(items.get(position).getItemTypeName());
        holder.detailsText.setText(items.get(position).getDescription());

        //get current status
        if(holder.cardView.isEnabled()){
            // These pref writes happen on every bind of a selected row, including rebinds caused
            // by scrolling. The REDEEM_* keys therefore end up with the values of the selected row
            // bound most recently.
            if(items.get(position).isSelected()){
                holder.selectButton.setBackground(context.getResources().getDrawable(R.drawable.roundrect_all_green));
                holder.selectButton.setTextColor(context.getResources().getColor(R.color.white));
                holder.selectButton.setText("Dipilih");

                // remember the selected item for redemption
                SharedPrefsHelper.getInstance(context).putString("REDEEM_CAMPAIGN_ID", items.get(position).getCampaignId());
                SharedPrefsHelper.getInstance(context).putInt("REDEEM_ITEM_SEQ", items.get(position).getAttributeSeq());
                SharedPrefsHelper.getInstance(context).putString("REDEEM_AMOUNT", String.valueOf(items.get(position).getCost()));
                SharedPrefsHelper.getInstance(context).putString("REDEEM_VENDOR_REFID", items.get(position).getVendorRefId());
            }else {
                holder.selectButton.setBackground(context.getResources().getDrawable(R.drawable.roundrect_all_outlinegreen));
                holder.selectButton.setTextColor(context.getResources().getColor(R.color.colorGreen));
                holder.selectButton.setText("Pilih");
            }

            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    /**
     * Gives the cost of the offer at the given position. A position outside the list throws.
     */
    public double getItemCost(int position){
        return items.get(position).getCost();
    }

    /**
     * -1 clears every selection. Any other position first clears the index stored under
     * PULSA_SELECTED when it is within this list, then stores and selects the new one. With one
     * item only the flag is set. Any exception is printed, and the refresh is skipped.
     */
    public void selectItem(int position){
        try{
            //deselect all
            if(position == -1){
                for(PaketDataModel data : items){
                    data.setSelected(false);
                }
            }else{
                //onselect
                if(items.size() > 1){
                    // With no stored value this defaults to 0. The range check skips a stale
                    // index, for example a stored 3 when the list now has only 2 items.
                    int storedIndex = SharedPrefsHelper.getInstance(context).getInt("PULSA_SELECTED",0);
                    if(storedIndex >= 0 && storedIndex < items.size()){
                        items.get(storedIndex).setSelected(false);
                    }
                    // The index is saved only when there is more than one item, so a one-item list
                    // leaves the stored index unchanged.
                    SharedPrefsHelper.getInstance(context).putInt("PULSA_SELECTED", position);
                }

                // If the position is out of range, get throws here. By then the previous item has
                // already been cleared and the new index stored.
                items.get(position).setSelected(true);
            }

            // Rebinding every row is what applies the new button styles and, through
            // onBindViewHolder, writes the REDEEM_* keys.
            this.notifyDataSetChanged();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public PaketDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holds the view inflated most recently. Each new row overwrites it.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_redeem_paket_data, parent, false);

        return new PaketDataViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PaketDataViewHolder extends RecyclerView.ViewHolder{

        public TextView titleText;
        public TextView detailsText;
        public CardView cardView;
        public Button selectButton;

        public PaketDataViewHolder(View view){
            super(view);

            titleText = (TextView) view.findViewById(R.id.txt_title_paket_data);
            detailsText = (TextView) view.findViewById(R.id.txt_details_paket_data);
            cardView = (CardView) view.findViewById(R.id.cardview_redeem_paket_data);
            selectButton = (Button) view.findViewById(R.id.btnPilih);

        }
    }
}
