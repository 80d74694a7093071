/*
 * Abstract data-binding holder that receives a ConstraintLayout root, a SwipeRefreshLayout, a
 * RecyclerView and a TextView from a subclass but exposes only the root as a public final field.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SwipeListBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    protected SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer
        , androidx.recyclerview.widget.RecyclerView mRecyclerView
        , android.widget.TextView textEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
