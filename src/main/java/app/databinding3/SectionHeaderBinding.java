package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding that exposes only the root layout, list and title views; the subclass fills
 * them from its mapped view array.
 */
public abstract class SectionHeaderBinding extends ViewDataBinding {
  
  public final RelativeLayout rootLayout;
  
  public final RecyclerView recyclerView;
  
  public final TextView titleText;
  
  protected SectionHeaderBinding(Object paramObject, View paramView, int paramInt, RelativeLayout paramRelativeLayout, View paramView1, RecyclerView paramRecyclerView, TextView paramTextView1, TextView paramTextView2) {
    super(paramObject, paramView, paramInt);
    this.rootLayout = paramRelativeLayout;
    this.recyclerView = paramRecyclerView;
    // Only the second TextView is kept as titleText; the extra View and the first TextView are
    // accepted but not stored.
    this.titleText = paramTextView2;
  }
}
