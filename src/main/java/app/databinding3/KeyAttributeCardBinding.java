/*
 * Binds a card for one product attribute key, where the only bound effect is showing or hiding the
 * value RecyclerView according to the selected flag. setSelected, called directly or through
 * setVariable, stores the Boolean, sets a dirty bit and requests a rebind. executeBindings then
 * reads and clears the bits and applies the visibility. setVariable accepts the attribute key, but
 * setAttributeKey keeps nothing, and no observable is registered, so onFieldChange marks nothing.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ClientProductAttributeKey;

public class KeyAttributeCardBinding extends ClientProductAttributeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewKey, 2);
        sViewsWithIds.put(R.id.textViewNamaKey, 3);
        // viewKey, textViewNamaKey and imageButton2 are found by id at slots 2 to 4; slots 0 and
        // 1, the card root and the RecyclerView, come from binding tags.
        sViewsWithIds.put(R.id.imageButton2, 4);
    }

    private final CardView cardRoot;
    /**
     * Bit 1 marks a changed selected value and bit 4 a full rebind; the mask 5 in executeBindings
     * covers both.
     */
    private long dirtyFlags;

    public KeyAttributeCardBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private KeyAttributeCardBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (ImageButton) bindings[4], (RecyclerView) bindings[1], (TextView) bindings[3], (ConstraintLayout) bindings[2]);
        dirtyFlags = -1;
        cardRoot = (CardView) bindings[0];
        cardRoot.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAttributeKey(ClientProductAttributeKey attributeKey) {
    }

    @Override
    public void setSelected(Boolean selected) {
        // There is no updateRegistration call here, so the value is not observed; a new value
        // takes effect only through another setSelected call.
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 207 is the id of the selected variable, 83 the id of the attribute key
        if (207 == variableId) {
            setSelected((Boolean) value);
        } else if (83 == variableId) {
            setAttributeKey((ClientProductAttributeKey) value);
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
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int valueAttributeVisibility = 0;
        Boolean selected;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        selected = this.selected;
        if ((dirtyFlags & 5L) != 0) {
            // safeUnbox turns a null Boolean into false, so null and false both give View.GONE;
            // true gives View.VISIBLE.
            boolean dyntamicSelected = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 5L) != 0) {
                if (dyntamicSelected) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            valueAttributeVisibility = dyntamicSelected ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 5L) != 0) {
            recyclerView.setVisibility(valueAttributeVisibility);
        }
    }
}
