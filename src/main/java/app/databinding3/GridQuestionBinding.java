/*
 * Binds a question text to the title view of a grid question layout, tracking pending work in a
 * dirty-flag word guarded by the object's monitor. setVariable and setQuestionText set one bit and
 * request a rebind, while invalidateAll sets a different bit. executeBindings later takes and
 * clears the word in one locked step and writes the text if either bit was set. The constructor
 * maps three views from the root, clears their tags and forces one full pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.question2.widgets.extras.Question2GridView;

public class GridQuestionBinding extends Question2Binding2{

    /**
     * There are no included layouts, so mapBindings resolves only tagged views and the one id
     * listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the grid view's resource id to slot 2; slots 0 and 1, the container and the title, are
     * found by their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.default_image_grid, 2);
    }

    /**
     * Bit 0x1 means the question text changed and bit 0x2 means a full rebind. The word starts
     * with every bit set, and the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    public GridQuestionBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3
                , sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the container, 1 the title and 2 the grid. The tags of the first two are cleared
     * after mapping, and the root tag lets the binding be found from the root view.
     */
    private GridQuestionBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (Question2GridView) _bindings[2], (LinearLayout) _bindings[0]
                , (TextView) _bindings[1]);
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(_root);
        // Queues the first pass so the title is written even before any text has been set.
        invalidateAll();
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 277 is accepted. The value is cast to String, so another type throws
        // ClassCastException, and every other id returns false without storing anything.
        if (277 == variableId) {
            setQuestionText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuestionText(String questionText) {
        this.questionText = questionText;
        // Sets the bit under the same lock that executeBindings uses to clear the word, so a
        // change made after a pass has taken its snapshot survives for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen as one step, so a concurrent setter is either seen by this
        // pass or leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String questionText = this.questionText;
        // The mask 0x3 covers both bits. After invalidateAll the word is 2, and 2 & 3 = 2; after
        // setQuestionText it has bit 1 set. Either way the title is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, questionText);
        }
    }
}
