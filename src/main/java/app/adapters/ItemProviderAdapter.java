package app.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ItemTypeModel;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Lists providers and highlights the one whose item type code equals the code given to the
 * constructor. Taps go to the listener.
 */
public class ItemProviderAdapter extends RecyclerView.Adapter<ItemProviderAdapter.ProviderViewHolder> {

    private List<ItemTypeModel> providers;
    private Context context;
    private String selectedCode;
    private OnProviderSelectedListener listener;

    public ItemProviderAdapter(List<ItemTypeModel> providers,
                               Context context,
                               OnProviderSelectedListener listener, String kode) {

        this.providers = providers;
        this.context = context;
        this.listener = listener;
        this.selectedCode = kode;
    }


    @Override
    public void onBindViewHolder(ProviderViewHolder holder, int position) {
        holder.bind(providers.get(position));
    }

    @Override
    public ProviderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_sepulsa_provider_bottom, parent, false);
        return new ProviderViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return providers.size();
    }

    public interface OnProviderSelectedListener {
        void onProviderSelected(ItemTypeModel item);
    }

    public class ProviderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ItemTypeModel item;
        public ImageView logoView;
        public TextView nameView;
        public ImageView checkView;
        private ColorStateList defaultNameColors;

        public ProviderViewHolder(View itemView) {
            super(itemView);
            logoView = (ImageView) itemView.findViewById(R.id.logoProvider);
            nameView = (TextView) itemView.findViewById(R.id.nameProvider);
            defaultNameColors = nameView.getTextColors();
            checkView = (ImageView) itemView.findViewById(R.id.checkProvider);
            // The check mark starts hidden, and bind shows it only for the selected code.
            checkView.setVisibility(View.GONE);

            itemView.setOnClickListener(this);
        }


        public void bind(ItemTypeModel item) {
            this.item = item;
            String code = item.getItemTypeCode();

            // An empty image URL loads the bundled default logo instead of a remote image.
            if(item.getImageUrl().equals("")){
                Picasso.with(this.logoView.getContext()).load(R.drawable.default_operator).into(this.logoView);
            }
            else{
                Picasso.with(this.logoView.getContext()).load(item.getImageUrl()).into(this.logoView);
            }


            // Matching uses the item type code, not the alias shown. A null selectedCode
            // highlights nothing.
            if (selectedCode != null && selectedCode.equals(code)) {
                nameView.setTextColor(context.getResources().getColor(R.color.colorSecondary));
                checkView.setVisibility(View.VISIBLE);
            } else {
                nameView.setTextColor(defaultNameColors);
                checkView.setVisibility(View.GONE);
            }

            nameView.setText(item.getAlias());
        }

        @Override
        public void onClick(View view) {
            // With no listener, taps do nothing. item is the model from the most recent bind.
            if (listener != null) {
                listener.onProviderSelected(item);
            }
        }
    }
}
