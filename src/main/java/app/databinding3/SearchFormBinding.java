/*
 * Exposes a search form's submit button, search input, result layout and list, and empty-result
 * text as final fields. They are assigned once in the constructor after ViewDataBinding receives
 * the component, root view and local field count.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchFormBinding extends ViewDataBinding {

    public final Button submitButton;
    public final EditText searchInput;
    public final LinearLayout resultLayout;
    public final RecyclerView resultList;
    public final TextView emptyText;

    /**
     * Arguments are positional, and resultLayout sits among several LinearLayouts. The call site
     * must keep this exact order for each field to receive the intended view.
     */
    protected SearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, CardView searchCard, CardView resultCard, EditText searchInput, LinearLayout searchInputLayout, LinearLayout resultLayout, ConstraintLayout emptyLayout, LinearLayout titleLayout, RecyclerView resultList, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.searchInput = searchInput;
        this.resultLayout = resultLayout;
        this.resultList = resultList;
        this.emptyText = emptyText;
    }

}
