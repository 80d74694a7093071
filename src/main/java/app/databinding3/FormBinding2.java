/*
 * Abstract data-binding holder for a form layout. It keeps a save button, an enabled switch, two
 * edit texts, two icons, several layouts, an item list, five text views and an included toolbar
 * binding as public final fields. A concrete subclass looks the views up and hands them to the
 * protected constructor in its fixed parameter order. The class binds no variables itself; it only
 * stores the references and links the nested toolbar binding to this one.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FormBinding2 extends ViewDataBinding {

    @NonNull
    public final Button saveButton;
    @NonNull
    public final SwitchCompat enabledSwitch;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final EditText nameEditText;
    @NonNull
    public final EditText noteEditText;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RelativeLayout summaryLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final RecyclerView itemsRecyclerView;
    /**
     * Binding of an included layout; it may be null, depending on what the subclass passes.
     */
    @Nullable
    public final ImageTextBinding2 toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView hintText;

    /**
     * Parameters are positional: a subclass that passes two views of the same type in swapped
     * order still compiles but wires the wrong field, so the order here and in the caller must
     * change together.
     */
    protected FormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout emptyBottomLayout
        , Button saveButton
        , SwitchCompat enabledSwitch
        , RelativeLayout headerLayout
        , EditText nameEditText
        , EditText noteEditText
        , ImageView leftIcon
        , ImageView rightIcon
        , RelativeLayout spacerLayout
        , LinearLayout contentLayout
        , LinearLayout footerLayout
        , RelativeLayout summaryLayout
        , LinearLayout bottomLayout
        , LinearLayout actionLayout
        , RelativeLayout emptyLayout
        , RecyclerView itemsRecyclerView
        , ImageTextBinding2 toolbar
        , TextView titleText
        , TextView emptyTitleText
        , TextView subtitleText
        , TextView valueText
        , TextView captionText
        , TextView hintText
        , TextView emptyValueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.enabledSwitch = enabledSwitch;
        this.headerLayout = headerLayout;
        this.nameEditText = nameEditText;
        this.noteEditText = noteEditText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.summaryLayout = summaryLayout;
        this.bottomLayout = bottomLayout;
        this.actionLayout = actionLayout;
        this.emptyLayout = emptyLayout;
        this.itemsRecyclerView = itemsRecyclerView;
        this.toolbar = toolbar;
        // Marks the toolbar binding as contained in this one, so rebind requests from the toolbar
        // are routed to this parent binding rather than scheduled on their own.
        setContainedBinding(this.toolbar);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.hintText = hintText;
    }

}
