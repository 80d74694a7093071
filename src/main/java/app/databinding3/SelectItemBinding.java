/*
 * Binds a selectable row that shows a title, a subtitle and a check image. A HistoryOrder model is
 * held in a protected field that subclasses set through setSelectModel. The views are assigned
 * once in the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.components.history.HistoryOrder;

public abstract class SelectItemBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView checkImage;
    public final TextView subtitleText;
    protected HistoryOrder selectModel;

    protected SelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView checkImage, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.checkImage = checkImage;
        this.subtitleText = subtitleText;
    }

    public abstract void setSelectModel(HistoryOrder selectModel);

}
