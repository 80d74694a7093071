package app.warranty.pager;

import android.widget.Button;

/**
 * What the warranty claim detail host asks of its screen controller once a claim scan comes back.
 */
public interface WarrantyDetailListener {

    Button getClaimButton();

    Boolean getClaimEnabled();

    void setClaimEnabled(boolean isEnabled);

    void loadDetail();
}
