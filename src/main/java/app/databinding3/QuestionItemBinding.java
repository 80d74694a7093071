/*
 * Binds one survey question row built from three included layouts: a question layout and two image
 * item layouts. setViewModel registers the SurveyQuestion as observable field 2, so its property
 * changes reach onFieldChange, which sets a dirty bit per field and property. executeBindings
 * reads the flags, updates the row's visibility and question text, then flushes each included
 * binding. hasPendingBindings and invalidateAll likewise reach into all three includes, so the row
 * behaves as one unit.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion;

public class QuestionItemBinding extends ToolbarPanelBinding {
  
  /**
   * Slot 0 includes default_question_layout in slot 1 and default_image_item_layout in slots 2 and
   * 3; with no VIEW_IDS, the 4-entry array holds only the root and these three includes.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  
  private static final SparseIntArray VIEW_IDS = null;
  
  private final LinearLayout layoutRoot;
  
  private long mDirtyFlags = -1L;
  
  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    INCLUDES.setIncludes(0, new String[] { "default_question_layout", "default_image_item_layout", "default_image_item_layout" }, new int[] { 1, 2, 3 }, new int[] { R.layout.default_question_layout, R.layout.default_image_item_layout, R.layout.default_image_item_layout });
  }
  
  public QuestionItemBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 4, INCLUDES, VIEW_IDS));
  }
  
  private QuestionItemBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // localFieldCount 4 gives local field ids 0 to 3, the ids onFieldChange switches on; the
    // includes go to the base in slot order 3, 2, 1.
    super(paramDataBindingComponent, paramView, 4, (ProgressItemBinding)paramArrayOfObject[3], (ProgressItemBinding)paramArrayOfObject[2], (Question2Binding2)paramArrayOfObject[1]);
    this.layoutRoot = (LinearLayout)paramArrayOfObject[0];
    this.layoutRoot.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  /**
   * Returning true only for field id 0 makes the base request a rebind; any other property change
   * of this include is ignored here, and onChangeItemModel2 and onChangeSurveyModel work the same
   * way with bits 0x8 and 0x1.
   */
  private boolean onChangeItemModel(ProgressItemBinding paramProgressItemBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeItemModel2(ProgressItemBinding paramProgressItemBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Sets 0x4 for a whole-object change, 0x10 for property id 122 and 0x20 for property id 277; any
   * other id returns false and triggers no rebind.
   */
  private boolean onChangeQuestion(SurveyQuestion paramSurveyQuestion, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
        return true;
      }
    }
    if (paramInt == 122) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10L;
        return true;
      }
    }
    if (paramInt == 277) {
      synchronized (this) {
        this.mDirtyFlags |= 0x20L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeSurveyModel(Question2Binding2 paramQuestion2Binding2, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    SurveyQuestion surveyQuestion = this.viewModel;
    int visibility = 0;
    String questionText = null;
    // 0x54 marks changes that affect the visibility, 0x64 those that affect the question text.
    if ((l & 0x74L) != 0L) {
      // A null viewModel leaves visibility at 0 (View.VISIBLE) and the text null instead of
      // failing.
      if ((l & 0x54L) != 0L && surveyQuestion != null)
        visibility = surveyQuestion.getVisibility(); 
      if ((l & 0x64L) != 0L && surveyQuestion != null)
        questionText = surveyQuestion.getQuestionText(); 
    } 
    if ((l & 0x54L) != 0L)
      this.layoutRoot.setVisibility(visibility);
    if ((l & 0x64L) != 0L)
      this.progressView.setQuestionText(questionText);
    // The includes run after this binding's own updates, so the question text set on progressView
    // just above is applied in the same pass.
    executeBindingsOn(this.progressView);
    executeBindingsOn(this.footerView);
    executeBindingsOn(this.headerView);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Checks this binding's own flags under the lock first, then each include, so a pending
      // change in any part reports true.
      if (this.mDirtyFlags != 0L)
        return true; 
    }
    if (this.progressView.hasPendingBindings())
      return true; 
    if (this.footerView.hasPendingBindings())
      return true; 
    if (this.headerView.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x40 lies in both masks 0x54 and 0x64, so the first pass after construction sets
      // visibility and text; each include is also invalidated so it redraws fully.
      this.mDirtyFlags = 64L;
    }
    this.progressView.invalidateAll();
    this.footerView.invalidateAll();
    this.headerView.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is handled as the Question2Binding2 include, fields 1 and 3 as the two
    // ProgressItemBinding includes and field 2 as the SurveyQuestion; the default case returns
    // false, so no rebind follows.
    switch (localFieldId) {
      default:
        return false;
      case 3:
        return onChangeItemModel2((ProgressItemBinding)object, fieldId);
      case 2:
        return onChangeQuestion((SurveyQuestion)object, fieldId);
      case 1:
        return onChangeItemModel((ProgressItemBinding)object, fieldId);
      case 0:
        break;
    } 
    return onChangeSurveyModel((Question2Binding2)object, fieldId);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean bool = true;
    if (103 == variableId) {
      setViewModel((SurveyQuestion)variable);
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public void setViewModel(SurveyQuestion paramSurveyQuestion) {
    // Registers first, so the observer moves to the new object and drops the old one before the
    // 0x4 bit schedules a rebind.
    updateRegistration(2, paramSurveyQuestion);
    this.viewModel = paramSurveyQuestion;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }
}
