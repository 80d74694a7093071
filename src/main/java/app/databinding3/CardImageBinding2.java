/*
 * Abstract base whose subclasses pass the CardView and its image view in once through the
 * constructor, where they stay fixed; it declares no bindable variable and no abstract setter.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps the card view and the image view inside it.
 */
public abstract class CardImageBinding2 extends ViewDataBinding {

	public final CardView cardView;

	public final AppCompatImageView cardImage;

	protected CardImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
			CardView cardView, AppCompatImageView cardImage) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardView = cardView;
		this.cardImage = cardImage;
	}

}
