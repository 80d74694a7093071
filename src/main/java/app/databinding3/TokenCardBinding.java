/*
 * Binds a token balance card. A TokenBalanceViewModel supplies four texts, an expanded flag shows
 * or hides the empty layout and divider, and a RecyclerAdapter is set on the list. The summary is
 * observed as local field 0, so its property changes arrive through onFieldChange. The included
 * layout in slot 8, held as headerView, is local field 1, and its pass is forwarded at the end of
 * executeBindings. Setters and change handlers only set bits in mDirtyFlags. executeBindings takes
 * and clears them, recomputes each value whose mask matches and writes only those views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.TokenBalanceViewModel;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;

public class TokenCardBinding extends SummaryCardBinding2 {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The index-0 entry places the included progress layout under the root as slot 8; slots 9 to
    // 12 are found by id, and slots 0 to 7 are the views whose tags the constructor clears.
    sIncludes = new IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[]{"progress_layout"},new int[]{8},new int[]{R.layout.progress_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_card,9);
    sViewsWithIds.put(R.id.playToken,10);
    sViewsWithIds.put(R.id.lytEmpty,11);
    sViewsWithIds.put(R.id.tvEmptyTitle,12);
  }
  private final android.widget.RelativeLayout rootLayout;
  private final androidx.recyclerview.widget.RecyclerView rvPlay;
  private final android.widget.LinearLayout lytEmpty;
  private final android.view.View vDivider;
  private final android.widget.TextView tvEmptyTitle;
  /**
   * 0x1 whole summary, 0x2 headerView, 0x4 expanded, 0x8 agent, 0x10, 0x20, 0x40 and 0x80 summary
   * properties 117, 55, 230 and 260, and 0x100 full invalidation; bits from 0x200 up only record
   * which branch a condition took.
   */
  private long mDirtyFlags = -1L;

  public TokenCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    switch(variableId) {
      // Ids 303, 97 and 336 go to the typed setters; any other id returns false, and a value of
      // the wrong type fails at the cast.
      case 303 :
        setSummary((TokenBalanceViewModel) variable);
        return true;
      case 97 :
        setExpanded((Boolean) variable);
        return true;
      case 336 :
        setAgent((RecyclerAdapter) variable);
        return true;
    }
    return false;
  }

  private TokenCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[10]
        , (SelectedIndexBinding) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rvPlay = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.rvPlay.setTag(null);
    this.lytEmpty = (android.widget.LinearLayout) bindings[2];
    this.lytEmpty.setTag(null);
    this.vDivider = (android.view.View) bindings[4];
    this.vDivider.setTag(null);
    this.tvEmptyTitle = (android.widget.TextView) bindings[7];
    this.tvEmptyTitle.setTag(null);
    this.totalLabel.setTag(null);
    this.subtotalLabel.setTag(null);
    this.footerLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x100 is contained in every mask executeBindings tests (0x104, 0x108, 0x111, 0x121, 0x141,
      // 0x181), so this one bit recomputes all texts, visibilities and the adapter.
      mDirtyFlags = 0x100L;
    }
    // The included layout is invalidated as well, otherwise its own views would keep stale values
    // after a full invalidation.
    headerView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerView.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void setSummary(TokenBalanceViewModel Summary) {
    // updateRegistration moves the local-field-0 observer from any previous summary to this one,
    // so later property changes on the new model reach onChangeSummary.
    updateRegistration(0, Summary);
    this.summary = Summary;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(303);
    super.requestRebind();
  }
  @Override
  public void setExpanded(Boolean Expanded) {
    this.expanded = Expanded;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }
  @Override
  public void setAgent(RecyclerAdapter Agent) {
    this.agent = Agent;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(336);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSummary((TokenBalanceViewModel) object, fieldId);
      case 1 :
        return onChangeHeaderView((SelectedIndexBinding) object, fieldId);
    }
    return false;
  }
  // the summary's own property ids mark only the text bound to that property as dirty
  private boolean onChangeSummary(TokenBalanceViewModel Summary, int fieldId) {
    // fieldId 0 means every property changed; 0x1 is contained in all four summary masks, so all
    // four texts are recomputed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // For example, a change to property 117 sets 0x10, which only mask 0x111 contains, so just
    // footerLabel's text is recomputed; 55 maps to totalLabel, 230 to subtotalLabel and 260 to
    // tvEmptyTitle in the same way.
    if (fieldId == 117) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    if (fieldId == 55) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    if (fieldId == 230) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    if (fieldId == 260) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderView(SelectedIndexBinding HeaderView, int fieldId) {
    // Only a whole-binding change of the child sets 0x2; executeBindings forwards to headerView on
    // every pass whether or not this bit is set.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing under the lock lets a setter or change callback that fires during the
      // pass set a new bit and trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TokenBalanceViewModel summary = this.summary;
    java.lang.Boolean expanded = this.expanded;
    RecyclerAdapter agent = this.agent;

    java.lang.String remainingTokenPoint = null;
    java.lang.String formattedTokenBalance = null;
    java.lang.String tokenTitle = null;
    java.lang.String formattedCashBalance = null;
    boolean hasRemainingTokenPoint = false;
    boolean hasFormattedTokenBalance = false;
    boolean hasFormattedCashBalance = false;
    int expandedBooleanTRUEVISIBLEGONE = 0;
    java.lang.String tokenBalanceText = null;
    java.lang.String activePointText = null;
    java.lang.String pendingPointText = null;

    // 0x1f1 is the union of the four summary masks (0x111, 0x121, 0x141, 0x181), so the model is
    // not read at all when only expanded or agent changed.
    if ((dirtyFlags & 0x1f1L) != 0) {


      if ((dirtyFlags & 0x141L) != 0) {

        // With a null summary the getter is skipped, remainingTokenPoint stays null, and that null
        // is what hasValue receives.
        if (summary != null) {
          // read summary.getRemainingPoint()
          remainingTokenPoint = summary.getRemainingPoint();
        }
        // read ValidationUtils.hasValue(summary.getRemainingPoint())
        hasRemainingTokenPoint = ValidationUtils.hasValue(remainingTokenPoint);
        if((dirtyFlags & 0x141L) != 0) {
          if(hasRemainingTokenPoint) {
            dirtyFlags |= 0x10000L;
          }
          else {
            dirtyFlags |= 0x8000L;
          }
        }
      }
      if ((dirtyFlags & 0x111L) != 0) {

        if (summary != null) {
          // read summary.getFormattedToken()
          formattedTokenBalance = summary.getFormattedToken();
        }
        // read ValidationUtils.hasValue(summary.getFormattedToken())
        hasFormattedTokenBalance = ValidationUtils.hasValue(formattedTokenBalance);
        if((dirtyFlags & 0x111L) != 0) {
          if(hasFormattedTokenBalance) {
            dirtyFlags |= 0x400L;
          }
          else {
            dirtyFlags |= 0x200L;
          }
        }
      }
      // The play message has no hasValue check: it is set on tvEmptyTitle as returned, including
      // null.
      if ((dirtyFlags & 0x181L) != 0) {

        if (summary != null) {
          // read summary.getPlayMessage()
          tokenTitle = summary.getPlayMessage();
        }
      }
      if ((dirtyFlags & 0x121L) != 0) {

        if (summary != null) {
          // read summary.getFormattedCashBalance()
          formattedCashBalance = summary.getFormattedCashBalance();
        }
        // read ValidationUtils.hasValue(summary.getFormattedCashBalance())
        hasFormattedCashBalance = ValidationUtils.hasValue(formattedCashBalance);
        if((dirtyFlags & 0x121L) != 0) {
          if(hasFormattedCashBalance) {
            dirtyFlags |= 0x4000L;
          }
          else {
            dirtyFlags |= 0x2000L;
          }
        }
      }
    }
    // 0x104 matches an expanded change or a full invalidation; safeUnbox maps a null expanded to
    // false, so both lytEmpty and vDivider become GONE.
    if ((dirtyFlags & 0x104L) != 0) {

      if((dirtyFlags & 0x104L) != 0) {
        if(androidx.databinding.ViewDataBinding.safeUnbox(expanded)) {
          dirtyFlags |= 0x1000L;
        }
        else {
          dirtyFlags |= 0x800L;
        }
      }

      // read androidx.databinding.ViewDataBinding.safeUnbox(expanded) ? View.VISIBLE : View.GONE
      expandedBooleanTRUEVISIBLEGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(expanded)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // When the formatted token is empty by hasValue's test, footerLabel shows a resource string
    // formatted with a dash argument, looked up through that label's own resources.
    if ((dirtyFlags & 0x111L) != 0) {
      // read ValidationUtils.hasValue(summary.getFormattedToken()) ? summary.getFormattedToken() : footerLabel.getResources().getString(R.string.label_token_value, "-")
      tokenBalanceText = ((hasFormattedTokenBalance) ? (formattedTokenBalance) : (footerLabel.getResources().getString(R.string.label_token_value, "-")));
    }
    // Same fallback for the cash balance, shown on totalLabel with its own resource string.
    if ((dirtyFlags & 0x121L) != 0) {
      // read ValidationUtils.hasValue(summary.getFormattedCashBalance()) ? summary.getFormattedCashBalance() : totalLabel.getResources().getString(R.string.label_point_active_value, "-")
      activePointText = ((hasFormattedCashBalance) ? (formattedCashBalance) : (totalLabel.getResources().getString(R.string.label_point_active_value, "-")));
    }
    // Same fallback for the remaining point, shown on subtotalLabel.
    if ((dirtyFlags & 0x141L) != 0) {
      // read ValidationUtils.hasValue(summary.getRemainingPoint()) ? summary.getRemainingPoint() : subtotalLabel.getResources().getString(R.string.label_point_pending_value, "-")
      pendingPointText = ((hasRemainingTokenPoint) ? (remainingTokenPoint) : (subtotalLabel.getResources().getString(R.string.label_point_pending_value, "-")));
    }
    // 0x108 matches an agent change or a full invalidation; a null agent is passed to setAdapter
    // as is.
    if ((dirtyFlags & 0x108L) != 0) {

      this.rvPlay.setAdapter(agent);
    }
    if ((dirtyFlags & 0x104L) != 0) {

      this.lytEmpty.setVisibility(expandedBooleanTRUEVISIBLEGONE);
      this.vDivider.setVisibility(expandedBooleanTRUEVISIBLEGONE);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      TextViewBindingAdapter.setText(this.tvEmptyTitle, tokenTitle);
    }
    if ((dirtyFlags & 0x121L) != 0) {

      TextViewBindingAdapter.setText(this.totalLabel, activePointText);
    }
    if ((dirtyFlags & 0x141L) != 0) {

      TextViewBindingAdapter.setText(this.subtotalLabel, pendingPointText);
    }
    if ((dirtyFlags & 0x111L) != 0) {

      TextViewBindingAdapter.setText(this.footerLabel, tokenBalanceText);
    }
    // Forwarded on every pass without a mask, after this card's own views, so the included
    // layout's pending bindings run here as well.
    executeBindingsOn(headerView);
  }
}
