/*
 * Click handler that opens CreateOrderActivity for one POS entry, passing the captured PosModel to
 * it. The fragment supplies both the context for the Intent and the startActivity call.
 */
package app.order.form;

import android.content.Intent;
import android.view.View;

import com.elsavex.advoticssalesforce.marketing.view.activities.pos.craete.activity.CreateOrderActivity;
import com.elsavex.advoticssalesforce.models.pos.PosModel;

class CreateOrderClickListener implements View.OnClickListener {
        final PosInProgressFragment2 fragment;
        final PosModel model;

        CreateOrderClickListener(PosInProgressFragment2 fragment, PosModel model) {
            this.fragment = fragment;
            this.model = model;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(fragment.getContext(), CreateOrderActivity.class);
            // The receiving activity must read the model back under the same "posData" key.
            intent.putExtra("posData", model);
            fragment.startActivity(intent);
        }
    }
