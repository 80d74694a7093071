/*
 * Abstract binding base for a filter form screen that exposes its toolbar, check box, two
 * spinners, text input, submit button and content layout as public final fields for subclasses and
 * callers. The appBarLayout, horizonLayout and filterBylayout arguments are accepted but not
 * stored.
 */
package app.databinding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.obroza.ui.button.AdvoButtonPrimary;
import com.obroza.ui.edittext.AdvoEditText;
import com.google.android.material.appbar.AppBarLayout;

import app.databinding.AbstractToolbarBinding;

public abstract class FilterFormBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    public final CheckBox agreeCheckBox;
    public final RelativeLayout contentLayout;
    public final SelectedIndexBinding appBar;
    public final Spinner firstSpinner;
    public final Spinner secondSpinner;
    public final AbstractToolbarBinding innerBinding;
    public final AdvoEditText inputText;
    public final AdvoButtonPrimary submitButton;

    protected FilterFormBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, AdvoButtonPrimary submitButton, CheckBox agreeCheckBox, RelativeLayout horizonLayout, RelativeLayout contentLayout, SelectedIndexBinding appBar, RelativeLayout filterBylayout, Spinner firstSpinner, Spinner secondSpinner, Toolbar toolbar, AbstractToolbarBinding innerBinding, AdvoEditText inputText) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.agreeCheckBox = agreeCheckBox;
        this.contentLayout = contentLayout;
        this.appBar = appBar;
        // Marking the included binding as contained makes its rebind requests go through this
        // binding; innerBinding below is registered the same way.
        setContainedBinding(appBar);
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.innerBinding = innerBinding;
        setContainedBinding(innerBinding);
        this.inputText = inputText;
        this.submitButton = submitButton;
    }
}
