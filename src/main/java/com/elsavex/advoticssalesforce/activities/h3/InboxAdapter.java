/*
 * Shows inbox rows from two parallel string arrays: the base ArrayAdapter holds the messages and
 * so sets the row count, while getView inflates a row and fills its message and id text from the
 * same index of both arrays.
 */
package com.elsavex.advoticssalesforce.activities.h3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elsavex.advmulia.R;

public class InboxAdapter extends ArrayAdapter {

    private final Activity activity;
    private final String[] messages;
    private final String[] ids;

    public InboxAdapter(Activity activity, String[] messages, String[] ids) {
        super(activity, R.layout.inbox_item_row, messages);
        this.activity = activity;
        this.messages = messages;
        this.ids = ids;
    }


    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; convertView is not reused.
        View rowView = activity.getLayoutInflater().inflate(R.layout.inbox_item_row, null, true);

        TextView messageTV = rowView.findViewById(R.id.message_tv);
        TextView idTV = rowView.findViewById(R.id.id_tv);

        messageTV.setText(messages[i]);
        // ids is read at the position taken from messages, so it must be at least as long as
        // messages or this throws.
        idTV.setText(ids[i]);

        return rowView;
    }

}
