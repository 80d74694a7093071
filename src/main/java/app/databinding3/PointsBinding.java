/*
 * Binds a points screen made of a container layout and a scroll view. It also holds two models, a
 * TransactionViewModel and a BackButtonListener, which subclasses receive through setPointsModel
 * and setTrsModel. The views are set once in the constructor, and both model fields are null until
 * something assigns them.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import app.model.TransactionViewModel;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.BackButtonListener;

public abstract class PointsBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ScrollView scrollView;
    protected TransactionViewModel pointsModel;
    protected BackButtonListener trsModel;

    protected PointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout container,
                                   ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.scrollView = scrollView;
    }

    public abstract void setPointsModel(TransactionViewModel pointsModel);

    public abstract void setTrsModel(BackButtonListener trsModel);

}
