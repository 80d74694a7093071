/*
 * Two-way binds the title and description edit texts of a new-service-ticket layout to a NewTicket
 * view model. setViewModel registers the model in observable slot 0, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings then copies getTitle into field3 and getDescription into
 * field6. Text watchers are installed on full rebinds only and run the two inverse listeners,
 * which push edits back through setTitle and setDescription.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.newticket.NewTicket;
import com.google.android.material.appbar.AppBarLayout;

public class NewServiceTicketBinding extends NewTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 3 to 18 of the nineteen-slot array; slots 0 to 2, the root layout and two
        // edit texts, are found by binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.scanButton, 4);
        sViewsWithIds.put(R.id.toolbarServiceTicketNo, 5);
        sViewsWithIds.put(R.id.section3, 6);
        sViewsWithIds.put(R.id.section1, 7);
        sViewsWithIds.put(R.id.divider15, 8);
        sViewsWithIds.put(R.id.field5, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.field1, 11);
        sViewsWithIds.put(R.id.section2, 12);
        sViewsWithIds.put(R.id.field2, 13);
        sViewsWithIds.put(R.id.divider14, 14);
        sViewsWithIds.put(R.id.section4, 15);
        sViewsWithIds.put(R.id.field4, 16);
        sViewsWithIds.put(R.id.list, 17);
        sViewsWithIds.put(R.id.submitButton, 18);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private InverseBindingListener descriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(field6);
            NewTicket viewModel = NewServiceTicketBinding.this.viewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setDescription(textString);
            }
        }
    };
    /**
     * Mirrors descriptionListener for field3, writing through setTitle.
     */
    private InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(field3);
            NewTicket viewModel = NewServiceTicketBinding.this.viewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setTitle(textString);
            }
        }
    };

    // state
        private long mDirtyFlags = -1L;


    public NewServiceTicketBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private NewServiceTicketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observable slot, number 0, in which setViewModel
        // registers the model.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[10]
            , (Button) bindings[18]
            , (View) bindings[14]
            , (View) bindings[8]
            , (EditText) bindings[11]
            , (EditText) bindings[13]
            , (EditText) bindings[2]
            , (EditText) bindings[16]
            , (EditText) bindings[9]
            , (EditText) bindings[1]
            , (ImageButton) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (LinearLayout) bindings[12]
            , (ConstraintLayout) bindings[6]
            , (RecyclerView) bindings[17]
            , (AppBarLayout) bindings[3]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[15]
        );
        this.field6.setTag(null);
        this.field3.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // 0x2 is the full-rebind bit and the only bit that installs the text watchers; 0x1
            // marks a view-model change.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 87 is recognised and routed to setViewModel; any other id returns
        // false, so the caller knows it was not applied.
        if (87 == variableId) {
            setViewModel((NewTicket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewTicket ViewModel) {
        // Moves the slot-0 listener onto the new model, or only drops the old one for null, so the
        // model's later events reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((NewTicket) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(NewTicket object, int fieldId) {
        // Field id 0 means the whole object changed; any other field id returns false and
        // schedules no rebind, so single-property events do not refresh the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescription = null;
        com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.newticket.NewTicket viewModel = this.viewModel;

        // Example: after construction dirtyFlags is 0x2, so 0x2 & 0x3 reads the model and 0x2 &
        // 0x2 installs the watchers, while a later setViewModel gives 0x1, which refreshes the
        // text only. A null model leaves both strings null, which empties the fields.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
        }


        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // setText returns early when the text already matches, so a value just written back by
            // an inverse listener is not set on the field again.
            TextViewBindingAdapter.setText(this.field6, viewModelDescription);
            TextViewBindingAdapter.setText(this.field3, viewModelTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listeners read this.viewModel each time they fire, so a model replaced after
            // installation still receives the edits.
            TextViewBindingAdapter.setTextWatcher(this.field6, null, null, null, descriptionListener);
            TextViewBindingAdapter.setTextWatcher(this.field3, null, null, null, titleListener);
        }
    }
}
