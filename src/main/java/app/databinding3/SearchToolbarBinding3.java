/*
 * Base binding for a search screen with a toolbar, a search field and a result list, carrying a
 * title string variable. The constructor receives ten views but stores only the back button, the
 * list and the search field. This class declares no setter for title.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SearchToolbarBinding3 extends ViewDataBinding {

	/**
	 * Protected, so only subclasses read or assign the title.
	 */
	protected String title;

	public final ImageButton backButton;

	public final RecyclerView listView;

	public final EditText searchField;

	protected SearchToolbarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
			AppBarLayout appBar, LinearLayout footer, ImageButton backButton, RecyclerView listView,
			LinearLayout footer2, Button add, LinearLayout emptyLayout, EditText searchField, Toolbar toolbar,
			TextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backButton = backButton;
		this.listView = listView;
		this.searchField = searchField;
	}

}
