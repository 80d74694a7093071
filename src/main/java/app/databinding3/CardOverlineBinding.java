/*
 * Abstract data binding base for a card with an overline row. A generated subclass passes the
 * card, the row container, its icon and two text views into the constructor. This class keeps them
 * as public final references for the subclass and for callers to read.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obroza.ui.text.AdvoTextOverline;

public abstract class CardOverlineBinding extends ViewDataBinding {

    public final CardView cardView;
    public final RelativeLayout overlineContainer;
    public final AppCompatImageView overlineIcon;
    public final AdvoTextOverline overline;
    public final TextView overlineText;

    /**
     * The parameters come in the order icon, overlineText, overline, which differs from the field
     * order. A subclass must pass the plain TextView before the overline view.
     */
    protected CardOverlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CardView cardView, RelativeLayout overlineContainer,
                                  AppCompatImageView overlineIcon, TextView overlineText,
                                  AdvoTextOverline overline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.overlineContainer = overlineContainer;
        this.overlineIcon = overlineIcon;
        this.overlineText = overlineText;
        this.overline = overline;
    }
}
