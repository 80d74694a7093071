/*
 * Click handler that asks the fragment's view model to delete one POS entry. The entry is
 * identified by its number, and the adapter position is read when the click happens.
 */
package app.order.form;

import android.view.View;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.pos.PosModel;

class PosSelectListener implements View.OnClickListener {
        final PosInProgressFragment2 fragment;
        final PosModel model;
        /**
         * The holder is kept instead of a fixed position, so the position reflects any rows added
         * or removed since binding. getAdapterPosition can still return -1 for a row that is being
         * removed.
         */
        final RecyclerAdapter.BindingViewHolder holder;

        PosSelectListener(PosInProgressFragment2 fragment, PosModel model, RecyclerAdapter.BindingViewHolder holder) {
            this.fragment = fragment;
            this.model = model;
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            // Forwards the captured pos number, the holder's position and the fragment's repository to the
            // view model.
            fragment.viewModel.deletePos(model.getPosNumber(), holder.getAdapterPosition(), fragment.repository);
        }
    }
