package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ItemDataImageText;

import java.util.ArrayList;

/**
 * Spinner adapter that uses the same layout for the closed and dropdown states and shows each
 * item's text.
 */
public class ItemImageTextAdapter extends ArrayAdapter<ItemDataImageText> {
    private int layoutResId;
    private ArrayList<ItemDataImageText> items;
    private LayoutInflater inflater;

    public ItemImageTextAdapter(Activity activity, int layoutResId, int textViewResId, ArrayList<ItemDataImageText> items){
        // textViewResId goes to the superclass, while getView inflates layoutResId.
        super(activity, textViewResId, items);
        this.layoutResId = layoutResId;
        this.items = items;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        //This view starts when we click the spinner.
        return getView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //This view is the view closed state of the spinner
        View row = inflater.inflate(layoutResId, parent, false);

        // The layoutResId layout must contain img_vendor and txt_vendor, and a new row is inflated
        // on every call.
        ImageView imageView = (ImageView) row.findViewById(R.id.img_vendor);

        TextView txtView = (TextView) row.findViewById(R.id.txt_vendor);
        txtView.setText(items.get(position).getText());

        return row;
    }
}
