/*
 * Keeps a row's merchandise and quantity as its editing state and copies them into an order item
 * only when getOrderItem is called. The row can be passed between screens as a Parcelable, which
 * carries the merchandise, the quantity and the order item but not the bound view holder.
 */
package app.core.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.activities.saleorder2.merchandise.MerchandiseItemAdapter;
import com.elsavex.advoticssalesforce.models.MerchandiseModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;

/**
 * One editable merchandise row of a sales order: the chosen merchandise, its quantity and the
 * order item it stands for. A blank row has a merchandise without a code and no order item.
 */
public class MerchandiseRow implements Parcelable {

    private MerchandiseModel merchandise;
    private Integer quantity;
    private SalesOrderItem2HighOrderModel orderItem;
    /**
     * This field is not written to the parcel, so a restored row has no view holder until bind is
     * called again.
     */
    private transient MerchandiseItemAdapter.MerchandiseItemViewHolder viewHolder;

    public MerchandiseRow() {
        this.merchandise = new MerchandiseModel();
        // The quantity starts at 0 rather than null, so a blank row reports a count of zero.
        this.quantity = 0;
    }

    public MerchandiseRow(SalesOrderItem2HighOrderModel orderItem) {
        this.orderItem = orderItem;
        this.merchandise = new MerchandiseModel();
        // The code and name are copied from the item, so the next getOrderItem call writes the
        // same product code back into it.
        this.merchandise.setMerchandiseCode(orderItem.getProductCode());
        this.merchandise.setMerchandiseName(orderItem.getProductName());
        // A missing unit quantity becomes 0.
        this.quantity = orderItem.getUnitQuantity() == null ? 0 : orderItem.getUnitQuantity();
    }

    protected MerchandiseRow(Parcel in) {
        // The fields must be read in the order writeToParcel writes them: merchandise, quantity,
        // order item.
        merchandise = in.readParcelable(MerchandiseModel.class.getClassLoader());
        quantity = (Integer) in.readValue(Integer.class.getClassLoader());
        orderItem = in.readParcelable(SalesOrderItem2HighOrderModel.class.getClassLoader());
    }

    public MerchandiseModel getMerchandise() {
        return merchandise;
    }

    public void setMerchandise(MerchandiseModel merchandise) {
        this.merchandise = merchandise;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    /**
     * The order item for this row with the chosen merchandise and quantity, or null while no
     * merchandise is chosen.
     */
    public SalesOrderItem2HighOrderModel getOrderItem() {
        // A blank row, whose merchandise has no code, yields no order item and also does not
        // create one.
        if (merchandise == null || merchandise.getMerchandiseCode() == null) {
            return null;
        }
        // The item is created on first use and then reused, so later calls update the same object.
        if (orderItem == null) {
            orderItem = new SalesOrderItem2HighOrderModel();
        }
        // Each call marks the item as merchandise and overwrites its product code, name and
        // quantity with the row's current values. For example, after setQuantity(3) the item's
        // unit quantity becomes 3.
        orderItem.isMerchandise(true);
        orderItem.setProductCode(merchandise.getMerchandiseCode());
        orderItem.setProductName(merchandise.getMerchandiseName());
        orderItem.setUnitQuantity(quantity);
        return orderItem;
    }

    public MerchandiseItemAdapter.MerchandiseItemViewHolder getViewHolder() {
        return viewHolder;
    }

    public void bind(MerchandiseItemAdapter.MerchandiseItemViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(merchandise, flags);
        // writeValue is used so that a null quantity survives the round trip through the parcel.
        dest.writeValue(quantity);
        dest.writeParcelable(orderItem, flags);
    }

    public static final Creator<MerchandiseRow> CREATOR = new Creator<MerchandiseRow>() {
        @Override
        public MerchandiseRow createFromParcel(Parcel in) {
            return new MerchandiseRow(in);
        }

        @Override
        public MerchandiseRow[] newArray(int size) {
            return new MerchandiseRow[size];
        }
    };
}
