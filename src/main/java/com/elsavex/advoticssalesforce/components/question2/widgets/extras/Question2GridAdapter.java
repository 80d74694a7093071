/*
 * Supplies grid cells by handing each one to an ItemViewFactory along with the shared item list,
 * the column count and the position, and separately works out a column span per position from
 * whether neighbouring choices carry an image. The adapter keeps no per-cell state, so the factory
 * decides every view.
 */
package com.elsavex.advoticssalesforce.components.question2.widgets.extras;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elsavex.advoticssalesforce.components.question2.choices.ResponseChoice;

import java.util.List;

public class Question2GridAdapter extends BaseAdapter {

    /**
     * Builds one cell from this adapter and the whole list, not just the item at the position.
     */
    public interface ItemViewFactory {
        public View createView(LayoutInflater inflater, Question2GridAdapter parent, List<?> items, int columns, int position);
    }

    private Context context;

    private List<?> items;
    private int columnCount;
    private ItemViewFactory viewFactory;

    public Question2GridAdapter(Context context, ItemViewFactory viewFactory, List<?> items, int columnCount) {
        super();
        this.context = context;
        this.viewFactory = viewFactory;
        this.items = items;
        this.columnCount = columnCount;
    }

    // Span is 8 when the relevant choice has no image, otherwise 4
    public int getSpan(List<?> list, int position){

        // Odd positions that have a predecessor and are not last take the predecessor's image
        // state. Position 0 and the last position use their own, and other even positions stay 4.
        // For five items, 1 gets 8 when item 0 has an empty url, 2 gets 4, and 4 checks item 4.
        int spamCount = 4;
        ResponseChoice prevChoice = null;
        ResponseChoice currentChoice = null;
        boolean isUneven = false;
        boolean isLast = false;
        if ( (position + 1) % 2 == 0){
            isUneven = true;
        }
        if ( (list.size() - 1) == position ){
            isLast = true;
        }
        if ( (position - 1) >= 0){
            prevChoice = ((ResponseChoice)list.get((position - 1)));
        }
        if ( prevChoice!= null && !isLast ){
            if ( isUneven ){
                if (prevChoice.getImageUrl().equals("")){
                    spamCount = 8;
                }
            }
        }else {
            // Elements must be ResponseChoice with a non-null url, or the cast or equals throws.
            currentChoice = ((ResponseChoice)list.get((position)));
            if (currentChoice.getImageUrl().equals("")){
                spamCount = 8;
            }
        }
        return spamCount;
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // convertView is not passed on, so each call returns whatever the factory builds.
        return viewFactory.createView(inflater, this, items, columnCount, position);
    }
}
