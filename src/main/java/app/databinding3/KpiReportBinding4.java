/*
 * Binds the KPI report layout to a period title, a subtitle string and an observable performance
 * record. Each setter sets one dirty bit and requests a rebind; executeBindings builds the display
 * strings only for the bits that are set and writes them into four text views held by the
 * superclass. Views without binding tags are found by id and handed to the superclass constructor.
 * The performance record is observed, but only whole-object change notifications cause a rebind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.FrontCollectorPerformance;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Dirty bits: 0x1 performance, 0x2 title, 0x4 subtitle, 0x8 rebind everything.
 */
public class KpiReportBinding4 extends CollectorPerformanceBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 12 are views found by layout id; slots 1 to 4 are the tagged text views.
    sViewsWithIds.put(R.id.errorLayout, 5);
    sViewsWithIds.put(R.id.imageViewError, 6);
    sViewsWithIds.put(R.id.textViewError, 7);
    sViewsWithIds.put(R.id.textViewDescription, 8);
    sViewsWithIds.put(R.id.swipeRefreshKPIReport, 9);
    sViewsWithIds.put(R.id.recViewKPIReport, 10);
    sViewsWithIds.put(R.id.progressBarListKPI, 11);
    sViewsWithIds.put(R.id.buttonPeriode, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public KpiReportBinding4(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots cover the root, the four tagged text views and the eight id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));

  }

  /**
   * Unknown ids return false; a value of the wrong type for a known id fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet;
    if (235 == variableId) {
      setTitle((String) variable);
      variableSet = true;
    } else if (227 == variableId) {
      setSubtitle((String) variable);
      variableSet = true;
    } else if (351 == variableId) {
      setPerformance((FrontCollectorPerformance) variable);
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

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is part of every mask used in executeBindings, so this forces all three outputs to be
      // rewritten.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  private KpiReportBinding4(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives setPerformance observer slot 0.
    super(bindingComponent, root, 1,
        (Button) bindings[12],
        (LinearLayout) bindings[5],
        (ImageView) bindings[6],
        (ProgressBar) bindings[11],
        (RecyclerView) bindings[10],
        (SwipyRefreshLayout) bindings[9],
        (TextView) bindings[8],
        (TextView) bindings[7],
        (TextView) bindings[2],
        (TextView) bindings[1],
        (TextView) bindings[3],
        (TextView) bindings[4]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleText.setTag(null);
    this.amountText.setTag(null);
    this.dateText.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.title = title;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(235);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(@Nullable String subtitle) {
    this.subtitle = subtitle;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(227);
    super.requestRebind();
  }

  @Override
  public void setPerformance(@Nullable FrontCollectorPerformance performance) {
    // Registers the record in slot 0 so its notifications reach onFieldChange; null unregisters
    // the earlier one.
    updateRegistration(0, performance);
    this.performance = performance;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(351);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangePerformance((FrontCollectorPerformance) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 (the whole object changed) marks the record dirty; notifications for single
   * properties return false and leave the views as they are.
   */
  private boolean onChangePerformance(FrontCollectorPerformance performance, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the bits under the lock keeps a change made during this pass from
      // being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = this.title;
    java.lang.String subtitle = this.subtitle;
    com.elsavex.advoticssalesforce.models.FrontCollectorPerformance performance = this.performance;
    java.lang.String titleAndroidStringPeriodeJava = null;
    java.lang.String performanceId = null;
    java.lang.String performanceName = null;
    java.lang.String performanceIdToString = null;

    // Mask 0xa is the title bit or the full-rebind bit; a null title yields "Periode: null"
    // through string concatenation.
    if ((dirtyFlags & 0xaL) != 0) {
      // read "Periode: " + title
      titleAndroidStringPeriodeJava = "Periode: " + title;
    }
    if ((dirtyFlags & 0xcL) != 0) {

      TextViewBindingAdapter.setText(this.statusText, subtitle);
    }
    // With a null record, id and name stay null, so the id text becomes "ID: null" and the name
    // view is set to null.
    if ((dirtyFlags & 0x9L) != 0) {

      if (performance != null) {
        // read performance.getId()
        performanceId = performance.getId();
        // read performance.getName()
        performanceName = performance.getName();
      }

      // read "ID: " + performance.getId()
      performanceIdToString = "ID: " + performanceId;
    }
    if ((dirtyFlags & 0x9L) != 0) {

      this.subtitleText.setText(performanceIdToString);
      this.amountText.setText(performanceName);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      this.dateText.setText(titleAndroidStringPeriodeJava);
    }
  }
}
