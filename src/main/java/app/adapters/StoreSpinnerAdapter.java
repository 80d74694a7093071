/*
 * Adapts a list of StoreMarketing entries for a spinner, showing each entry's store name in a row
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
import com.elsavex.advoticssalesforce.models.StoreMarketing;

import java.util.List;

public class StoreSpinnerAdapter extends BaseAdapter {
	List<StoreMarketing> stores;
	LayoutInflater inflater;

	public StoreSpinnerAdapter(Context context, List<StoreMarketing> stores) {
		this.inflater = LayoutInflater.from(context);
		// The list is kept as the same reference, not copied.
		this.stores = stores;
	}

	@Override
	public int getCount() {
		return stores.size();
	}

	@Override
	public Object getItem(int i) {
		return stores.get(i);
	}

	@Override
	public long getItemId(int i) {
		// Every position reports id 0, so ids do not distinguish entries.
		return 0;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		// A fresh row is inflated on each call.
		view = inflater.inflate(R.layout.category_spinner_item, null);
		TextView textView = (TextView) view.findViewById(R.id.textViewPeriode);
		textView.setText(stores.get(i).getStoreName());
		return view;
	}
}
