/*
 * Binds the report-visit screen layout to two values, a loading flag and a presenter, and routes
 * the save button's clicks to that presenter. Each setter stores its value, sets its bit in
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings later takes and
 * clears the bits and touches only the views those bits affect. The constructor must run
 * invalidateAll, because the click listener is attached only on the invalidate-all bit. Clicks
 * read the presenter at click time, so it may be set before or after the listener is attached.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.Nullable;

import com.elsavex.advmulia.R;

public class ActivityReportVisitBinding extends ProfileToolbarBinding implements app.binding.listener.ClickListener.ClickCallback{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Pairs each layout id with its slot in the bindings array; slot 0 (the root) and slot 1
        // (the save button) are filled by tag rather than by an id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar_report_visit, 3);
        sViewsWithIds.put(R.id.progress_report, 4);
        sViewsWithIds.put(R.id.activity_report_visit_empty_wrapper, 5);
        sViewsWithIds.put(R.id.activity_report_visit_parent_wrapper, 6);
        sViewsWithIds.put(R.id.activity_report_visit_question, 7);
        sViewsWithIds.put(R.id.additional_question, 8);
        sViewsWithIds.put(R.id.sp_questionChoices, 9);
        sViewsWithIds.put(R.id.progressBar_loading, 10);
        sViewsWithIds.put(R.id.img_view_visit_report_photo, 11);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback;


    public ActivityReportVisitBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 12 is the highest slot index, 11, plus one.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityReportVisitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; a slot cast
        // to the wrong view type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Spinner) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the tags of the two views found by tag, now that mapBindings has located them.
        this.saveButton.setTag(null);
        this.bottomLayout.setTag(null);
        this.setRootTag(root);
        // Id 1 is the only click source in this binding, and onViewClicked does not read it.
        this.mCallback = new app.binding.listener.ClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 only. The first pass then
        // attaches the listener and sets the enabled state; with loading still unset, safeUnbox
        // gives false, so the save button starts disabled.
        invalidateAll();
    }
    /**
     * Routes a variable id to its typed setter and returns false for any other id; a value of the
     * wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (155 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (72 == variableId) {
            setRecord((com.elsavex.advoticssalesforce.activities.asset.detail.ReportVisitPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is written before the lock is taken, then the bit is ORed in, so calls made
     * between passes accumulate and are handled by one executeBindings.
     */
    @Override
    public void setLoading(@androidx.annotation.Nullable java.lang.Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    /**
     * True while any bit is set, including from construction until the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Assigns rather than ORs, since 0x4 alone already makes every branch of executeBindings run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /**
     * No observable fields are tracked, so changes inside the bound objects never mark this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Bit 0x2 is never tested in executeBindings; the presenter is read only when the save button
     * is clicked.
     */
    @Override
    public void setRecord(@androidx.annotation.Nullable com.elsavex.advoticssalesforce.activities.asset.detail.ReportVisitPresenter Record) {
        this.profileRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    /**
     * Snapshot-and-clear under the lock means a setter called while views are being updated sets a
     * fresh bit and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = this.loading;
        boolean loadingBoolean = false;

        // 0x5 is the loading bit 0x1 plus invalidate-all 0x4. Example: setLoading(true) alone
        // leaves 0x1, so 0x1 & 0x5 is nonzero and the button is enabled; setRecord alone leaves
        // 0x2, so 0x2 & 0x5 is 0 and nothing changes.
        if ((dirtyFlags & 0x5L) != 0) {
            loadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loading);
        }
        // mCallback never changes, so the listener is attached only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.saveButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.saveButton.setEnabled(loadingBoolean);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        // record
        com.elsavex.advoticssalesforce.activities.asset.detail.ReportVisitPresenter record = profileRecord;
        // record != null
        boolean recordJavaLangObjectNull = false;



        // A click before setRecord, or after it was set to null, does nothing.
        recordJavaLangObjectNull = (record) != (null);
        if (recordJavaLangObjectNull) {



            record.submitReport();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): record
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
