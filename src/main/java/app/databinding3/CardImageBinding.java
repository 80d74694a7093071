/*
 * Abstract data binding for a layout that holds a CardView with an AppCompatImageView; a generated
 * subclass passes both views through the constructor into public final fields.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding extends ViewDataBinding
{
    public final CardView cardView;
    public final AppCompatImageView imageView;

    protected CardImageBinding(final Object o, final View view, final int n, final CardView cardView, final AppCompatImageView imageView) {
        super(o, view, n);
        this.cardView = cardView;
        this.imageView = imageView;
    }
}
