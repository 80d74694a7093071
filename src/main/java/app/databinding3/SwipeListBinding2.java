/*
 * Base binding for a searchable, swipe-to-refresh list screen with an included toolbar binding.
 * The constructor maps positional views onto fields with different names and makes this binding
 * the toolbar binding's container, so the two are managed together.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class SwipeListBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final SelectedIndexBinding includedToolbar;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RelativeLayout layoutFooter;
    @NonNull
    public final RelativeLayout layoutRoot;
    @NonNull
    public final LinearLayout layoutSearch;
    @NonNull
    public final SwipyRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvEmpty;

    protected SwipeListBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView textView
        , android.widget.ImageView layoutFooter
        , android.widget.RelativeLayout layoutRoot
        , android.widget.TextView layoutImageContainer
        , androidx.recyclerview.widget.RecyclerView rvDaftarSupply
        , com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout refreshLayout
        , androidx.core.widget.NestedScrollView scrollviewFooter
        , android.widget.TextView tvEmpty
        , android.widget.RelativeLayout layout
        , SelectedIndexBinding toolbar
        , android.widget.EditText inputSearch
        , android.widget.LinearLayout layout2
        ) {
        // Parameters are matched by position, not by name. rvDaftarSupply becomes rvList, and the
        // RelativeLayout named layout becomes layoutFooter, not the ImageView parameter called
        // layoutFooter.
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.rvList = rvDaftarSupply;
        this.refreshLayout = refreshLayout;
        this.tvEmpty = tvEmpty;
        this.layoutFooter = layout;
        this.includedToolbar = toolbar;
        // Must come after the assignment above because it passes that field. It makes this binding
        // the toolbar binding's container, so the toolbar's rebind requests go through this
        // binding.
        setContainedBinding(this.includedToolbar);
        this.etSearch = inputSearch;
        this.layoutSearch = layout2;
    }
}
