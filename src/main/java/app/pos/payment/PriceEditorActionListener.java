/*
 * Handles the keyboard action on a review row's price input. On Done it switches the row back to
 * its price label, stores the typed price for that row in the fragment's view model, clears the
 * input and hides the keyboard.
 */
package app.pos.payment;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.databinding3.SearchFieldBinding2;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

class PriceEditorActionListener implements TextView.OnEditorActionListener {

    final ProductReviewFragment fragment;
    final SearchFieldBinding2 binding;
    final RecyclerAdapter.BindingViewHolder holder;

    PriceEditorActionListener(ProductReviewFragment fragment, SearchFieldBinding2 binding, RecyclerAdapter.BindingViewHolder holder) {
        this.fragment = fragment;
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {
        // Returning true consumes Done; every other action returns false, so the default editor
        // handling still runs.
        if (action == EditorInfo.IME_ACTION_DONE) {
            binding.iconView.setVisibility(View.VISIBLE);
            binding.actionButton.setVisibility(View.GONE);
            binding.searchInput.setVisibility(View.GONE);
            binding.labelFour.setVisibility(View.VISIBLE);

            // Empty input stores 0.00. Otherwise the text must parse as a double, for example
            // 12500 becomes 12500.0, or Double.valueOf throws NumberFormatException. The row is
            // found by the holder's current adapter position.
            if (binding.searchInput.getText().toString().isEmpty()) {
                fragment.viewModel.setProductPrice(
                        holder.getAdapterPosition(), 0.00);
                binding.searchInput.setText("");
            } else {
                fragment.viewModel.setProductPrice(holder.getAdapterPosition(),
                        Double.valueOf(binding.searchInput.getText().toString()));
                binding.searchInput.setText("");
            }

            // Hides the keyboard using the window token of whichever view currently has focus in
            // the activity.
            InputMethodManager inputManager = (InputMethodManager) fragment.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(
                    fragment.getActivity().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS
            );
            return true;
        }
        return false;
    }
}
