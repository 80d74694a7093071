package app.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import app.menu.MenuOption;

/**
 * One dashboard grid cell: the option's title and icon, and a click that reports the option to
 * the listener. Two cells are equal when they stand for the same option.
 */
public class ClickableItem extends BaseObservable {
    private final String text;
    private final Drawable icon;
    private final MenuOption option;
    private final ItemClickListener listener;

    public ClickableItem(Context context, MenuOption option, ItemClickListener listener) {
        this.text = context.getString(option.getTitleRes());
        this.icon = ContextCompat.getDrawable(context, option.getIconRes());
        this.option = option;
        this.listener = listener;
    }

    public String getText() {
        return text;
    }

    public Drawable getDrawable() {
        return icon;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void onClick(View view) {
        if (listener != null) {
            listener.onOptionClicked(option);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ClickableItem && ((ClickableItem) obj).option == option;
    }

    @Override
    public int hashCode() {
        return option.hashCode();
    }

    public interface ItemClickListener {
        void onOptionClicked(MenuOption item);
    }
}
