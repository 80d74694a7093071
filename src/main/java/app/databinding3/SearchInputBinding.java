/*
 * Base binding for a search input row with an EditText and a counter TextView, carrying a
 * MerchandiseSelectListener and a RecyclerAdapter that subclasses set through the two abstract
 * setters. The constructor accepts a tag icon ImageView but keeps no field for it.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.MerchandiseSelectListener;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

public abstract class SearchInputBinding extends ViewDataBinding {

	protected MerchandiseSelectListener questionModel;

	protected RecyclerAdapter componentModel;

	public final EditText inputField;

	public final TextView counterText;

	protected SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView tagIcon, EditText inputField, TextView counterText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.inputField = inputField;
		this.counterText = counterText;
	}

	public abstract void setQuestionModel(MerchandiseSelectListener questionModel);

	public abstract void setComponentModel(RecyclerAdapter componentModel);

}
