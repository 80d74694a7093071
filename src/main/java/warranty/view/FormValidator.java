package warranty.view;

import android.view.View;

/**
 * Receives the status click of a warranty scan result (RedeemResultBinding), with the result's
 * status at click time.
 */
public interface FormValidator {
    void onStatusClicked(View view, int status);
}
