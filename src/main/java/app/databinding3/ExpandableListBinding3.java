/*
 * Base binding for a list layout with a container, a divider, a RecyclerView and an empty-state
 * layout, plus a RecyclerAdapter variable that subclasses set through setComponentModel. The
 * constructor accepts the two empty-state text views but keeps no field for either of them.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

public abstract class ExpandableListBinding3 extends ViewDataBinding {

	protected RecyclerAdapter componentModel;

	public final LinearLayout container;

	public final View divider;

	public final RecyclerView listView;

	public final RelativeLayout emptyLayout;

	protected ExpandableListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout container, View divider, RecyclerView listView, RelativeLayout emptyLayout,
			TextView emptyTitleText, TextView emptySubtitleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.divider = divider;
		this.listView = listView;
		this.emptyLayout = emptyLayout;
	}

	public abstract void setComponentModel(RecyclerAdapter componentModel);

}
