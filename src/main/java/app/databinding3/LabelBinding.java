package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.VoucherViewModel;

/**
 * Binding for a title label backed by a VoucherViewModel. Only titleText is exposed as a field.
 */
public abstract class LabelBinding extends ViewDataBinding {
    protected VoucherViewModel mLabelModel;
    public final TextView titleText;

    protected LabelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText, ImageView infoIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setLabelModel(VoucherViewModel labelModel);
}
