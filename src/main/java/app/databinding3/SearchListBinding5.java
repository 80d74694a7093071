/*
 * Declares a search field, a result list and a count text, with a MerchandiseSelectListener and a
 * RecyclerAdapter as variables set through the abstract setItem and setAdapter. The ImageView
 * passed first to the constructor is kept in no field.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.MerchandiseSelectListener;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

public abstract class SearchListBinding5 extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final TextView countText;
    @Nullable
    protected MerchandiseSelectListener itemRecord;
    @Nullable
    protected RecyclerAdapter adapter;

    protected SearchListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView checked, EditText searchInput, RecyclerView resultList, TextView countText) {
        // Each field is taken from the parameter with the matching name, with no checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.resultList = resultList;
        this.countText = countText;
    }

    public abstract void setItem(@Nullable MerchandiseSelectListener itemRecord);

    public abstract void setAdapter(@Nullable RecyclerAdapter adapter);

}
