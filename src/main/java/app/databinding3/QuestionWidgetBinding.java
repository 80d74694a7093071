/*
 * Concrete data binding for a survey question widget. A LinearLayout root holds an included
 * default question layout and an EditText. It observes a SurveyQuestion view model and the
 * included binding. Property notifications set dirty bits through onFieldChange. executeBindings
 * reads those bits to decide whether to refresh the root's visibility, the included layout's
 * question text, or both, and then runs the included binding's pending work.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion;

public class QuestionWidgetBinding extends BaseViewBinding2 {

  /**
   * Three slots: the root's include of default_question_layout fills slot 1 and becomes the
   * included binding.
   */
  private static final IncludedLayouts sIncludes
      = new IncludedLayouts(3);

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(0, new String[] {"default_question_layout"},
        new int[] {1}, new int[] {R.layout.default_question_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.question_widget, 2);
  }
  private final LinearLayout container;

  /**
   * Dirty bits: 0x1 included binding changed, 0x2 view model replaced or fully changed, 0x4
   * property 122, 0x8 property 277, 0x10 invalidateAll.
   */
  private long mDirtyFlags = -1;

  /**
   * Binds an already inflated view hierarchy.
   *
   * @param bindingComponent The bindable or factory to use.
   * @param view The root of the layout to be bound.
   */
  public QuestionWidgetBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  @Override public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 103 is accepted; any other id returns false.
    if (103 == variableId) {
      setViewModel((SurveyQuestion) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts, because executeBindings runs it as part of
    // this pass.
    if (includedLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override public void invalidateAll() {
    synchronized(this) {
        // Assigns the 0x10 bit, which lies in both masks, then invalidates the included binding so
        // the whole tree rebinds.
        mDirtyFlags = 16;
    }
    includedLayout.invalidateAll();
    requestRebind();
  }

  private QuestionWidgetBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // Two local observable fields: 0 for the included Question2Binding2 and 1 for the view model.
    // The EditText comes from slot 2, mapped by the question_widget id.
    super(bindingComponent, root_, 2, (Question2Binding2) bindings[1],
        (EditText) bindings[2]);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  @Override
  public void setViewModel(SurveyQuestion viewModel) {
    // Moves observation to the new model on local field 1, so its property changes reach
    // onFieldChange.
    updateRegistration(1, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // Returning true tells the framework a rebind is needed; any other local field returns false.
    switch (localFieldId) {
      case 0 :
        return handleDefaultQuestionChange((Question2Binding2) object, fieldId);
      case 1 :
        return handleQuestionChange((SurveyQuestion) object, fieldId);
    }
    return false;
  }
  private boolean handleDefaultQuestionChange(Question2Binding2 object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Bit 0x1 lies outside every mask that executeBindings tests, so this only marks the
          // binding as pending.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean handleQuestionChange(SurveyQuestion object, int fieldId) {
    // Field id 0 means all properties changed, so it sets the same bit as replacing the model.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
      case 122: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
      case 277: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    java.lang.String questionTextViewModel = null;
    int viewModelVisibility = 0;
    com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion viewModel = this.viewModel;

    // 0x1e covers bits 0x2, 0x4, 0x8 and 0x10. Visibility uses 0x16 and text uses 0x1a, so a
    // change to property 122 (0x4) refreshes only visibility and one to property 277 (0x8)
    // refreshes only the text.
    if ((dirtyFlags & 0x1eL) != 0) {
      // With a null model the defaults remain: visibility 0, which is View.VISIBLE, and null
      // question text.
      if (((dirtyFlags & 0x16L) != 0) && viewModel != null) {
        viewModelVisibility = viewModel.getVisibility();
      }
      if (((dirtyFlags & 0x1aL) != 0) && viewModel != null) {
        questionTextViewModel = viewModel.getQuestionText();
      }
    }
    if (((dirtyFlags & 0x16L) != 0)) {
      this.container.setVisibility(viewModelVisibility);
    }
    if (((dirtyFlags & 0x1aL) != 0)) {
      includedLayout.setQuestionText(questionTextViewModel);
    }
    // Runs on every pass, whatever the flags, so changes pending in the included layout are
    // applied as well.
    ViewDataBinding.executeBindingsOn(includedLayout);
  }
}
