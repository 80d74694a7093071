/*
 * Abstract binding for an expandable list section. It exposes a secondary button, two icons, a
 * subtitle, the list, a count label and a footer as final fields. Three abstract setters take the
 * enabled state, the title and the expanded state.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obroza.ui.button.AdvoButtonSecondary;
import com.obroza.ui.text.AdvoTextSubtitle;

public abstract class ExpandableListBinding2 extends ViewDataBinding {

    public final AdvoButtonSecondary secondaryButton;
    public final ImageView iconView;
    public final AppCompatImageView badgeIcon;
    public final AdvoTextSubtitle subtitleText;
    public final RecyclerView recyclerList;
    public final TextView countText;
    public final LinearLayout footerLayout;
    /**
     * Boxed, so it can be null; the subclass that binds it decides how null is treated.
     */
    protected Boolean mEnabled;
    protected String mTitle;

    protected ExpandableListBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , AdvoButtonSecondary secondaryButton, ImageView iconView, AppCompatImageView badgeIcon
            , AdvoTextSubtitle subtitleText, RecyclerView recyclerList, TextView countText, LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.badgeIcon = badgeIcon;
        this.subtitleText = subtitleText;
        this.recyclerList = recyclerList;
        this.countText = countText;
        this.footerLayout = footerLayout;
    }

    /**
     * Like setTitle, this has a protected field here in which the subclass can keep the value.
     */
    public abstract void setEnabled(Boolean enabled);

    public abstract void setTitle(String title);

    /**
     * Unlike enabled and title, the expanded state has no protected field in this class, so the
     * subclass must hold its own.
     */
    public abstract void setExpanded(Boolean expanded);

}
