/*
 * Abstract binding base for a community screen layout. It holds final references to a list
 * container, a submit button, a floating add button, a refresh layout, an empty-state layout and a
 * RelativeLayout, and declares two abstract nullable setters. The protected fields mCommunityPage
 * and mListFilter have the same types as the setters' parameters, for concrete subclasses to use.
 */
package app.databinding3;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.marketing.view.activities.community.activities.CommunityActivity;

public abstract class CommunityBinding extends ViewDataBinding {

    protected CommunityActivity.CommunityCallback mCommunityPage;
    protected RecyclerAdapter mListFilter;

    protected CommunityBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout listContainer
        , android.widget.Button submitButton
        , com.google.android.material.floatingactionbutton.FloatingActionButton addButton
        , android.widget.RelativeLayout rootLayout
        , com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout refreshLayout
        , android.widget.RelativeLayout emptyLayout
    ) {
        // _localFieldCount is the number of observable slots the concrete subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.submitButton = submitButton;
        this.addButton = addButton;
        // The rootLayout argument is stored in the field named progressBar; no field here is named
        // rootLayout.
        this.progressBar = rootLayout;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
    }
    public abstract void setListFilter(@androidx.annotation.Nullable RecyclerAdapter listFilter);
    public abstract void setCommunityPage(@androidx.annotation.Nullable CommunityActivity.CommunityCallback communityPage);
    public final android.widget.LinearLayout listContainer;
    public final android.widget.Button submitButton;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addButton;
    public final android.widget.RelativeLayout progressBar;
    public final com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout refreshLayout;
    public final android.widget.RelativeLayout emptyLayout;
}
