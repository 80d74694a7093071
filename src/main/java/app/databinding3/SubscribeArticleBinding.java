/*
 * Binds a community article screen: a RecyclerView that shows the supplied adapter, and an action
 * button whose clicks call back into a CommunityCallback. setFilterModel stores the adapter and
 * setCommunityState stores the callback; each marks its own dirty bit and requests a rebind.
 * executeBindings attaches the adapter when bit 1 or the full-invalidation bit is set, and
 * attaches the click listener only on a full invalidation. The callback is read at click time, so
 * replacing it needs no rebind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.listener.ClickListener;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.marketing.view.activities.community.activities.CommunityActivity;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class SubscribeArticleBinding extends CommunityActivityBinding implements ClickListener.ClickCallback {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    /**
     * Ids for views without binding tags fill slots 3 to 6; slots 0 to 2, the root, the button and
     * the list, are found by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    
    private final View.OnClickListener mCallback;
    
    private final CoordinatorLayout mRoot;
    
    private final RecyclerView mList;
    
    /**
     * Bit 1 is the adapter, bit 2 the callback and bit 4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.available_subscribe_article, 3);
        sViewsWithIds.put(R.id.progressBar_subscribe_article, 4);
        sViewsWithIds.put(R.id.unavailable_subscribe_article, 5);
        sViewsWithIds.put(R.id.refresh_subscribe, 6);
    }

    public SubscribeArticleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    
    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean status = true;
        // Id 21 is the adapter variable and 249 the callback; these are the same ids each setter
        // passes to notifyPropertyChanged.
        if (21 == variableId) {
            setFilterModel((RecyclerAdapter) object);
        } else if (249 != variableId) {
            status = false;
        } else {
            setCommunityState((CommunityActivity.CommunityCallback) object);
        }
        return status;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    private SubscribeArticleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means neither variable is observed, so onFieldChange returns false
        // and the setters skip updateRegistration.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (Button) bindings[1]
            , (RelativeLayout) bindings[4]
            , (SwipyRefreshLayout) bindings[6]
            , (RelativeLayout) bindings[5]
            );
        this.actionButton.setTag(null);
        this.mRoot = (CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mList = (RecyclerView) bindings[2];
        this.mList.setTag(null);
        setRootTag(root);
        // The callback is created before invalidateAll, so the listener already exists when the
        // first executeBindings attaches it.
        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void setCommunityState(CommunityActivity.CommunityCallback CommunityState) {
        this.communityState = CommunityState;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }
    @Override
    public void setFilterModel(RecyclerAdapter FilterModel) {
        this.filterModel = FilterModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter racing with this pass
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        RecyclerAdapter FilterModel = this.filterModel;



        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(mCallback);
        }
        // Mask 0x5 means a new adapter or a full invalidation; a callback-only change gives flags
        // 0x2, and 0x2 & 0x5 = 0 leaves the list alone.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mList.setAdapter(FilterModel);
        }
    }
    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        // CommunityState != null
        boolean CommunityStateJavaLangObjectNull = false;
        CommunityActivity.CommunityCallback CommunityState = this.communityState;



        CommunityStateJavaLangObjectNull = (CommunityState) != (null);
        // With no callback set, the click is ignored.
        if (CommunityStateJavaLangObjectNull) {


            CommunityState.onComplete();
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
