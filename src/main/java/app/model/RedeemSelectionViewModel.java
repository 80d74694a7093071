/*
 * Drives the redemption picker on a points screen. It shows or hides the input, enables the
 * spinner and submit button together, and reads the chosen redemption's reference number from the
 * spinner. Every setter except setHint sets the model on the binding again, so the layout picks up
 * the new state.
 */
package app.model;

import android.view.View;

import app.databinding3.PointsTrsBinding;

import com.elsavex.advoticssalesforce.models.RedemptionModel;

public class RedeemSelectionViewModel extends BaseViewModel {

    private PointsTrsBinding binder;

    private boolean visible = false;
    private boolean enabled = false;
    private String redeemId = "";
    private String hint = "";

    public RedeemSelectionViewModel(PointsTrsBinding binder) {
        this.binder = binder;
    }

    @Override
    public void refreshBinding(boolean invalidate) {
        super.refreshBinding(invalidate);
        binder.setPointsViewModel(this);
    }

    /**
     * Clears any icons on the input field before the visibility change is bound.
     */
    public void setVisible(boolean visible) {
        binder.inputField.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        this.visible = visible;
        binder.setPointsViewModel(this);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        binder.spinner.setEnabled(this.enabled);
        binder.submitButton.setEnabled(this.enabled);
        binder.setPointsViewModel(this);
    }

    public String getHint() {
        return hint;
    }

    public int getVisibility() {
        return visible ? View.VISIBLE : View.GONE;
    }

    /**
     * When the spinner's selection is null or not a RedemptionModel, the last value found is
     * returned. Before any match, that value is an empty string.
     */
    public String getRedeemId() {
        Object item = binder.spinner.getSelectedItem();
        if (item instanceof RedemptionModel) {
            redeemId = ((RedemptionModel) item).getReferenceNo();
        }
        return redeemId;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
