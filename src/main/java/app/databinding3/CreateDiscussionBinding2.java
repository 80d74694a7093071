/*
 * Binds the discussion creation layout and sends submit-button clicks to a DiscussionCallback. The
 * public constructor maps the view hierarchy into an eight-slot array, and the private one casts
 * the slots into the parent's view fields. State lives in dirtyFlags: setDiscussion marks bit 0x1
 * and invalidateAll marks 0x2, and executeBindings attaches the shared click listener only on the
 * 0x2 pass. The callback is read when the click happens, not when the binding runs, so replacing
 * it later needs no rebind to take effect.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.listener.ClickListener;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.marketing.view.activities.community.activities.CreateDiscussionActivity;
import com.google.android.material.textfield.TextInputEditText;

public class CreateDiscussionBinding2 extends CreateDiscussionBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 are not listed here
     * because they are the root layout and the submit button.
     */
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.mMainView, 2);
        VIEW_IDS.put(R.id.edt_article_title, 3);
        VIEW_IDS.put(R.id.edt_article_description, 4);
        VIEW_IDS.put(R.id.take_photo, 5);
        VIEW_IDS.put(R.id.documentationList, 6);
        VIEW_IDS.put(R.id.button_create_wrapper, 7);
    }

    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings clears
     * it.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final android.view.View.OnClickListener clickListener;

    @NonNull
    private final RelativeLayout rootLayout;

    public CreateDiscussionBinding2(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this( _bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, INCLUDES, VIEW_IDS));
    }

    private CreateDiscussionBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (Button) _bindings[1]
            , (LinearLayout) _bindings[7]
            , (RecyclerView) _bindings[6]
            , (TextInputEditText) _bindings[4]
            , (TextInputEditText) _bindings[3]
            , (NestedScrollView) _bindings[2]
            , (LinearLayout) _bindings[5]
            );
        this.submitButton.setTag(null);
        this.rootLayout = (RelativeLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        // Source id 1 is passed back to onViewClicked, which does not look at it, because there is
        // only one clickable view.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind; it is the only bit executeBindings checks.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passed 0, so no change is
        // ever handled and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during binding
            // sets fresh bits and triggers another pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A full rebind attaches the click listener; a setDiscussion call alone sets only 0x1 and
        // leaves the listener already in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, View view) {
            // Reads the current callback at click time, so a click before setDiscussion, or with
            // null, does nothing.
            CreateDiscussionActivity.DiscussionCallback discussionCallback = this.mDiscussion;
            // discussion != null
            boolean discussionJavaLangObjectNull = false;

            discussionJavaLangObjectNull = (discussionCallback) != (null);
            if (discussionJavaLangObjectNull) {
                discussionCallback.onDiscussionPosted();
            }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable id this binding accepts; any other id returns false and leaves
        // the state unchanged.
        if (12 == variableId) {
            setDiscussion((CreateDiscussionActivity.DiscussionCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscussion(@Nullable CreateDiscussionActivity.DiscussionCallback Discussion) {
        this.mDiscussion = Discussion;
        synchronized(this) {
            // Marks the callback as changed under the same lock that executeBindings uses to read
            // and clear the flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
}
