/*
 * Binds a progress card layout to a ProgressBottomSheet handler. It sets the title, message, icon,
 * a formatted progress count, the footer and subtitle button texts and their visibilities, and
 * sends clicks on two buttons to the handler's listener. The handler is registered as an
 * observable at local field 0, so each property change comes back through onFieldChange and sets
 * its own dirty bit. executeBindings then refreshes only the views that depend on that bit.
 * invalidateAll sets bit 256, which every mask includes, so the first bind sets every view and
 * attaches the click listeners.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.listener.ClickListener;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ViewUtils;
import com.elsavex.advoticssalesforce.components.progress.ProgressBottomSheet;

public class ItemCardBinding extends ButtonPairBinding implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts mIncludes = null;
    /**
     * Only the header and footer are found by id; slots 0 to 7 are the bound views that the
     * private constructor casts.
     */
    private static final SparseIntArray mViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback107;
    private final View.OnClickListener mCallback108;
    /**
     * Bit 1 means the handler was replaced or all of its properties changed, bits 2 to 128 are
     * single handler properties (see onChangeHandler), and bit 256 is a full rebind.
     */
    private long mDirtyFlags = -1;
    private final ImageView iconView;
    private final TextView mboundView4;
    private final LinearLayout mboundView6;
    private final LinearLayout mboundView0;
    private final TextView titleView;
    private final TextView subtitleView;

    static {
        mViewsWithIds.put(R.id.header, 8);
        mViewsWithIds.put(R.id.footer, 9);
    }

    public ItemCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, mIncludes, mViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            setHandler((ProgressBottomSheet) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the handler registered in setHandler, the only observable this binding
        // registers.
        switch (localFieldId) {
            case 0:
                return onChangeHandler((ProgressBottomSheet) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHandler(ProgressBottomSheet handler, int fieldId) {
        // Field id 0 means every property changed, so it sets bit 1, which every mask in
        // executeBindings includes, and the whole card refreshes. Ids not listed return false and
        // leave the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 186) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 327) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 152) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId != 3) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that updateRegistration(0, ...) uses in
        // setHandler; the superclass gets the footer, header and both buttons by position.
        super(bindingComponent, root, 1, (LinearLayout) bindings[9], (LinearLayout) bindings[8], (Button) bindings[5], (Button) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[2];
        this.mboundView4.setTag((Object) null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag((Object) null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag((Object) null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.positiveButton.setTag((Object) null);
        this.negativeButton.setTag((Object) null);
        setRootTag(root);
        // Source 1 goes on positiveButton and source 2 on negativeButton in executeBindings;
        // onViewClicked maps 1 to onCancel and 2 to onConfirm.
        this.mCallback107 = new ClickListener(this, 1);
        this.mCallback108 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setHandler(ProgressBottomSheet handler) {
        // Registering before storing moves the observer from any previous handler to this one, so
        // property changes on the old handler stop marking this card dirty.
        updateRegistration(0, handler);
        this.mHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProgressBottomSheet handler = this.mHandler;
        String handlerNegativeText = null;
        String handlerTitle;
        String handlerProgressInfo;
        int handlerProgressVisibility;
        String handlerPositiveText;
        int handlerPositiveVisibility;
        int handlerIcon;
        String handlerSubtitle;
        int handlerNegativeVisibility;
        // 511 covers bits 1 through 256. When none of them is set, every value keeps its default
        // from the else branch, and the guarded setters below skip the views anyway.
        if ((511 & dirtyFlags) != 0) {
            // Each value is read only when its mask matches and a handler is present. With a null
            // handler, texts become null, and the icon and the footer and negative visibilities
            // become 0, which is View.VISIBLE.
            if ((dirtyFlags & 273) != 0 && handler != null) {
                handlerPositiveText = handler.getFooter();
            } else {
                handlerPositiveText = null;
            }
            // Title, icon and message have no bit of their own. They refresh only when the handler
            // is replaced, the handler notifies field 0, or a full rebind runs.
            if ((dirtyFlags & 257) != 0 && handler != null) {
                handlerTitle = handler.getTitle();
                handlerIcon = handler.getType();
                handlerSubtitle = handler.getMessage();
            } else {
                handlerTitle = null;
                handlerSubtitle = null;
                handlerIcon = 0;
            }
            if ((dirtyFlags & 263) != 0) {
                int handlerNumber;
                int handlerTotal;
                if (handler != null) {
                    handlerNumber = handler.getNumber();
                    handlerTotal = handler.getHeight();
                } else {
                    handlerNumber = 0;
                    handlerTotal = 0;
                }
                // The resource string is formatted with the number and the value from getHeight as
                // its two arguments; number 3 and height 10 pass 3 and then 10. A null handler
                // passes 0 and 0.
                handlerProgressInfo = String.format(mboundView4.getResources().getString(R.string.progress_number_text), Integer.valueOf(handlerNumber), Integer.valueOf(handlerTotal));
            } else {
                handlerProgressInfo = null;
            }
            long progressDirtyFlags = dirtyFlags & 265;
            if (progressDirtyFlags != 0) {
                boolean handlerProgressVisible;
                if (handler != null) {
                    handlerProgressVisible = handler.isCancelable();
                } else {
                    handlerProgressVisible = false;
                }
                if (progressDirtyFlags != 0) {
                    dirtyFlags |= handlerProgressVisible ? 1024 : 512;
                }
                // INVISIBLE rather than GONE, so hidden progress text keeps its space in the
                // layout.
                if (!handlerProgressVisible) {
                    handlerProgressVisibility = View.INVISIBLE;
                } else {
                    handlerProgressVisibility = View.VISIBLE;
                }
            } else {
                handlerProgressVisibility = 0;
            }
            if ((dirtyFlags & 321) != 0 && handler != null) {
                handlerNegativeText = handler.getSubtitle();
            }
            if ((dirtyFlags & 385) != 0 && handler != null) {
                handlerNegativeVisibility = handler.getSubtitleVisibility();
            } else {
                handlerNegativeVisibility = 0;
            }
            if ((dirtyFlags & 289) != 0 && handler != null) {
                handlerPositiveVisibility = handler.getFooterVisibility();
            } else {
                handlerPositiveVisibility = 0;
            }
        } else {
            handlerSubtitle = null;
            handlerTitle = null;
            handlerPositiveText = null;
            handlerProgressInfo = null;
            handlerNegativeText = null;
            handlerIcon = 0;
            handlerPositiveVisibility = 0;
            handlerProgressVisibility = 0;
            handlerNegativeVisibility = 0;
        }
        // Each setter below uses the same mask that produced its value, so the else-branch
        // defaults of a mask that is not set never reach a view.
        if ((dirtyFlags & 257) != 0) {
            ViewUtils.setImageResourceById(this.iconView, handlerIcon);
            TextViewBindingAdapter.setText(this.titleView, handlerTitle);
            TextViewBindingAdapter.setText(this.subtitleView, handlerSubtitle);
        }
        if ((dirtyFlags & 263) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, handlerProgressInfo);
        }
        if ((dirtyFlags & 265) != 0) {
            this.mboundView4.setVisibility(handlerProgressVisibility);
        }
        if ((dirtyFlags & 289) != 0) {
            this.mboundView6.setVisibility(handlerPositiveVisibility);
            this.positiveButton.setVisibility(handlerPositiveVisibility);
        }
        if ((dirtyFlags & 273) != 0) {
            TextViewBindingAdapter.setText(this.positiveButton, handlerPositiveText);
        }
        // Only invalidateAll sets bit 256, so the listeners are attached once per full rebind.
        if ((dirtyFlags & 256) != 0) {
            this.positiveButton.setOnClickListener(this.mCallback107);
            this.negativeButton.setOnClickListener(this.mCallback108);
        }
        if ((dirtyFlags & 321) != 0) {
            TextViewBindingAdapter.setText(this.negativeButton, handlerNegativeText);
        }
        if ((dirtyFlags & 385) != 0) {
            this.negativeButton.setVisibility(handlerNegativeVisibility);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        // A click on either button does nothing while the handler or its listener is null;
        // otherwise the listener gets the clicked view and the dialog from getDialog.
        switch (sourceId) {
            case 1:
                ProgressBottomSheet handler = this.mHandler;
                if (!(handler != null ? true : false)) {
                    break;
                } else {
                    ProgressBottomSheet.ProgressActionListener listener = handler.getListener();
                    if (!(listener != null)) {
                        break;
                    } else {
                        listener.onCancel(callbackArg_0, handler.getDialog());
                        break;
                    }
                }
            case 2:
                ProgressBottomSheet handler2 = this.mHandler;
                if (!(handler2 != null ? true : false)) {
                    break;
                } else {
                    ProgressBottomSheet.ProgressActionListener listener2 = handler2.getListener();
                    if (!(listener2 != null)) {
                        break;
                    } else {
                        listener2.onConfirm(callbackArg_0, handler2.getDialog());
                        break;
                    }
                }
        }
    }
}
