/*
 * Abstract data binding for a paged search result list that exposes its RecyclerView. A subclass
 * implements setPageIndex and setPageSize, matching the protected pageIndex and pageSize fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchResultBinding extends ViewDataBinding
{
    public final RecyclerView recyclerView;
    protected Integer pageIndex;
    protected Integer pageSize;

    /**
     * Of the five views passed after the field count, only the second, the RecyclerView, is
     * stored.
     */
    protected SearchResultBinding(final Object o, final View view, final int n, final LinearLayout linearLayout, final RecyclerView recyclerView, final LinearLayout linearLayout2, final ScrollView scrollView, final LinearLayout linearLayout3) {
        super(o, view, n);
        this.recyclerView = recyclerView;
    }

    public abstract void setPageIndex(@Nullable final Integer p0);

    public abstract void setPageSize(@Nullable final Integer p0);
}
