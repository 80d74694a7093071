/*
 * Base for a profile screen binding. A subclass passes its inflated views to the constructor,
 * which keeps the avatar, primary button, header and body layouts, item list, subtitle and heading
 * as public final fields for callers. setName is left to the subclass, which can keep the value in
 * the protected name field. No other variables are declared here.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obroza.ui.button.AdvoButtonPrimary;
import com.obroza.ui.text.AdvoTextBody;
import com.obroza.ui.text.AdvoTextH1;
import com.obroza.ui.text.AdvoTextH3;

public abstract class ProfileBinding2 extends ViewDataBinding {

  public final ImageView ivAvatar;

  public final AdvoButtonPrimary btnPrimary;

  public final ConstraintLayout clHeader;

  public final ConstraintLayout clBody;

  public final RecyclerView rvItems;

  public final AdvoTextBody tvSubtitle;

  public final AdvoTextH1 tvHeading;

  /**
   * Read by subclasses when they apply the name to their views.
   */
  protected String name;

  protected ProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, AdvoButtonPrimary btnPrimary, ImageView extra, ImageView extra1,
      ConstraintLayout clHeader, ConstraintLayout clTotal, ConstraintLayout clBody,
      RecyclerView rvItems, AdvoTextBody extra3, AdvoTextH3 extra2, AdvoTextBody tvSubtitle,
      AdvoTextH1 tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.btnPrimary = btnPrimary;
    this.clHeader = clHeader;
    this.clBody = clBody;
    this.rvItems = rvItems;
    this.tvSubtitle = tvSubtitle;
    this.tvHeading = tvHeading;
  }

  public abstract void setName(String name);

}
