package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obroza.ui.button.AdvoButtonPrimary;

public abstract class HeaderListBinding extends ViewDataBinding {
  public final StatusCardBinding header;

  public final ImageView image;

  public final AdvoButtonPrimary button;

  public final LinearLayout container;

  public final RecyclerView list;

  public final TextView emptyLabel;

  /**
   * Both flags are boxed and stay null until their setters run; null is distinct from false.
   */
  protected Boolean loading;

  protected Boolean visible;

  /**
   * constraintLayout is accepted but not stored.
   */
  protected HeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, StatusCardBinding header, ImageView image,
      AdvoButtonPrimary button, LinearLayout container, RecyclerView list, TextView emptyLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    // Registers the included header so that executing this binding also executes the header's
    // pending bindings.
    setContainedBinding(this.header);
    this.image = image;
    this.button = button;
    this.container = container;
    this.list = list;
    this.emptyLabel = emptyLabel;
  }

  public abstract void setLoading(Boolean loading);

  public abstract void setVisible(Boolean visible);
}
