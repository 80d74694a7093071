/*
 * Binds a subtitle row (a text view and an icon) to an observable SubtitleModel, so that changes
 * to the model's properties trigger rebinds as well as setSubtitleModel calls. setSubtitleModel
 * registers the model in observation slot 0. The model's change events pass through onFieldChange
 * to onSubtitleChange, which sets one dirty bit per property. executeBindings reads the loading
 * state, title and highlight from the model and then sets the icon visibility, the text and the
 * text colour, each only when a bit in its own mask is set. invalidateAll's bit 0x10 is in all
 * three of those masks.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obroza.ui.text.AdvoTextSubtitle;
import com.elsavex.advmulia.R;

import app.ui.SubtitleModel;

public class SubtitleBinding extends SubtitleImageBinding {
    
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * With no id map, the root, text and icon are found by their binding tags.
     */
    private static final SparseIntArray VIEW_IDS = null;
    
    private final RelativeLayout relativeRoot;
    
    /**
     * -1 keeps hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1;
    
    public SubtitleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setSubtitleModel((SubtitleModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10;
        }
        requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means a property change arriving during the pass
            // sets its bit for the next pass.
            this.dirtyFlags = 0;
        }
        SubtitleModel subtitleModel = this.subtitleModel;
        boolean subtitleModelActive = false;
        int iconImageVisibility = 0;
        String subtitleModelText = null;
        int subtitleTextTextColor = 0;
        int subtitleModelHighlightedColor = 0;
        // 0x1f matches any of the five bits 0x1–0x10.
        if ((dirtyFlags & 0x1f) != 0) {
            // 0x1d covers the model bit (0x1), the property bits 0x4 and 0x8, and invalidation
            // (0x10), which are the inputs of both the icon visibility and the text colour.
            if ((dirtyFlags & 0x1d) != 0) {
                if (subtitleModel != null) {
                    // A null model counts as not loading.
                    subtitleModelActive = subtitleModel.isLoading();
                }
                if ((dirtyFlags & 0x1d) != 0) {
                    if (subtitleModelActive) {
                        dirtyFlags |= 0x40;
                    } else {
                        dirtyFlags |= 0x20;
                    }
                }
                // 0x15 covers the model, bit 0x4 and invalidation, so a change that sets only 0x8
                // leaves the icon alone.
                if ((dirtyFlags & 0x15) != 0) {
                    if (subtitleModelActive) {
                        dirtyFlags |= 0x100;
                    } else {
                        dirtyFlags |= 0x80;
                    }
                }
                // An inactive model hides the icon. Otherwise it stays at 0, View.VISIBLE.
                if ((dirtyFlags & 0x15) != 0 && !subtitleModelActive) {
                    iconImageVisibility = View.GONE;
                }
            }
            // 0x13 covers the model, bit 0x2 and invalidation; a null model leaves the title null.
            if ((dirtyFlags & 0x13) != 0) {
                if (subtitleModel != null) {
                    subtitleModelText = subtitleModel.getTitle();
                }
            }
        }
        // The highlight colour is only resolved while the model is active
        if ((dirtyFlags & 0x40) != 0) {
            boolean subtitleModelHighlighted = false;
            if (subtitleModel != null) {
                subtitleModelHighlighted = subtitleModel.isHighlighted();
            }
            if ((dirtyFlags & 0x40) != 0) {
                if (subtitleModelHighlighted) {
                    dirtyFlags |= 0x400;
                } else {
                    dirtyFlags |= 0x200;
                }
            }
            // Red when highlighted, white otherwise, with the colour looked up through the text
            // view's resources.
            if (subtitleModelHighlighted) {
                subtitleModelHighlightedColor = getColorFromResource(this.subtitleText, R.color.colorRed);
            } else {
                subtitleModelHighlightedColor = getColorFromResource(this.subtitleText, R.color.white);
            }
        }
        if ((dirtyFlags & 0x1d) != 0) {
            // For example, a loading, highlighted model gives colorRed. A model that is not
            // loading, or a null model, gives transparentWhite whatever its highlight.
            if (subtitleModelActive) {
                subtitleTextTextColor = subtitleModelHighlightedColor;
            } else {
                subtitleTextTextColor = getColorFromResource(this.subtitleText, R.color.transparentWhite);
            }
        }
        if ((dirtyFlags & 0x15) != 0) {
            this.iconImage.setVisibility(iconImageVisibility);
        }
        if ((dirtyFlags & 0x13) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleModelText);
        }
        if ((dirtyFlags & 0x1d) != 0) {
            this.subtitleText.setTextColor(subtitleTextTextColor);
        }
    }
    
    private SubtitleBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // A local field count of 1 provides the single observation slot that setSubtitleModel
        // registers.
        super(bindingComponent, view, 1, (AppCompatImageView) views[2], (AdvoTextSubtitle) views[1]);
        this.iconImage.setTag(null);
        this
            .relativeRoot = (RelativeLayout) views[0];
        this.relativeRoot.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public void setSubtitleModel(SubtitleModel subtitleModel) {
        // Registering before storing makes a new model replace the old one as the observed object;
        // null removes the observation.
        updateRegistration(0, subtitleModel);
        this.subtitleModel = subtitleModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, and it holds the subtitle model.
        switch (localFieldId) {
            case 0:
                // Returning true tells the binding that a rebind is needed.
                return onSubtitleChange((SubtitleModel) object, fieldId);
        }
        return false;
    }
    
    // Maps each observed property of the model to its own dirty bit
    private boolean onSubtitleChange(SubtitleModel model, int fieldId) {
        // fieldId 0 sets the model bit 0x1, which all three view masks include. 198 reaches only
        // the title, 192 reaches the icon and the colour, and 322 reaches only the colour. Any
        // other id returns false and triggers nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
            case 198: {
                synchronized (this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            }
            case 192: {
                synchronized (this) {
                    dirtyFlags |= 0x4;
                }
                return true;
            }
            case 322: {
                synchronized (this) {
                    dirtyFlags |= 0x8;
                }
                return true;
            }
        }
        return false;
    }
    
}
