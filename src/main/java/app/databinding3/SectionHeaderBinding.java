package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding that exposes only the bottom sheet, list and history button views; the subclass fills
 * them from its mapped view array.
 */
public abstract class SectionHeaderBinding extends ViewDataBinding {
  
  public final RelativeLayout bottomSheet;
  
  public final RecyclerView recyclerView;
  
  public final TextView historyButton;
  
  protected SectionHeaderBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout paramRelativeLayout, View paramView1, RecyclerView paramRecyclerView, TextView paramTextView1, TextView paramTextView2) {
    super(bindingComponent, root, localFieldCount);
    this.bottomSheet = paramRelativeLayout;
    this.recyclerView = paramRecyclerView;
    // Only the second TextView is kept as historyButton; the extra View and the first TextView are
    // accepted but not stored.
    this.historyButton = paramTextView2;
  }
}
