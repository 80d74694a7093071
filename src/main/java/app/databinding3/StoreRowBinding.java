/*
 * Binds a store row card to either a Store or a Route, and prefers the Store. When a store is set,
 * its name, address, distance, check-in state and last-visit values fill the row; otherwise those
 * values come from the route. Each setter registers its object in an observable slot, sets its bit
 * and requests a rebind. executeBindings widens the dirty bits with one bit per source field,
 * reads only the fields whose bits are set, picks store or route for each value, then writes the
 * icon, text and date views. The client reference text depends on the store alone.
 */
package app.databinding3;

import android.view.View;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ViewUtils;

import app.util.DateFormatter;

public class StoreRowBinding extends StoreRouteBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the separator is found by view id, into slot 7. Slots 0 to 6 come from binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_store_row_separator, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @androidx.annotation.NonNull
    private final com.obroza.ui.text.AdvoTextH3 mboundView1;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @androidx.annotation.NonNull
    private final com.obroza.ui.text.AdvoTextOverline mboundView4;
    @androidx.annotation.NonNull
    private final com.obroza.ui.text.AdvoTextOverline mboundView5;

    public StoreRowBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View rootView) {
        // 8 is the array size: slots 0 to 7.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 8, sIncludes, sViewsWithIds));
    }
    private StoreRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: 0 for the store and 1 for the route. The
        // superclass receives the icon image, the text view at slot 3 and the separator, in that
        // parameter order.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.obroza.ui.text.AdvoTextBody) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obroza.ui.text.AdvoTextH3) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.obroza.ui.text.AdvoTextOverline) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.obroza.ui.text.AdvoTextOverline) bindings[5];
        this.mboundView5.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the all bit and sits inside both masks 0x7 and 0x5. The first pass therefore
            // writes every view, from whichever source is set, or with nulls if neither is.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 78 and 43 are the variable ids for store and route, matching the ids passed to
        // notifyPropertyChanged. Other ids return false.
        if (78 == variableId) {
            setStore((com.elsavex.advoticssalesforce.models.Store) variable);
        }
        else if (43 == variableId) {
            setRoute((com.elsavex.advoticssalesforce.models.Route) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@androidx.annotation.Nullable com.elsavex.advoticssalesforce.models.Store Store) {
        // Store bit 0x1 falls in both 0x7 and 0x5, so a new store rewrites the main row and the
        // client reference text.
        updateRegistration(0, Store);
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setRoute(@androidx.annotation.Nullable com.elsavex.advoticssalesforce.models.Route Route) {
        // Route bit 0x2 is in 0x7 but not in 0x5, so setting only the route never rewrites the
        // client reference text.
        updateRegistration(1, Route);
        this.mRoute = Route;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStore((com.elsavex.advoticssalesforce.models.Store) object, fieldId);
            case 1 :
                return onChangeRoute((com.elsavex.advoticssalesforce.models.Route) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStore(com.elsavex.advoticssalesforce.models.Store Store, int fieldId) {
        // A whole-object change (fieldId 0) on the store marks 0x1 and returns true, which
        // requests a rebind. Single-property notices are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoute(com.elsavex.advoticssalesforce.models.Route Route, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so bits set by another
            // thread during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // store
        com.elsavex.advoticssalesforce.models.Store store = mStore;
        // route
        com.elsavex.advoticssalesforce.models.Route route = mRoute;
        // This stays false when no route is read. When the route supplies the check-in state, that
        // false selects the disabled icon.
        boolean routeCheckinable = false;
        // store != null
        boolean storeJavaLangObjectNull = false;
        // client ref id is shown only for a bound store
        boolean storeClientRefShown = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // This is true when a store is set. It decides, value by value, whether the store or
            // the route is read.
            storeJavaLangObjectNull = (store) != (null);
            // values are read from the store when present, else from the route
            if (storeJavaLangObjectNull) {
                    // The store is present, so only the six store field bits are added and the
                    // route fields stay unread. For example, setStore leaves 0x1, which becomes
                    // 0x1 | 0x10 | 0x40 | 0x1000 | 0x4000 | 0x10000 | 0x40000 = 0x55051.
                    dirtyFlags |= 0x10L | 0x40L | 0x1000L | 0x4000L | 0x10000L | 0x40000L;
            }
            else {
                    // With no store, the six route field bits are added even if the route is null
                    // as well. The route reads below then skip on null, leaving every value null
                    // or false.
                    dirtyFlags |= 0x8L | 0x20L | 0x800L | 0x2000L | 0x8000L | 0x20000L;
            }
            // 0x5 is the store bit plus the all bit. A route-only change skips this block, so
            // storeClientRefShown stays false and the client reference text is not written.
            if ((dirtyFlags & 0x5L) != 0) {
                storeClientRefShown = store != null;
                // 0x400 enables the read of the store's client reference id below; without it the
                // id stays null.
                dirtyFlags |= storeClientRefShown ? 0x400L : 0x200L;
            }
        }
        // Each store read needs both its field bit and a non-null store. With no store these
        // values stay null or false.
        java.lang.Double storeDistance = (dirtyFlags & 0x10000L) != 0 && store != null ? store.getDistance() : null;
        boolean storeCheckinable = (dirtyFlags & 0x40L) != 0 && store != null ? store.isCheckinable() : false;
        java.lang.Double routeDistance = null;
        java.lang.String routeStoreName = null;
        java.lang.String routeAddress = null;
        java.lang.String routeLastVisited = null;
        java.lang.String routePrintableLastVisited = null;

        // 0x2a828 is the union of the six route field bits 0x8, 0x20, 0x800, 0x2000, 0x8000 and
        // 0x20000. The route is read only when one of them was selected and the route is not null.
        if ((dirtyFlags & 0x2a828L) != 0 && route != null) {
            if ((dirtyFlags & 0x20L) != 0) {
                routeCheckinable = route.isCheckinable();
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                routeDistance = route.getDistance();
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                routeStoreName = route.getStoreName();
            }
            if ((dirtyFlags & 0x8L) != 0) {
                routeAddress = route.getAddress();
            }
            if ((dirtyFlags & 0x800L) != 0) {
                routeLastVisited = route.getLastVisited();
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                routePrintableLastVisited = route.getPrintableLastVisited();
            }
        }
        java.util.Date storeLastVisited = (dirtyFlags & 0x1000L) != 0 && store != null ? store.getLastVisited() : null;
        java.lang.String storePrintableLastVisited = (dirtyFlags & 0x4000L) != 0 && store != null ? store.getPrintableLastVisited() : null;
        java.lang.String storeStoreName = (dirtyFlags & 0x40000L) != 0 && store != null ? store.getStoreName() : null;
        java.lang.String storeClientRefId = (dirtyFlags & 0x400L) != 0 && store != null ? store.getClientRefId() : null;
        java.util.Date routeLastVisitedDate = null;
        // The route's last-visit string is parsed into a Date by the shared DateFormatter, so that
        // both sources give the same view a Date. If getInstance returns null, the date stays
        // null.
        if ((dirtyFlags & 0x800L) != 0) {
            DateFormatter dateFormatter = DateFormatter.getInstance();
            if (dateFormatter != null) {
                routeLastVisitedDate = dateFormatter.parseDateTime(routeLastVisited);
            }
        }
        java.lang.String storeAddress = (dirtyFlags & 0x10L) != 0 && store != null ? store.getAddress() : null;

        java.lang.String addressValue = null;
        java.lang.String printableLastVisited = null;
        java.util.Date lastVisitedDate = null;
        java.lang.String storeName = null;
        java.lang.Double distance = null;
        android.graphics.drawable.Drawable checkinIcon = null;
        // Each displayed value takes the store's field when a store is set and the route's
        // otherwise. For example, with both set, the name comes only from the store.
        if ((dirtyFlags & 0x7L) != 0) {
            addressValue = storeJavaLangObjectNull ? storeAddress : routeAddress;
            boolean checkinable = storeJavaLangObjectNull ? storeCheckinable : routeCheckinable;
            lastVisitedDate = storeJavaLangObjectNull ? storeLastVisited : routeLastVisitedDate;
            printableLastVisited = storeJavaLangObjectNull ? storePrintableLastVisited : routePrintableLastVisited;
            distance = storeJavaLangObjectNull ? storeDistance : routeDistance;
            storeName = storeJavaLangObjectNull ? storeStoreName : routeStoreName;
            dirtyFlags |= checkinable ? 0x100L : 0x80L;
            // A check-in-able source shows ic_checkin_enable and anything else shows
            // ic_checkin_disable; a missing source counts as not check-in-able.
            checkinIcon = getDrawableFromResource(this.iconImage, checkinable ? R.drawable.ic_checkin_enable : R.drawable.ic_checkin_disable);
        }
        // With a store set, this is its client reference id. When the store or all bit is set but
        // there is no store, it is "-". Otherwise it is null and is not written, because the write
        // below is skipped.
        java.lang.String clientRefValue = (dirtyFlags & 0x5L) != 0 ? (storeClientRefShown ? storeClientRefId : "-") : null;

        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, checkinIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, storeName);
            ViewUtils.setVisibleIfSameDay(this.mboundView2, lastVisitedDate);
            ViewUtils.setStoreAddress(this.mboundView4, addressValue, distance);
            ViewUtils.setDateLabel(this.mboundView5, printableLastVisited);
        }
        // addressText shows the client reference value or "-". After a route-only change it keeps
        // its previous text.
        if ((dirtyFlags & 0x5L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, clientRefValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): route
        flag 2 (0x4L): null
        flag 3 (0x8L): route.address
        flag 4 (0x10L): store.address
        flag 5 (0x20L): route.checkinable
        flag 6 (0x40L): store.checkinable
        flag 7 (0x80L): ic_checkin_disable
        flag 8 (0x100L): ic_checkin_enable
        flag 9 (0x200L): "-"
        flag 10 (0x400L): store.clientRefId
        flag 11 (0x800L): route.lastVisited
        flag 12 (0x1000L): store.lastVisited
        flag 13 (0x2000L): route.printableLastVisited
        flag 14 (0x4000L): store.printableLastVisited
        flag 15 (0x8000L): route.distance
        flag 16 (0x10000L): store.distance
        flag 17 (0x20000L): route.storeName
        flag 18 (0x40000L): store.storeName
    flag mapping end*/
}
