/*
 * Binds a points summary screen to a TokenBalanceViewModel and refreshes an included toolbar.
 * setViewModel registers the model so its property changes come back through onFieldChange, where
 * each watched field id sets its own dirty bit. executeBindings then calls only the getters whose
 * bits are set and writes five text views, with formatted fallback strings for three of them. The
 * toolbar include is checked by hasPendingBindings, invalidated by invalidateAll and run at the
 * end of every binding pass.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.MirrorableTextView;
import com.elsavex.advoticssalesforce.components.ValidationUtils;

public class PointSummaryBinding extends ToolbarContentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 6 holds the base_toolbar include placed at index 0, and slots 7 to 11 come from the
        // view ids below, leaving slots 1 to 5 for the text views cast in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
                0, new String[]{"base_toolbar"},
                new int[]{6}, new int[]{com.elsavex.advmulia.R.layout.base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout_spinner, 7);
        sViewsWithIds.put(R.id.relativeLayout_spinnerInner, 8);
        sViewsWithIds.put(R.id.imageView_spinnerInner, 9);
        sViewsWithIds.put(R.id.textView_pointValue, 10);
        sViewsWithIds.put(R.id.btnStart, 11);
    }

    private final LinearLayout mboundView0;

    /**
     * Dirty bits: 0x1 toolbar, 0x2 model replaced or field 0, 0x4 field 117, 0x8 field 55, 0x10
     * field 230, 0x20 field 326, 0x40 field 120, 0x80 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public PointSummaryBinding(DataBindingComponent fComponent, View root) {
        this(fComponent, root, ViewDataBinding.mapBindings(fComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(app.model.TokenBalanceViewModel viewModel) {
        // Registers the model as local field 1 before storing it, so its property callbacks reach
        // onFieldChange and then onChangeViewModel.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(353);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (353 == variableId) {
            setViewModel((app.model.TokenBalanceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar include and 1 is the view model registered in setViewModel.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((app.databinding3.ImageTextBinding2) object, fieldId);
            case 1:
                return onChangeViewModel((app.model.TokenBalanceViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(app.databinding3.ImageTextBinding2 Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(app.model.TokenBalanceViewModel viewModel, int fieldId) {
        // Each watched field id maps to a single bit, so executeBindings refreshes only the label
        // tied to that field; an id not listed returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 117) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 55) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 230) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 326) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 120) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any own bit is set, or if the toolbar include has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings, so a full invalidation recomputes all
            // five texts.
            mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    private PointSummaryBinding(DataBindingComponent fComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the toolbar and model ids handled in onFieldChange;
        // the view arguments are the slots laid out in the static block.
        super(fComponent, root, 2
                , (app.databinding3.ImageTextBinding2) bindings[6]
                , (TextView) bindings[11]
                , (ImageView) bindings[9]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[4]
                , (MirrorableTextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tags that mapBindings used to locate these views.
        this.subtitleText.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under one lock, so changes that arrive during this pass set fresh
            // bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        app.model.TokenBalanceViewModel viewModel = this.viewModel;
        java.lang.String activePoints = null;
        boolean hasActivePoints = false;
        java.lang.String activePointsText = null;
        java.lang.String pendingPoints = null;
        boolean hasPendingPoints = false;
        java.lang.String pendingPointsText = null;
        java.lang.String viewModelPoint = null;
        java.lang.String pointDetail = null;
        java.lang.String tokenValue = null;
        boolean hasTokenValue = false;
        java.lang.String tokenValueText = null;

        // 0xfe is every bit except 0x1, so a toolbar-only change skips all model reads and leaves
        // the five texts as they are.
        if ((dirtyFlags & 0xfeL) != 0) {

            // 0x8a is 0x80 | 0x08 | 0x02. Example: a change to field 55 sets 0x08, which only this
            // mask contains, so only the cash balance is reread and only labelTwo is rewritten.
            if ((dirtyFlags & 0x8aL) != 0) {
                if (viewModel != null) {
                    activePoints = viewModel.getFormattedCashBalance();
                }
                // With a null model the string stays null, and hasValue alone decides whether the
                // fallback text is used.
                hasActivePoints = ValidationUtils.hasValue(activePoints);
                if ((dirtyFlags & 0x8aL) != 0) {
                    if (hasActivePoints) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            // 0x92 adds field 230 (0x10) to model replacement and full invalidation; it drives
            // labelThree.
            if ((dirtyFlags & 0x92L) != 0) {
                if (viewModel != null) {
                    pendingPoints = viewModel.getRemainingPoint();
                }
                hasPendingPoints = ValidationUtils.hasValue(pendingPoints);
                if ((dirtyFlags & 0x92L) != 0) {
                    if (hasPendingPoints) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            // 0xa2 ties field 326 (0x20) to the subtitle, and 0xc2 below ties field 120 (0x40) to
            // labelOne.
            if ((dirtyFlags & 0xa2L) != 0) {
                if (viewModel != null) {
                    viewModelPoint = viewModel.getPoint();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    pointDetail = viewModel.getPlayMessage();
                }
            }
            // 0x86 ties field 117 (0x04) to the token value shown in labelFour.
            if ((dirtyFlags & 0x86L) != 0) {
                if (viewModel != null) {
                    tokenValue = viewModel.getFormattedToken();
                }
                hasTokenValue = ValidationUtils.hasValue(tokenValue);
                if ((dirtyFlags & 0x86L) != 0) {
                    if (hasTokenValue) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        // Empty values fall back to the placeholder labels with "-"
        long dirtyFlags_3 = dirtyFlags & 0x86L;
        if (dirtyFlags_3 != 0) {
            tokenValueText = hasTokenValue ? tokenValue : this.labelFour.getResources().getString(R.string.label_token_value, "-");
        }

        long dirtyFlags_2 = dirtyFlags & 0x92L;
        if (dirtyFlags_2 != 0) {
            pendingPointsText = hasPendingPoints ? pendingPoints : this.labelThree.getResources().getString(R.string.label_point_pending_value, "-");
        }

        long dirtyFlags_1 = dirtyFlags & 0x8aL;
        if (dirtyFlags_1 != 0) {
            activePointsText = hasActivePoints ? activePoints : this.labelTwo.getResources().getString(R.string.label_point_active_value, "-");
        }

        // The subtitle and labelOne take the model strings unchanged, with no fallback, so a null
        // model or a null getter result goes straight to setText.
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelPoint);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.labelOne, pointDetail);
        }

        if ((dirtyFlags & 0x8aL) != 0) {
            TextViewBindingAdapter.setText(this.labelTwo, activePointsText);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            TextViewBindingAdapter.setText(this.labelThree, pendingPointsText);
        }
        if (dirtyFlags_3 != 0) {
            TextViewBindingAdapter.setText(this.labelFour, tokenValueText);
        }

        // The toolbar runs its own pending bindings on every pass, whatever bits were set; a 0x1
        // change is applied here.
        ViewDataBinding.executeBindingsOn
                (toolbar);
    }
}
