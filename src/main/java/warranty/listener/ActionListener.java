/*
 * Callback interface that delivers a TokenBalanceViewModel result to its implementer.
 */
package warranty.listener;

import app.model.TokenBalanceViewModel;

public interface ActionListener {
    void onActionResult(TokenBalanceViewModel tokenBalanceViewModel);
}
