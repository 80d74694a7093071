/*
 * Base binding for a section layout with seven view references and two bindable values, a
 * ScanResult item and a FormValidator. setItemModel is abstract, so a concrete subclass supplies
 * how the scan result is stored and shown.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import warranty.view.FormValidator;
import warranty.model.ScanResult;

public abstract class SectionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final TextView statusText;

    /**
     * Both are protected so a subclass can store and read them; both start as null.
     */
    @Bindable
    protected ScanResult itemModel;
    @Bindable
    protected FormValidator detailModel;

    protected SectionBinding(Object bindingComponent, View root, int localFieldCount,
                             LinearLayout rootLayout,
                             Button actionButton,
                             TextView titleText,
                             ImageView iconImage,
                             LinearLayout contentLayout,
                             RelativeLayout bottomBar,
                             TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.bottomBar = bottomBar;
        this.statusText = statusText;
    }

    public abstract void setItemModel(@Nullable ScanResult scanResult);
}
