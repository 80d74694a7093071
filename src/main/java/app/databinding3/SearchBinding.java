/*
 * Abstract binding base for a search screen: its constructor takes the input, layouts, result list
 * and progress bar but stores none of them, only forwarding the component, root and local field
 * count to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBinding extends ViewDataBinding {


    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText input, androidx.constraintlayout.widget.ConstraintLayout layout
        , RecyclerView recyclerView, androidx.constraintlayout.widget.ConstraintLayout resultLayout
        , ProgressBar progress, androidx.constraintlayout.widget.ConstraintLayout emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
