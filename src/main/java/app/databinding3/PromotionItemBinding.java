/*
 * Abstract binding for a promotion row that holds one image view and a bindable promotion model,
 * which a subclass sets through setPromotion.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.PromotionItem;

public abstract class PromotionItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @Bindable
    protected PromotionItem promotion;

    protected PromotionItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView image) {
        super(bindingComponent, root, localFieldCount);

        this.image = image;

    }

    public abstract void setPromotion(PromotionItem promotion);
}
