/*
 * Abstract data-binding base for a list screen layout. Its constructor takes the layout's
 * guideline, containers, divider, refresh layout, recycler view and many text views, but keeps
 * none of them in fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListScreenBinding4 extends ViewDataBinding {

    protected ListScreenBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline, RelativeLayout relativeLayout, View divider
        , LinearLayout linearLayout, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView
        , TextView centeredTitleView, TextView centeredDescriptionView, TextView centeredEmptyTitleView
        , TextView centeredEmptySubtitleView, TextView centeredEmptyDescriptionView
        , TextView topLabelView, TextView subtitleView, TextView alternativeEmptyView
        , TextView alternativeDescriptionView, TextView centeredEmptyActionView, TextView alternativeEmptyActionView
        , TextView bottomLabelView) {
        // Only the binding component, root view and local field count reach ViewDataBinding. The
        // view arguments are dropped, so a subclass that needs a view has to keep its own
        // reference to it.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
