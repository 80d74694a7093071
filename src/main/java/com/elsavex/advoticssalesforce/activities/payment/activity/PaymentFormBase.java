/*
 * Declares the setters each payment form fragment must provide, so callers can pass it a title, an
 * image item, and start and end dates.
 */
package com.elsavex.advoticssalesforce.activities.payment.activity;

import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.models.ImageItem;

import java.util.Date;

public abstract class PaymentFormBase extends BaseFragment {
    public abstract void setTitle(String title);
    public abstract void setImageItem(ImageItem imageItem);
    public abstract void setStartDate(Date startDate);
    public abstract void setEndDate(Date endDate);
}
