/*
 * Abstract base for a catalogue row binding: it holds an AttributePair in catalogueItem and leaves
 * to subclasses how setCatalogueItem applies it.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.b.b.AttributePair;

public abstract class CatalogueItemBinding extends ViewDataBinding {
  protected CatalogueItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  protected AttributePair catalogueItem;

  public abstract void setCatalogueItem(@Nullable AttributePair catalogueItem);
}
