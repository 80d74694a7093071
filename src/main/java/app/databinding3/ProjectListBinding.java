/*
 * Binding for a project list screen that switches between a search-result empty state and a plain
 * empty state, and fills their texts. setSearchQuery and setModel store their inputs, set dirty
 * bits 1 and 2, and request a rebind. executeBindings takes the flags, derives two visibilities
 * and a description from the query, and reads two string resource ids through the ResourceResolver
 * model. Views with ids fill slots 6 to 9 and go to the ListScreenBinding3 superclass together
 * with the root refresh layout. Slots 1 to 5 are kept in this class.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.ResourceResolver;

import com.elsavex.advmulia.R;

public class ProjectListBinding extends ListScreenBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These are slots 6 to 9 of the ten-slot mapped array. Slots 0 to 5 are read by position
        // in the private constructor.
        sViewsWithIds.put(R.id.ll_empty_layout_projectmanagement, 6);
        sViewsWithIds.put(R.id.onlineSearch, 7);
        sViewsWithIds.put(R.id.recyclerView_project_management_listWrapper, 8);
        sViewsWithIds.put(R.id.recyclerView_project_management_list, 9);
    }

    private long mDirtyFlags = -1L;

    private final LinearLayout descriptionLayout;
    private final TextView titleView;
    private final TextView subtitleView;
    private final LinearLayout emptyLayout;
    private final TextView descriptionView;

    public ProjectListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean valid = true;
        // 110 selects the search query and 112 the model. Each value is cast, so a wrong type
        // throws ClassCastException, and any other id returns false.
        if (110 == variableId) {
            setSearchQuery((String) value);
        } else if (112 == variableId) {
            setModel((ResourceResolver) value);
        } else {
            valid = false;
        }

        return valid;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is covered by both masks used later, 5 and 6, so a full rebind rewrites every
            // bound view.
            mDirtyFlags = 4L;
        }

        requestRebind();
    }

    private ProjectListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[6], (Button) bindings[7], (RecyclerView) bindings[9], (NestedScrollView) bindings[8], (SwipeRefreshLayout) bindings[0]);
        this.descriptionLayout = (LinearLayout) bindings[1];
        this.descriptionLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[4];
        this.emptyLayout.setTag(null);
        this.descriptionView = (TextView) bindings[5];
        this.descriptionView.setTag(null);
        // refreshLayout is the superclass field filled from slot 0, the root of this layout.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setModel(ResourceResolver model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int subtitleResource = 0;
        int executeNotSearchingEmptyView;
        int executeTitleResource;
        int executeSearchingEmptyView;
        String executeSubtitle = null;
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String searchQuery = this.searchQuery;
        ResourceResolver model = this.model;

        // bit 1: searchQuery changed, bit 2: model changed, bit 4: full rebind
        long flag = flags & 5L;
        if (flag != 0) {
            // The description is formatted from the query whenever bit 1 or bit 4 is set, even
            // when the query is null.
            executeSubtitle = descriptionView.getResources().getString(R.string.empty_layout_description_template_2, searchQuery);
            // Only a null query counts as not searching. An empty string still counts as
            // searching.
            boolean searching = searchQuery != null;
            if (flag != 0) {
                if (searching) {
                    flags |= 16L;
                    flag = 64L;
                } else {
                    flags |= 8L;
                    flag = 32L;
                }

                flags |= flag;
            }

            // Example: with query "abc", descriptionLayout becomes GONE and emptyLayout VISIBLE.
            // With a null query it is the reverse.
            executeSearchingEmptyView = searching ? View.GONE : View.VISIBLE;
            executeNotSearchingEmptyView = searching ? View.VISIBLE : View.GONE;
        } else {
            // These zeros are never applied. The mask-5 write block below runs only when this
            // branch was not taken.
            executeNotSearchingEmptyView = 0;
            executeSearchingEmptyView = 0;
        }

        // Mask 6 covers the model bit and the full-rebind bit. For example, after setModel alone
        // flags is 2, 2 & 6 = 2, so only the two resource texts are refreshed and the visibilities
        // keep their values.
        long flags2 = 6L & flags;
        // With a null model nothing is read or written, so the title and subtitle keep their
        // previous text.
        if (flags2 != 0 && model != null) {
            // The ids are looked up from the model by resource name. setText(int) below treats
            // them as string resource ids.
            subtitleResource = model.getResourceId("text_sub_project_list_empty", ResourceResolver.ResourceType.STRING);
            executeTitleResource = model.getResourceId("text_project_list_empty", ResourceResolver.ResourceType.STRING);
        } else {
            executeTitleResource = 0;
        }

        if ((flags & 5L) != 0) {
            this.descriptionLayout.setVisibility(executeSearchingEmptyView);
            this.emptyLayout.setVisibility(executeNotSearchingEmptyView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, executeSubtitle);
        }

        if (flags2 != 0 && model != null) {
            this.titleView.setText(executeTitleResource);
            this.subtitleView.setText(subtitleResource);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
