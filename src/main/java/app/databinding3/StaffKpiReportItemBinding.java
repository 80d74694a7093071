/*
 * Binds one KPI report row through Android data binding. setKpiItem, or setVariable with id 270,
 * stores the report item and marks dirty bit 0x1. executeBindings then formats the actual, gap and
 * target amounts with CurrencyFormatter and writes them, together with the label and percent text,
 * into five text views. invalidateAll uses bit 0x2; both bits fall under mask 0x3, so any set or
 * invalidation rewrites all five texts. The item is not observed, so changes inside it appear only
 * after another set or an invalidation.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.adapter.KpiReportAdapter;

import app.util.CurrencyFormatter;

public class StaffKpiReportItemBinding extends KpiReportBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only pembataskontenNOO is mapped by id, to slot 6, which the constructor casts to ImageView;
    // slots 1 to 5 hold the text views.
    sViewsWithIds.put(R.id.pembataskontenNOO, 6);
  }
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public StaffKpiReportItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private StaffKpiReportItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observed-field slots, and onFieldChange accordingly reports no changes.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the tags the layout used to locate these views during mapping.
    this.thirdText.setTag(null);
    this.fifthText.setTag(null);
    this.firstText.setTag(null);
    this.fourthText.setTag(null);
    this.secondText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setKpiItem(KpiReportAdapter.ReportItem kpiItem) {
    this.kpiItem = kpiItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 270 before the rebind is scheduled.
    notifyPropertyChanged(270);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (270 == variableId) {
      setKpiItem((KpiReportAdapter.ReportItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Copied once, so every text written in this pass comes from the same item reference.
    KpiReportAdapter.ReportItem kpiItem = this.kpiItem;
    java.lang.String formattedTarget = null;
    java.lang.String formattedGap = null;
    java.lang.String formattedActual = null;
    java.lang.String kpiItemLabel = null;
    java.lang.String kpiItemPercentText = null;

    // For example, after setKpiItem the flags are 0x1, and 0x1 & 0x3 is non-zero, so this block
    // and the writes below run; with flags at 0, no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {
        // Fetched on every pass; if it returns null, the three amount strings stay null.
        CurrencyFormatter currencyFormatter = CurrencyFormatter.getInstance();
        Double kpiItemActual = null;
        Double kpiItemGap = null;
        Double kpiItemTarget = null;

        // With no item, the label and percent stay null, and null Doubles are passed to
        // formatThousands.
        if (kpiItem != null) {
          kpiItemActual = kpiItem.getActual();
          kpiItemGap = kpiItem.getGap();
          kpiItemTarget = kpiItem.getTarget();
          kpiItemPercentText = kpiItem.getPercentText();
          kpiItemLabel = kpiItem.getLabel();
        }

        if (currencyFormatter != null) {
          formattedActual = currencyFormatter.formatThousands(kpiItemActual);
          formattedGap = currencyFormatter.formatThousands(kpiItemGap);
          formattedTarget = currencyFormatter.formatThousands(kpiItemTarget);
        }
    }
    // Pairing as bound: thirdText shows the target, fifthText the gap, firstText the label,
    // fourthText the percent, and secondText the actual amount.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, formattedTarget);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthText, formattedGap);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, kpiItemLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, kpiItemPercentText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, formattedActual);
    }
  }
}
