/*
 * Abstract binding for a summary card that exposes a constraint container, primary, secondary and
 * footer labels and an icon as final fields, plus a protected slot for a summary model.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.SummaryModel;

public abstract class CardSummaryBinding extends ViewDataBinding{

    public final ConstraintLayout container;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final ImageView iconView;
    public final TextView footerLabel;
    /**
     * This class declares no setter, so a subclass has to add one to fill this field. It stays
     * null until that happens, and nothing here reads it.
     */
    protected SummaryModel mModel;

    protected CardSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout container, TextView primaryLabel, TextView secondaryLabel
            , ImageView iconView, TextView footerLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.iconView = iconView;
        this.footerLabel = footerLabel;
    }
}
