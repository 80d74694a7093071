/*
 * Binds a comment dialog layout to three inputs: an editable flag, a comment string and a
 * CommentDialogListener. The editable flag sets the counter text's colour and clickability, and
 * the icon and counter clicks call back into the listener. Each setter stores its value, sets its
 * own bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * and touches only the views whose mask matches. Clicks come from two ClickListener instances
 * tagged 1 and 2, and onViewClicked routes them to the listener's dismiss or submit callback.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.listener.ClickListener;
import app.community.listener.CommentDialogListener;

import com.elsavex.advmulia.R;

public class CommentBinding2 extends CommentBinding implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the etComment view slot 3 in the bindings array built by mapBindings, so the
     * constructor can fetch it by index.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final RelativeLayout mRootLayout;
    private final View.OnClickListener mCommentListener;
    private final ImageView mIcon;
    private final View.OnClickListener mDismissListener;
    /**
     * Bit 1 is editable, 2 is comment, 4 is commentModel and 8 is the full-rebind bit set by
     * invalidateAll. Starting at -1 makes a binding pending before the constructor narrows it.
     */
    private long mDirtyFlags = -1L;

    static {
        CommentBinding2.sViewsWithIds.put(R.id.etComment, 3);
    }

    public CommentBinding2(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings fills a 4-slot array: the root layout in 0, the icon in 1, the counter text
        // in 2 and the etComment EditText in 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, CommentBinding2.sIncludes, CommentBinding2.sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;

        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (304 == variableId) {
            this.setEditable(((boolean) variable));
        } else if (172 == variableId) {
            this.setComment((String) variable);
        } else if (91 == variableId) {
            this.setCommentModel((CommentDialogListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            // Replaces the flags with bit 8 rather than OR-ing it in. Every mask in
            // executeBindings includes 8, so the next pass refreshes every bound view.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setComment(String comment) {
        // The stored comment is read only at click time in onViewClicked, where it is passed to
        // onCommentSubmitted.
        this.comment = comment;
        synchronized (this) {
            mDirtyFlags |= (long) 2L;
        }
        this.notifyPropertyChanged(172);
        super.requestRebind();
    }

    private CommentBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        // Hands the EditText in slot 3 and the counter TextView in slot 2 to the parent, which
        // exposes the counter as counterText. The 0 declares no observable field slots.
        super(bindingComponent, view, 0, (EditText) objects[3], (TextView) objects[2]);
        mRootLayout = (RelativeLayout) objects[0];
        mRootLayout.setTag(null);
        mIcon = (ImageView) objects[1];
        mIcon.setTag(null);
        counterText.setTag(null);
        setRootTag(view);
        // The ids 2 and 1 are the viewId values onViewClicked switches on: 2 submits the comment
        // and 1 dismisses.
        mCommentListener = new ClickListener(CommentBinding2.this,2);
        mDismissListener = new ClickListener(CommentBinding2.this, 1);
        // Forces the first executeBindings to attach the icon listener and set the counter colour.
        invalidateAll();
    }

    @Override
    public void setEditable(boolean editable) {
        this.editable = editable;
        synchronized (this) {
            mDirtyFlags |= (long) 1L;
        }
        this.notifyPropertyChanged(304);
        super.requestRebind();
    }

    @Override
    public void setCommentModel(CommentDialogListener listener) {
        this.commentModel = listener;
        synchronized (this) {
            mDirtyFlags |= (long) 4L;
        }
        this.notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final boolean editable = this.editable;
        int textViewTxtColorRClrWhiteRClrGrey = 0;

        // Mask 9 is editable (1) or full rebind (8). For example, setEditable(false) leaves flags
        // at 1, so the counter gets the grey colour and its click listener is bound with false as
        // the clickable argument.
        if ((dirtyFlags & 9L) != 0) {
            if ((dirtyFlags & 9L) != 0) {
                if (editable) {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                }
            }

            textViewTxtColorRClrWhiteRClrGrey = ViewDataBinding.getColorFromResource(counterText, editable ? R.color.white : R.color.grey);
        }

        // The dismiss listener is fixed at construction, so it is attached only on a full rebind.
        if ((dirtyFlags & 8L) != 0) {

            mIcon.setOnClickListener(mDismissListener);
        }
        if ((dirtyFlags & 9L) != 0) {

            counterText.setTextColor(textViewTxtColorRClrWhiteRClrGrey);
            ViewBindingAdapter.setOnClick(counterText, mCommentListener, editable);
        }
    }

    @Override
    public final void onViewClicked(final int viewId, final View view) {

        switch (viewId) {
            case 1:
                // The field is read once into a local, so the null check and the call see the same
                // reference. A null model makes the click a no-op.
                final CommentDialogListener commentModel_ = this.commentModel;

                final boolean commentModel_null_0 = (commentModel_ != null);
                if (commentModel_null_0) {

                    commentModel_.onDismiss();
                }
                break;
            case 2:
                // Submits whatever was last passed to setComment, which may be null.
                final String comment = this.comment;
                final CommentDialogListener commentModel = this.commentModel;

                final boolean commentModel_null_1 = (commentModel != null);
                if (commentModel_null_1) {
                    commentModel.onCommentSubmitted(comment);
                }
                break;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        return false;
    }
}
