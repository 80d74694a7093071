/*
 * Holds the views of an image detail layout (photo, title, subtitle, date, count and price texts,
 * toolbar, action button and header, body and footer layouts), with a bindable ImageItem. The
 * constructor forwards the root and field count to ViewDataBinding and stores the views callers
 * use directly. setImage is abstract, so a subclass decides how an ImageItem's values reach these
 * views.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.ImageItem;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ImageItemBinding3 extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ImageView photo;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView priceText;

    /**
     * Bindable ImageItem supplied through setImage; null until one is set.
     */
    @Bindable
    protected ImageItem mImage;

    /**
     * The appbar, metaLayout and secondaryTitleText arguments are accepted in layout order but are
     * not given fields here.
     */
    protected ImageItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbar, Button actionButton, LinearLayout headerLayout, LinearLayout bodyLayout,
        LinearLayout footerLayout, ImageView photo, LinearLayout metaLayout, TextView titleText,
        TextView subtitleText, TextView dateText, Toolbar toolbar, TextView secondaryTitleText,
        TextView countText, TextView priceText) {
        super( _bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.photo = photo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.toolbar = toolbar;
        this.countText = countText;
        this.priceText = priceText;
    }
    /**
     * Accepts null, so a caller can clear the bound image.
     */
    public abstract void setImage(@Nullable ImageItem image);
}
