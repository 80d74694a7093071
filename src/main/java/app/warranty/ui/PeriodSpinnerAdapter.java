/*
 * Backs a spinner that lists treatment entries by name, one row per item in the given list, with
 * getItem returning the TreatmentInfo itself.
 */
package app.warranty.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import warranty.model.TreatmentInfo;

import com.elsavex.advmulia.R;

import java.util.List;

public class PeriodSpinnerAdapter extends BaseAdapter {
    LayoutInflater inflter;
    List<TreatmentInfo> periods;

    public PeriodSpinnerAdapter(Context applicationContext, List<TreatmentInfo> periods) {
        this.inflter = (LayoutInflater.from(applicationContext));
        this.periods = periods;
    }

    @Override
    public int getCount() {
        return periods.size();
    }

    @Override
    public Object getItem(int i) {
        return periods.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports the same id, so a selection must be read by position or through
        // getItem.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call, and the recycled view passed in is not reused.
        view = inflter.inflate(R.layout.category_spinner_item, null);
        TextView period = (TextView) view.findViewById(R.id.textViewPeriode);
        period.setText(periods.get(i).getTreatmentName());
        return view;
    }
}
