/*
 * Abstract data-binding holder for an activation form. It keeps the submit button, agreement check
 * box, three linear layouts and a toggle switch as public final fields. It also declares two bound
 * variables, an activation item and an activation listener, whose setters a concrete subclass
 * implements.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.marketing.view.activities.dds.activities.DDSActivationActivity;

import kpi.detail.model.AdvocateProgramInfo;

public abstract class DdsActivationBinding2 extends ViewDataBinding {

  public final Button submitButton;

  public final CheckBox agreeCheckBox;

  public final LinearLayout contentLayout;

  public final LinearLayout footerLayout;

  public final LinearLayout bottomLayout;

  public final SwitchCompat toggleSwitch;

  /**
   * Held as protected fields so a subclass can read them when it binds; like any object field they
   * start as null until assigned.
   */
  protected DDSActivationActivity.ActivationListener activationState;

  protected AdvocateProgramInfo activationItem;

  protected DdsActivationBinding2(Object bindingComponent, View root, int localFieldId,
                                  Button submitButton,
                                  CheckBox agreeCheckBox,
                                  LinearLayout contentLayout,
                                  LinearLayout footerLayout,
                                  LinearLayout bottomLayout,
                                  SwitchCompat toggleSwitch) {

    super(bindingComponent, root, localFieldId);
    this.submitButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.bottomLayout = bottomLayout;
    this.toggleSwitch = toggleSwitch;

  }

  public abstract void setActivationItem(AdvocateProgramInfo item);

  public abstract void setActivationState(DDSActivationActivity.ActivationListener listener);

}
