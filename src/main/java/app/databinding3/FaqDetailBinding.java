/*
 * Binds an FAQ detail row: a question TextView that gets a left phone icon and a click handler,
 * and a WebView that loads the description taken from the view listener. Dirty bits: 0x1 means the
 * observed description changed, 0x2 means the listener was replaced, and 0x4 means a full
 * invalidation. Observable slot 0 follows the listener's description field, so onTextChanged sets
 * 0x1 and the next executeBindings reloads the WebView. Clicks go through the ClickListener to
 * onViewClicked, which forwards them to the listener's onContactUsClicked.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ViewUtils;
import com.elsavex.advoticssalesforce.marketing.view.activities.faq.FaqViewListener;
import app.binding.listener.ClickListener;

public class FaqDetailBinding extends FaqItemBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created once in the constructor with id 1, and attached to textQuestion only during a
     * full-invalidation pass.
     */
    final private View.OnClickListener clickCallback;

    private final LinearLayout rootLayout;
    private final WebView webView;
    private long mDirtyFlags = -1L;

    static {
        // Only the detail TextView is located by ID, at slot 3; mapBindings fills slots 1 and 2,
        // the web view and the question text, by itself.
        sViewsWithIds.put(R.id.textView_faqDetails, 3);
    }

    public FaqDetailBinding(DataBindingComponent bindingComponent, View view) {
        // 4 slots: root, web view, question text and detail text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the viewListener variable ID; any other ID returns false, so the caller knows the
        // value was not taken.
        if (12 == variableId) {
            setViewListener((FaqViewListener) variable);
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
            // 0x4 lies inside the 0x7 mask, so a full pass reloads the WebView and also reapplies
            // the icon and click listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private FaqDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observable slot, slot 0, which executeBindings points at the listener's description.
        super(bindingComponent, view, 1
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.textQuestion.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.webView = (WebView) bindings[1];
        this.webView.setTag(null);
        setRootTag(view);
        // Id 1 is passed back as the type argument of onViewClicked.
        clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewListener(@Nullable FaqViewListener viewListener) {
        this.mViewListener = viewListener;
        synchronized (this) {
            // The 0x2 bit makes the next pass re-read getDescription() and move slot 0 to the new
            // listener's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTextChanged((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks 0x1; any other field ID is ignored and returns false.
     */
    private boolean onTextChanged(androidx.databinding.ObservableField<String> viewListenerDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<String> viewListenerDescription = null;
        String viewListenerDescriptiongetValue = null;
        FaqViewListener viewListener = mViewListener;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewListener != null) {
                // read viewListener.description
                viewListenerDescription = viewListener.getDescription();
            }
            // Runs even when the description is null, so a listener without a description, or no
            // listener at all, leaves slot 0 not watching the old field.
            updateRegistration(0, viewListenerDescription);


            if (viewListenerDescription != null) {
                // read viewListener.description.get()
                viewListenerDescriptiongetValue = viewListenerDescription.get();
            }
        }
        // Only a full invalidation runs this. For example, after setViewListener only 0x2 is set,
        // and 0x2 & 0x4 is 0, so the icon and click listener are left as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.setLeftDrawable(textQuestion, R.drawable.ic_phone);
            this.textQuestion.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any of the three bits reloads the page; the value is null when the listener, its
            // field or the field's content is null.
            com.elsavex.advoticssalesforce.base.ViewUtils.loadWebUrl(this.webView, viewListenerDescriptiongetValue);
        }
    }

    @Override
    public final void onViewClicked(int type, View v) {
        boolean viewListenerJavaLangObjectNull = false;
        FaqViewListener viewListener = mViewListener;

        viewListenerJavaLangObjectNull = (viewListener != null);
        // A click with no listener set does nothing.
        if (viewListenerJavaLangObjectNull) {


            viewListener.onContactUsClicked(v);
        }
    }
}
