/*
 * Shows each purchased product's name, quantity and price, with the price formatted as currency
 * for Locale("in", "ID"). setProducts swaps the list without notifying the adapter, so the caller
 * must trigger the refresh.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.PurchasedProductModel;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class PurchasedProductAdapter extends RecyclerView.Adapter<PurchasedProductAdapter.PurchasedProductViewHolder> {
    private List<PurchasedProductModel> products;
    private View view;

    public PurchasedProductAdapter(List<PurchasedProductModel> list){
        this.products = list;
    }
    @Override
    public void onBindViewHolder(PurchasedProductViewHolder holder, int position) {
        PurchasedProductModel model = products.get(position);
        String productName = model.getProductName();
        String qty = String.valueOf(model.getProductQuantity());
        double price = model.getPrice();
        // A new currency formatter is created on each bind. The locale fixes the currency symbol
        // and separators used for the price.
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
        if(model != null){
            holder.nameView.setText(productName);
            holder.quantityView.setText(qty);
            holder.priceView.setText(format.format(price));

        }
    }

    @Override
    public PurchasedProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holds the view inflated most recently. Each new row overwrites it.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_event_adapter, parent, false);

        return new PurchasedProductViewHolder(view);

    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Replaces the list reference only. The rows change after the caller calls
     * notifyDataSetChanged.
     */
    public void setProducts(List<PurchasedProductModel> products){
        this.products = products;
    }


    public class PurchasedProductViewHolder extends RecyclerView.ViewHolder{
        public final View rootView;
        public final TextView nameView;
        public final TextView quantityView;
        public final TextView priceView;

        public PurchasedProductViewHolder(View rootView) {
            super(rootView);

            this.rootView = rootView;

            nameView = (TextView) this.rootView.findViewById(R.id.txt_product_name_event_transaction);
            quantityView = (TextView) this.rootView.findViewById(R.id.txt_qty_value);
            priceView = (TextView) this.rootView.findViewById(R.id.txt_qty_item_price_value);

            TextView qty = (TextView) this.rootView.findViewById(R.id.txt_qty);
        }
    }
}
