/*
 * Spinner adapter that shows asset subtype names from a filtered list, while the full list passed
 * to the constructor is kept only as the source for filtering. The shown list starts empty and is
 * filled either by updateAssets or by AssetFilter. AssetFilter keeps the assets whose asset number
 * matches the constraint exactly, ignoring case, and publishes them through updateAssets.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.AssetSubTypeModel;

import java.util.ArrayList;
import java.util.List;

public class AssetSpinnerAdapter extends BaseAdapter implements Filterable {

    LayoutInflater inflater;
    List<AssetSubTypeModel> assets;
    List<AssetSubTypeModel>filteredAssets;

    public AssetSpinnerAdapter(Context applicationContext, List<AssetSubTypeModel> assets) {
        this.inflater = LayoutInflater.from(applicationContext);
        this.assets = assets;
        // Starts empty, so getCount is 0 and the spinner shows nothing until a filter runs or
        // updateAssets is called.
        this.filteredAssets = new ArrayList<>();
    }

    /**
     * Replaces only the shown list and keeps the given reference. The full list used by the filter
     * does not change.
     */
    public void updateAssets(List<AssetSubTypeModel> asset){
        this.filteredAssets = asset;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return filteredAssets.size();
    }

    @Override
    public Filter getFilter() {
        return new AssetFilter();
    }

    @Override
    public Object getItem(int i) {
        return filteredAssets.get(i);
    }


    @Override
    public long getItemId(int i) {
        // Every item reports id 0, so ids cannot tell items apart.
        return 0;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // Inflates a fresh row on every call and ignores the recycled view that is passed in.
        view = inflater.inflate(R.layout.category_spinner_item, null);
        TextView txtPeriode = view
                .findViewById(R.id.textViewPeriode);
        txtPeriode.setText(filteredAssets.get(i).getAssetName());

        return view;
    }

    public class AssetFilter extends Filter{

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint returns FilterResults with null values, which publishResults turns
            // into an empty list. That clears the spinner.
            if (constraint != null) {
                String filterString = constraint.toString().toLowerCase();

                FilterResults results = new FilterResults();
                List<AssetSubTypeModel> filterList = new ArrayList<>();
                for (AssetSubTypeModel asset: assets) {
                    // The whole number must match, not just contain the text. For example, a
                    // constraint "ab12" matches "AB12" but not "AB123". Both sides are lowercased
                    // with the default locale.
                    if(asset.getAssetNumber().toLowerCase().equals(filterString)){
                        filterList.add(asset);
                    }
                }
                results.values = filterList;
                results.count = filterList.size();

                return results;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            List<AssetSubTypeModel> filtered = (List<AssetSubTypeModel>) results.values;
            if (filtered == null) {
                filtered = new ArrayList<>();
            }
            updateAssets(filtered);
            notifyDataSetChanged();
        }
    }
}
