/*
 * Base binding for a form screen with a toolbar, three text inputs and a save button, carrying a
 * Boolean submitEnabled variable that subclasses set through setSubmitEnabled. The constructor
 * receives fifteen views but stores only eight of them; the app bar, the footers, the submit
 * layout and several input layouts are accepted and dropped.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FormToolbarBinding extends ViewDataBinding {

	/**
	 * Boxed, so it stays null until a subclass sets it.
	 */
	protected Boolean submitEnabled;

	public final EditText nameField;

	public final RelativeLayout headerLayout;

	public final EditText emailField;

	public final LinearLayout contentLayout;

	public final EditText noteField;

	public final Button saveButton;

	public final Toolbar toolbar;

	public final TextView titleText;

	protected FormToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppBarLayout appBar, LinearLayout footer, LinearLayout footer2, EditText nameField,
			LinearLayout submit, RelativeLayout topLayout, EditText emailField, LinearLayout inputTopLayout,
			LinearLayout inputLayout, EditText noteField, LinearLayout inputBottomLayout, Button saveButton,
			LinearLayout footerLayout, Toolbar toolbar, TextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.nameField = nameField;
		// headerLayout takes the topLayout argument and contentLayout takes inputLayout;
		// inputTopLayout and inputBottomLayout are not kept.
		this.headerLayout = topLayout;
		this.emailField = emailField;
		this.contentLayout = inputLayout;
		this.noteField = noteField;
		this.saveButton = saveButton;
		this.toolbar = toolbar;
		this.titleText = titleText;
	}

	public abstract void setSubmitEnabled(Boolean submitEnabled);

}
