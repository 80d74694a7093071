package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obroza.ui.text.AdvoTextSubtitle;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {
  public final ImageView icon;

  public final ImageView avatar;

  public final ImageView badge;

  public final AdvoTextSubtitle title;

  public final AdvoTextSubtitle subtitle;

  /**
   * The LinearLayout container argument is not kept in a field, so this binding exposes only the
   * three images and the two subtitles.
   */
  protected ProfileHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView avatar, ImageView badge, LinearLayout container,
      AdvoTextSubtitle title, AdvoTextSubtitle subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.avatar = avatar;
    this.badge = badge;
    this.title = title;
    this.subtitle = subtitle;
  }
}
