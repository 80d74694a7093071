/*
 * Spinner adapter that shows the name of each AssetTypeModel, in list order, in a row freshly
 * inflated from category_spinner_item.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.AssetTypeModel;

import java.util.List;

public class AssetTypeAdapter extends BaseAdapter {

    LayoutInflater inflater;
    List<AssetTypeModel> assetTypes;

    public AssetTypeAdapter(Context applicationContext, List<AssetTypeModel> assetTypes) {
        this.inflater = LayoutInflater.from(applicationContext);
        this.assetTypes = assetTypes;
    }

    @Override
    public int getCount() {
        return assetTypes.size();
    }

    @Override
    public Object getItem(int i) {
        return assetTypes.get(i);
    }


    @Override
    public long getItemId(int i) {
        // Every item reports id 0, so callers must identify the selection by position or by
        // getItem.
        return 0;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // A new view is inflated on every call, and the recycled view is ignored.
        view = inflater.inflate(R.layout.category_spinner_item, null);
        TextView txtPeriode = (TextView) view
                .findViewById(R.id.textViewPeriode);
        txtPeriode.setText(assetTypes.get(i).getAssetTypeName());

        return view;
    }
}
