/*
 * Declares the view fields and the listener variable shared by bindings of a card layout with an
 * icon, a content area, a button and a label. Subclasses supply the five views once through the
 * constructor and implement setCategoryItem for the QuantityBottomSheetFragment listener held in
 * categoryItem.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.assetforms.QuantityBottomSheetFragment;

public abstract class ButtonCardBinding extends ViewDataBinding {

	protected QuantityBottomSheetFragment.OnQuantitySelectedListener categoryItem;

	public final LinearLayout container;

	public final ImageView iconImage;

	public final LinearLayout contentLayout;

	public final Button actionButton;

	public final TextView labelText;

	protected ButtonCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout container, ImageView iconImage, LinearLayout layout, Button actionButton,
			TextView labelText) {
		// The local field count tells the base class how many observables a subclass may register.
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.iconImage = iconImage;
		// The layout argument is kept as contentLayout.
		this.contentLayout = layout;
		this.actionButton = actionButton;
		this.labelText = labelText;
	}

	public abstract void setCategoryItem(QuantityBottomSheetFragment.OnQuantitySelectedListener categoryItem);

}
