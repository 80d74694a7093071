/*
 * Binds the dashboard layout to two variables: an observable banner model supplying user id,
 * points, token and a play flag, and a fragment supplying visibilities and click targets. Setters
 * and property-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits, reads just the values whose bits are set, and pushes them into the
 * views. Three reusable listener classes forward clicks to fragment methods; a listener is
 * attached only while a fragment is set. The private constructor must run invalidateAll so the
 * first pass writes every view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardFragment;
import app.model.TokenBalanceViewModel;
import com.glide.slider.library.SliderLayout;

public class DashboardBinding extends BaseDashboardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views reached by layout id rather than by binding tag; the value is the view's slot in the
   * bindings array (slots 9 to 11, after the tagged views in 0 to 8).
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.slider_advertisement, 9);
    sViewsWithIds.put(R.id.dashboard_yearly_spend_widget, 10);
    sViewsWithIds.put(R.id.dashboard_grid_options, 11);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final TextView yearlySpendLabel;

  @NonNull
  private final LinearLayout yearlyLayout;

  @NonNull
  private final TextView spendLabel;

  @NonNull
  private final TextView subtitle;

  @NonNull
  private final TextView gridButton;

  @NonNull
  private final TextView optionsButton;

  // listeners
  private DashboardBinding.DashboardAdClickListener advertisementListener;

  /**
   * The three listener fields start null, are created on the first bind pass with a non-null
   * fragment, and are then reused, with bind re-pointing them at the current fragment.
   */
  private DashboardBinding.DashboardGridClickListener gridOptionsListener;

  private DashboardBinding.DashboardSpendClickListener widgetClickListener;

  /**
   * Bits: 0x1 banner replaced or fully changed, 0x2 fragment replaced, 0x4 userId changed, 0x8
   * formattedPoint changed, 0x10 token changed, 0x20 rebind everything. Starting at -1 (all bits
   * set) makes hasPendingBindings report true before the first pass.
   */
  private long mDirtyFlags = -1L;

  public DashboardBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the number of binding slots: root plus eight tagged views (0 to 8) and the three
    // id-mapped views (9 to 11).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));

  }

  /**
   * Returns true only for the two known variable ids and routes each to its typed setter; a value
   * of the wrong type for a known id fails the cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet;
    if (353 == variableId) {
      setBanner((TokenBalanceViewModel) variable);
      variableSet = true;
    } else if (345 == variableId) {
      setDashboard((DashboardFragment) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * 0x20 is included in every mask tested in executeBindings, so after this call the next pass
   * rereads and rewrites all bound views.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  private DashboardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observer slot 0, which setBanner uses for the banner
    // model.
    super(bindingComponent, root, 1,
        (RecyclerView) bindings[11],
        (TextView) bindings[10],
        (SliderLayout) bindings[9],
        (LinearLayout) bindings[7],
        (LinearLayout) bindings[5]);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clearing the binding tags keeps the tag strings the mapper used from remaining on the views.
    this.rootLayout.setTag(null);
    this.yearlySpendLabel = (TextView) bindings[1];
    this.yearlySpendLabel.setTag(null);
    this.yearlyLayout = (LinearLayout) bindings[2];
    this.yearlyLayout.setTag(null);
    this.spendLabel = (TextView) bindings[3];
    this.spendLabel.setTag(null);
    this.subtitle = (TextView) bindings[4];
    this.subtitle.setTag(null);
    this.gridButton = (TextView) bindings[6];
    this.gridButton.setTag(null);
    this.optionsButton = (TextView) bindings[8];
    this.optionsButton.setTag(null);
    this.bannerSlider.setTag(null);
    this.hiddenLayout.setTag(null);
    setRootTag(root);
    // Runs last so every field is assigned before the full first bind is scheduled.
    invalidateAll();
  }

  @Override
  public void setBanner(@Nullable TokenBalanceViewModel data) {
    // Registers the model in observer slot 0, so its property notifications come back through
    // onFieldChange; passing null drops the previous registration.
    updateRegistration(0, data);
    this.banner = data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(353);
    super.requestRebind();
  }

  @Override
  public void setDashboard(@Nullable DashboardFragment dashboard) {
    // The fragment is not observed, so its visibilities and listeners refresh only when this
    // setter runs again or invalidateAll is called.
    this.dashboard = dashboard;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(345);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeData((TokenBalanceViewModel) object, fieldId);
    }
    return false;
  }

  /**
   * Maps banner property ids to dirty bits: 0 (whole object) to 0x1, 168 to 0x4, 297 to 0x8, 260
   * to 0x10; any other id returns false and schedules nothing.
   */
  private boolean onChangeData(TokenBalanceViewModel data, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == 168) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    } else if (fieldId == 297) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    } else if (fieldId == 260) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under the lock means a change arriving during this pass sets new bits
      // and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TokenBalanceViewModel data = this.banner;
    java.lang.String dataFormattedPoint = null;
    java.lang.String dataUserId = null;
    java.lang.String dataToken = null;
    boolean canPlayViewVISIBLEViewGONE = false;
    com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardFragment dashboard = this.dashboard;
    int dashboardHiddenVisibility = 0;
    int dashboardSecondaryVisibility = 0;
    java.lang.Boolean canPlayDataInt0 = null;
    int canPlayViewGONEViewVISIBLE = 0;
    app.databinding3.DashboardBinding.DashboardSpendClickListener dashboardLogoutAndroidViewViewOnClickListener = null;
    app.databinding3.DashboardBinding.DashboardGridClickListener dashboardToggleSecondaryAndroidViewViewOnClickListener = null;
    int dashboardLogoutVANDROIDVISIBLEVGONE = 0;
    app.databinding3.DashboardBinding.DashboardAdClickListener dashboardOnPointsClickedAndroidViewViewOnClickListener = null;

    // 0x3d is every banner-related bit plus 0x20, so a change only to the fragment (0x2) skips all
    // banner reads.
    if ((dirtyFlags & 0x3dL) != 0) {

      if ((dirtyFlags & 0x29L) != 0) {
        // read data.formattedPoint
        dataFormattedPoint = (data != null) ? data.getFormattedPoint() : null;
      }
      if ((dirtyFlags & 0x25L) != 0) {
        // read data.userId
        dataUserId = (data != null) ? data.getUserId() : null;
      }
      if ((dirtyFlags & 0x31L) != 0) {
        // read data.token
        dataToken = (data != null) ? data.getToken() : null;
      }
      // canPlay has no bit of its own; it is reread only when the whole banner changes or on a
      // full rebind. A null banner or null flag unboxes to false, giving View.GONE.
      if ((dirtyFlags & 0x21L) != 0) {
        // read data.canPlay
        canPlayDataInt0 = (data != null) ? data.getCanPlay() : null;
        // read ViewDataBinding.safeUnbox(data.canPlay)
        canPlayViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(canPlayDataInt0);
        if ((dirtyFlags & 0x21L) != 0) {
          if (canPlayViewVISIBLEViewGONE) {
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x40L;
          }
        }

        // read data.canPlay? View.VISIBLE : View.GONE
        canPlayViewGONEViewVISIBLE = canPlayViewVISIBLEViewGONE ? View.VISIBLE : View.GONE;
      }
    }
    // With a null fragment the listeners stay null and the visibilities stay 0, which equals
    // View.VISIBLE, so clicks are cleared and those views are shown.
    if ((dirtyFlags & 0x22L) != 0) {

      if (dashboard != null) {
        // read dashboard::onScanCardClicked
        dashboardLogoutAndroidViewViewOnClickListener = (((widgetClickListener == null) ? (widgetClickListener = new DashboardBinding.DashboardSpendClickListener()) : widgetClickListener).bind(dashboard));
        // read dashboard::getHiddenVisibility
        dashboardHiddenVisibility = dashboard.getHiddenVisibility();
        // read dashboard::logout
        dashboardLogoutVANDROIDVISIBLEVGONE = dashboard.getPointRewardVisibility();
        // read dashboard::getSecondaryVisibility
        dashboardSecondaryVisibility = dashboard.getSecondaryVisibility();
        // read dashboard::onPinClicked
        dashboardToggleSecondaryAndroidViewViewOnClickListener = (((gridOptionsListener == null) ? (gridOptionsListener = new DashboardBinding.DashboardGridClickListener()) : gridOptionsListener).bind(dashboard));
        // read dashboard::onPointsClicked
        dashboardOnPointsClickedAndroidViewViewOnClickListener = (((advertisementListener == null) ? (advertisementListener = new DashboardBinding.DashboardAdClickListener()) : advertisementListener).bind(dashboard));
      }
    }
    // subtitle gets its visibility from canPlay here and its text from token below, under separate
    // bits.
    if ((dirtyFlags & 0x21L) != 0) {

      this.subtitle.setVisibility(canPlayViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x25L) != 0) {

      TextViewBindingAdapter.setText(this.yearlySpendLabel, dataUserId);
    }
    // Passing a null listener here removes any click handler from an earlier fragment.
    if ((dirtyFlags & 0x22L) != 0) {

      this.yearlyLayout.setOnClickListener(dashboardOnPointsClickedAndroidViewViewOnClickListener);
      this.yearlyLayout.setVisibility(dashboardLogoutVANDROIDVISIBLEVGONE);
      this.gridButton.setOnClickListener(dashboardLogoutAndroidViewViewOnClickListener);
      this.optionsButton.setOnClickListener(dashboardToggleSecondaryAndroidViewViewOnClickListener);
      this.bannerSlider.setVisibility(dashboardSecondaryVisibility);
      this.hiddenLayout.setVisibility(dashboardHiddenVisibility);
    }
    if ((dirtyFlags & 0x29L) != 0) {

      TextViewBindingAdapter.setText(this.spendLabel, dataFormattedPoint);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      TextViewBindingAdapter.setText(this.subtitle, dataToken);
    }
  }
  // Listener Stub Implementations
  public static class DashboardSpendClickListener implements View.OnClickListener{
    private DashboardFragment value;
    /**
     * Returns null for a null fragment so the caller sets no click handler; otherwise returns this
     * same instance re-pointed at the new fragment.
     */
    public DashboardBinding.DashboardSpendClickListener bind(DashboardFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
      // Reached only through an instance that bind returned, which happens only after a non-null
      // fragment was stored.
      this.value.onScanCardClicked(view); 
    }
  }
  public static class DashboardGridClickListener implements View.OnClickListener{
    private DashboardFragment value;
    public DashboardBinding.DashboardGridClickListener bind(DashboardFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
      this.value.onPinClicked(view); 
    }
  }
  public static class DashboardAdClickListener implements View.OnClickListener{
    private DashboardFragment value;
    public DashboardBinding.DashboardAdClickListener bind(DashboardFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
      this.value.onPointsClicked(view); 
    }
  }
}
