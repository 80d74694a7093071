/*
 * Lists phone-credit denominations. Each value is shown in thousands with a trailing dot, the
 * selected one in bold orange. As in PaketDataAdapter, selectItem updates model flags and the
 * shared "PULSA_SELECTED" index, and binding a selected row writes the REDEEM_* keys. Each call to
 * onCreateViewHolder also requests redeemable items through AppConfig's fallback sync task. That
 * request shows a toast with the error on a response that is not ok, or "no data" when the request
 * fails.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.api.response.RedeemableItemsResponse;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;
import com.elsavex.advoticssalesforce.models.PulsaModel;
import com.elsavex.advoticssalesforce.models.RedeemableItemModel;

import java.util.ArrayList;
import java.util.List;

public class PulsaAdapter extends RecyclerView.Adapter<PulsaAdapter.PulsaViewHolder> {

    private Context context;
    private List<PulsaModel> items;
    private View view;

    public PulsaAdapter(Context context, List<PulsaModel> list){
        this.context = context;
        items = new ArrayList<>();
        items = list;
    }

    /**
     * Sends the request asynchronously. Both callbacks need the adapter's context for their
     * toasts.
     */
    private void fetchPulsaData(){
        AppConfig config = AppConfig.getInstance();

        config.createFallbackSyncTask()
                .requestRedeemableItems(response -> {
                        RedeemableItemsResponse resp = new RedeemableItemsResponse(response);
                        if(resp.isOk()){
                            List<RedeemableItemModel> models = resp.getRedeemableItems();
                            List<RedeemableItemModel> model = new ArrayList<>(models);
                        }
                        else {
                            Toast.makeText(context,"message "+resp.getError(),Toast.LENGTH_SHORT).show();
                        }
                }, error -> Toast.makeText(context,"no data",Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onBindViewHolder(PulsaViewHolder holder, int position) {
        try{
            // Every non-digit is removed before parsing, so "Rp 25.000" becomes 25000. A value
            // with no digits, or one too large for an int, throws NumberFormatException and hides
            // the card.
            int value = Integer.parseInt(items.get(position).getValue().replaceAll("[^0-9]", ""));
            // Integer division drops the remainder. For example, 25000 shows as "25." and 25500
            // also shows as "25.".
            value /= 1000;
            holder.valueText.setText(String.valueOf(value) + ".");
            holder.cardView.setVisibility(View.VISIBLE);

        }catch(NumberFormatException e){
            holder.cardView.setVisibility(View.GONE);
            e.printStackTrace();
        }


        //get current status
        if(holder.cardView.isEnabled()){
            if(items.get(position).isSelected()) {
                holder.valueText.setTypeface(Typeface.DEFAULT_BOLD);
                holder.kursText.setTextColor(Color.parseColor("#f7941e"));
                holder.valueText.setTextColor(Color.parseColor("#f7941e"));
                holder.prefixText.setTextColor(Color.parseColor("#f7941e"));

                // remember the selected item for redemption
                SharedPrefsHelper.getInstance(context).putString("REDEEM_CAMPAIGN_ID", items.get(position).getCampaignId());
                SharedPrefsHelper.getInstance(context).putInt("REDEEM_ITEM_SEQ", items.get(position).getAttributeSeq());
                SharedPrefsHelper.getInstance(context).putString("REDEEM_AMOUNT", String.valueOf(items.get(position).getCost()));
                SharedPrefsHelper.getInstance(context).putString("REDEEM_VENDOR_REFID", items.get(position).getVendorRefId());
            } else {
                holder.valueText.setTypeface(Typeface.DEFAULT);
                holder.kursText.setTextColor(Color.parseColor("#000000"));
                holder.valueText.setTextColor(Color.parseColor("#000000"));
                holder.prefixText.setTextColor(Color.parseColor("#000000"));
            }
        }
    }

    public void selectItem(int position){
        try{
            //deselect all
            if(position == -1){
                for(PulsaModel data : items){
                    data.setSelected(false);
                }
            }else{
                //onselect
                if(items.size() > 1){
                    // Defaults to 0 when nothing is stored. Only the upper bound is checked before
                    // the old item is cleared.
                    int selected = SharedPrefsHelper.getInstance(context).getInt("PULSA_SELECTED",0);
                    if(selected < items.size()){
                        items.get(selected).setSelected(false);
                    }
                    // The key is shared with PaketDataAdapter, so a selection in either list
                    // changes the index the other one reads.
                    SharedPrefsHelper.getInstance(context).putInt("PULSA_SELECTED", position);
                }

                items.get(position).setSelected(true);
            }

            this.notifyDataSetChanged();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public PulsaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_redeem_pulsa, parent, false);
        // Runs once for each holder created, so a list that creates several holders sends several
        // requests.
        fetchPulsaData();

        return new PulsaViewHolder(view);
    }

    /**
     * Parses the raw value with no digit stripping, unlike onBindViewHolder. "25000" gives
     * 25000.0, while "Rp 25.000" or an out-of-range position prints the error and returns 0.
     */
    public double getPulsaValue(int position){
        double value = 0d;

        try{
            value = Double.parseDouble(items.get(position).getValue());
        }
        catch (Exception e){
            e.printStackTrace();
        }

        return value;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PulsaViewHolder extends RecyclerView.ViewHolder{

        public TextView valueText;
        public TextView prefixText;
        public TextView kursText;
        CardView cardView;

        public PulsaViewHolder(View view){
            super(view);
            bindViews();
        }

        private void bindViews(){
            valueText = (TextView) itemView.findViewById(R.id.txt_title_redeem_pulsa);
            cardView = (CardView) itemView.findViewById(R.id.cardview_redeem_pulsa);
            kursText = (TextView) itemView.findViewById(R.id.txt_kurs_redeem_pulsa);
            prefixText = (TextView) itemView.findViewById(R.id.txt_prefix_redeem_pulsa);
        }
    }
}
