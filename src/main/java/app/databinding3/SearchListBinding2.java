/*
 * Abstract binding that stores the image and list views of a search-list layout as public fields,
 * assigning them once in the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding2 extends ViewDataBinding {
  
    // views
    public final ImageView mImage;
    /**
     * These fields are final and assigned once, so the references stay fixed for as long as the
     * binding lives.
     */
    public final RecyclerView mList;

    protected SearchListBinding2(Object _bindingComponent, View _root
        , int _localFieldCount
        , ImageView image
        , EditText searchText
        , RecyclerView list
        , TextView caption
        , ConstraintLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImage = image;
        this.mList = list;
    }
}
