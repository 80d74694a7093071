/*
 * Callback interface invoked with the View that triggered a submit.
 */
package warranty.listener;

import android.view.View;

public interface SubmitListener {
    void onSubmit(View view);
}
