/*
 * Hosts a ShowcaseView as the whole content of a dialog that cannot be cancelled, and relays the
 * view's finish event. showItems adds the dialog, then after a delay passes the sorted items to
 * the view, whose pager fragments live in this fragment's child manager. onFinished dismisses the
 * dialog and then calls the DismissListener if one is set.
 */
package app.showcase;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.elsavex.advmulia.R;

import java.util.Collections;
import java.util.List;

public class ShowcaseDialogFragment extends DialogFragment implements ShowcaseView.ShowcaseListener {

    private ShowcaseView showcaseView;
    private DismissListener dismissListener;
    private static final String TAG = ShowcaseDialogFragment.class.getCanonicalName();

    public static ShowcaseDialogFragment newInstance() {
        return new ShowcaseDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        showcaseView = new ShowcaseView(getContext(), this);
        return showcaseView;
    }

    @Override
    public void onFinished() {
        dismiss();
        if(dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.AdvoShowcase);
        // Back presses and outside touches cannot close the dialog, so only onFinished ends the
        // showcase.
        setCancelable(false);
        return dialog;
    }

    public void showItems(@NonNull FragmentManager supportFragmentManager, @NonNull List<ShowcaseItem> showcaseItems) {
        // Showing after the state is saved would throw, and showing twice would add a second copy,
        // so both cases skip the show but still queue the items.
        if(!isAdded() && !isStateSaved()) {
            super.show(supportFragmentManager, TAG);
        }
        // Sorts the caller's list in place by ascending id, which sets the page order.
        Collections.sort(showcaseItems);
        // The delay gives the dialog time to create its view; the check drops the items if the
        // view was never made or the fragment is no longer added.
        new Handler().postDelayed(() -> {
            if(showcaseView != null && isAdded()) {
                showcaseView.setItems(getChildFragmentManager(), showcaseItems);
            }
        }, 1000);
}
    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface DismissListener {
        void onDismiss();
    }
}
