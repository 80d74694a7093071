/*
 * Binds a TokenBalanceViewModel to a tabbed header. Three TextViews show the formatted cash
 * balance, the formatted point and the remaining point, and the second tab container is shown or
 * hidden by canPlay. The view model sits in observable slot 0, and onChangeViewModel maps its
 * property events to separate dirty bits. executeBindings then rereads and resets only the values
 * whose own bit, the view-model bit or the full-rebind bit is set. No text watchers are installed,
 * so data flows one way, from the model to the views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import app.model.TokenBalanceViewModel;

import com.elsavex.advmulia.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public class ViewPagerTabsBinding extends TabHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 5 to 9 of the ten-slot array; slots 0 to 4, two LinearLayouts and three
        // TextViews, are found by binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.tabItem, 7);
        sViewsWithIds.put(R.id.tabItem2, 8);
        sViewsWithIds.put(R.id.container, 9);
    }

    @NonNull
    private final LinearLayout firstTabContainer;
    @NonNull
    private final LinearLayout secondTabContainer;

    private long mDirtyFlags = -1L;

    public ViewPagerTabsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewPagerTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives the view model its single observable slot, number 0.
        super(bindingComponent, root, 1
            , (ViewPager) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[5]
            , (TabItem) bindings[7]
            , (TabItem) bindings[8]
            , (TabLayout) bindings[6]
        );
        this.firstTabContainer = (LinearLayout) bindings[0];
        this.firstTabContainer.setTag(null);
        this.secondTabContainer = (LinearLayout) bindings[1];
        this.secondTabContainer.setTag(null);
        this.titleOne.setTag(null);
        this.titleTwo.setTag(null);
        this.titleThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-rebind bit; it is part of every mask in executeBindings, so the
            // first pass sets all four values.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 353 is accepted and sent to setViewModel; any other id returns false.
        if (353 == variableId) {
            setViewModel((TokenBalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TokenBalanceViewModel ViewModel) {
        // Moves the slot-0 listener to the new model, or drops it for null, so the model's later
        // events reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(353);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TokenBalanceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TokenBalanceViewModel object, int fieldId) {
        // Field id 0 (whole object) maps to 0x1, 117 to 0x2, 230 to 0x4 and 55 to 0x8; any other
        // field id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x2;
            }
            return true;
        }
        else if (fieldId == 230) {
            synchronized(this) {
                    mDirtyFlags |= 0x4;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means events that arrive mid-pass set fresh bits
            // and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TokenBalanceViewModel viewModel = this.viewModel;
        java.lang.String vmProdusenPointCountYOYLabel = null;
        int remarketingDisbursementPlaysViewVISIBLEViewGONE = 0;
        java.lang.String vmClaimedRewardsCountLabel = null;
        java.lang.String vmUnclaimedRewardsCountLabel = null;
        java.lang.Boolean viewModelRemarketingDisbursementPlays = null;
        boolean safeUnboxViewModelRemarketingDisbursementPlays = false;

        // Each mask is 0x1 and 0x10 plus at most one event bit: 0x19 adds 0x8, 0x13 adds 0x2, 0x15
        // adds 0x4, and 0x11 adds none. Example: field id 230 gives 0x4, which matches only 0x15,
        // so only getRemainingPoint is read and only titleThree is reset.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.formattedPoint
                    vmProdusenPointCountYOYLabel = viewModel.getFormattedPoint();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.formattedCashBalance
                    vmClaimedRewardsCountLabel = viewModel.getFormattedCashBalance();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.remainingPoint
                    vmUnclaimedRewardsCountLabel = viewModel.getRemainingPoint();
                }
        }
        // canPlay has no event bit of its own, so its visibility is refreshed only by a
        // whole-object event, a new view model or invalidateAll.
        if ((dirtyFlags & 0x11L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canPlay
                    viewModelRemarketingDisbursementPlays = viewModel.getCanPlay();
                }
                // read safeUnbox(viewModel.canPlay)
                safeUnboxViewModelRemarketingDisbursementPlays = safeUnbox(viewModelRemarketingDisbursementPlays);
            // A null canPlay, or a missing view model, unboxes to false and hides the second tab
            // container.
            if((dirtyFlags & 0x11L) != 0) {
                if(safeUnboxViewModelRemarketingDisbursementPlays) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(viewModel.canPlay) ? View.VISIBLE : View.GONE
                remarketingDisbursementPlaysViewVISIBLEViewGONE = ((safeUnboxViewModelRemarketingDisbursementPlays) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // GONE takes the container out of the layout rather than leaving empty space.
            this.secondTabContainer.setVisibility(remarketingDisbursementPlaysViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // A missing view model leaves these strings null, and setText then empties the
            // TextViews.
            TextViewBindingAdapter.setText(this.titleOne, vmClaimedRewardsCountLabel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.titleTwo, vmProdusenPointCountYOYLabel);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.titleThree, vmUnclaimedRewardsCountLabel);
        }
    }
}
