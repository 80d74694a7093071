/*
 * Abstract data binding base for a value card with a label, two icons and a second label. It
 * declares three protected model fields with matching abstract setters for a subclass to implement
 * and bind.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemValueBinding extends ViewDataBinding {

    public final View rootView;
    public final CardView valueCard;
    public final TextView valueLabel;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final TextView secondLabel;

    /**
     * These three fields back setEnabled, setTitle and setSubtitle.
     */
    protected Boolean enabledFlag;
    protected String titleText;
    protected String subtitleText;

    /**
     * Icons and the last label are renamed on the way in: currencyIcon becomes firstIcon,
     * visitedIcon secondIcon and locationLabel secondLabel.
     */
    protected ItemValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               View rootView, CardView valueCard, TextView valueLabel, ImageView currencyIcon,
                               ImageView visitedIcon, TextView locationLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.valueCard = valueCard;
        this.valueLabel = valueLabel;
        this.firstIcon = currencyIcon;
        this.secondIcon = visitedIcon;
        this.secondLabel = locationLabel;
    }

    public abstract void setTitle(String name);
    public abstract void setEnabled(Boolean enabled);
    public abstract void setSubtitle(String address);
}
