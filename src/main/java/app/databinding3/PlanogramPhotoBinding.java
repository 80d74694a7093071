/*
 * Binds one ImageItem to a photo view, using the item's local image URL when it is present,
 * otherwise its remote URL, and an empty string when neither exists. setImageItem registers the
 * item as local field 0 and sets bit 0x1, while invalidateAll sets 0x2. Within a single pass,
 * executeBindings uses further bits from 0x4 to 0x20 to record which URLs were null before calling
 * ViewUtils.loadFileOrUrlImage. The other mapped views are handed to the parent class without any
 * binding.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ImageItem;

public class PlanogramPhotoBinding extends ImageItemBinding4 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Covers slots 2 to 13 for views that are only referenced; slot 1, the photo view, and slot 0,
     * the root, are not in this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds.put(R.id.appBarLayout2, 2);
        sViewsWithIds.put(R.id.textView12, 3);
        sViewsWithIds.put(R.id.imageButtonBack, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.btn_retake, 6);
        sViewsWithIds.put(R.id.textView7, 7);
        sViewsWithIds.put(R.id.imageButton, 8);
        sViewsWithIds.put(R.id.recviewDetailPlanogram, 9);
        sViewsWithIds.put(R.id.textView8, 10);
        sViewsWithIds.put(R.id.recViewFotoPlanogram, 11);
        sViewsWithIds.put(R.id.button4, 12);
        sViewsWithIds.put(R.id.progressBarLoad, 13);
    }

    public PlanogramPhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 slots, numbered 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PlanogramPhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, 
            Object[] bindings) {
        // The 1 is the single observed object, the image item at local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.photoView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A new invalidate replaces every bit with 0x2, which still passes the 0x3 checks
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 134 is accepted, the same id that setImageItem notifies; any other id returns
        // false.
        if (134 == variableId) {
            setImageItem((ImageItem) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setImageItem(ImageItem imageItem) {
        // Moves the observer from the previous item to this one, so property notices then arrive
        // at onFieldChange with local field 0.
        updateRegistration(0, imageItem);
        this.imageItem = imageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
            notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ImageItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ImageItem ImageItem, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A notice for a single property returns false and leaves the flags unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so bits set by a concurrent setter lead
            // to their own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLocalImageUrl = null;
        java.lang.String itemRemoteImageUrl = null;
        com.elsavex.advoticssalesforce.models.ImageItem imageItem = this.imageItem;
        boolean imageItemLocalImageUrlNotNull = false;
        java.lang.String imageUrl = null;
        boolean imageItemRemoteImageUrlNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {


                if (imageItem != null) {
                    itemLocalImageUrl = imageItem.getLocalImageUrl();
                }


            // Bit 0x8 records a non-null local URL and 0x4 a null one; these bits exist only in
            // the local copy and steer the steps that follow.
            imageItemLocalImageUrlNotNull = (itemLocalImageUrl) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(imageItemLocalImageUrlNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // The remote URL is read only when the local one was null, so a present local URL is
        // always the one used.
        if ((dirtyFlags & 0x4L) != 0) {


                if (imageItem != null) {
                    itemRemoteImageUrl = imageItem.getRemoteImageUrl();
                }


            imageItemRemoteImageUrlNotNull = (itemRemoteImageUrl) != (null);
            if((dirtyFlags & 0x4L) != 0) {
                if(imageItemRemoteImageUrlNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }


        if ((dirtyFlags & 0x4L) != 0) {

                // A missing remote URL becomes an empty string, so once the local URL is also null
                // the loader receives "" rather than null.
                if(!imageItemRemoteImageUrlNotNull) {
                    itemRemoteImageUrl = "";
                }
        }

        // Example: a null local URL with the remote URL "a.jpg" sets 0x4 and gives imageUrl =
        // "a.jpg"; when both are null, imageUrl = ""; a null item behaves like both being null.
        if ((dirtyFlags & 0x3L) != 0) {

                if(imageItemLocalImageUrlNotNull) {
                    imageUrl = itemLocalImageUrl;
                } else {
                    imageUrl = itemRemoteImageUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called on every dirty pass, even when the chosen URL has not changed.
            com.elsavex.advoticssalesforce.base.ViewUtils.loadFileOrUrlImage(this.photoView, imageUrl);
        }
    }
}
