/*
 * Hosts two child fragments side by side: a master PosInProgressFragment2 and a
 * CreateOrderFormFragment that slides in from the right. The add button slides the form in and
 * narrows the master grid to one column. onSubmitDone slides it back out, and onConfirm restores
 * three columns. Form submissions go through submit to an activity-scoped ConsumerListViewModel,
 * whose route success and error values are observed in onCreateView. A success opens
 * CreateOrderActivity with the consumer details, and an error shows a toast.
 */
package app.order.form;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import app.pos.callbacks.ConfirmListener;
import app.pos.callbacks.SubmitListener;
import app.pos.progress.viewmodel.ConsumerListViewModel;

import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.marketing.view.activities.pos.craete.activity.CreateOrderActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

public class PosInProgressFragment extends BaseFragment implements SubmitListener, ConfirmListener {
    /**
     * Package-private so FormAnimatorListener can hide it when the form starts sliding in.
     */
    FloatingActionButton addOrderButton;
    FrameLayout formContainer;
    private CreateOrderFormFragment formFragment;
    /**
     * Created once per fragment instance, so the same master fragment is placed again each time
     * setupFragments runs.
     */
    private PosInProgressFragment2 masterFragment = new PosInProgressFragment2();
    private View rootView;
    private ConsumerListViewModel viewModel;

    private void setupFragments() {
        formFragment = new CreateOrderFormFragment();
        // This fragment is registered as both the submit and confirm callback of the form, which
        // is how submit, onSubmitDone and onConfirm get called.
        formFragment.setOrderCallback(this);
        formFragment.setNavigator(this);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(com.elsavex.advmulia.R.id.master_fragment, masterFragment);
        transaction.replace(com.elsavex.advmulia.R.id.form_fragment, formFragment);
        transaction.commit();
    }

    private void setupViews() {
        addOrderButton = rootView.findViewById(com.elsavex.advmulia.R.id.fab_create_new_order);
        FrameLayout masterContainer = rootView.findViewById(com.elsavex.advmulia.R.id.master_fragment);
        formContainer = rootView.findViewById(com.elsavex.advmulia.R.id.form_fragment);
        setupFragments();
        addOrderButton.setOnClickListener(view -> {
            // The form starts shifted right by its own width, fully off-screen, then slides to 0
            // and fades in to full opacity over 300 ms.
            formContainer.setTranslationX(formContainer.getWidth());
            formContainer.animate().translationX(0).alpha(1.0f).setDuration(300).setListener(new FormAnimatorListener(this));
            // Narrows the master grid to one column while the form is shown; onConfirm restores
            // three.
            masterFragment.setSpanCount(1);
        });
    }

    public static PosInProgressFragment newInstance() {
        return new PosInProgressFragment();
    }

    @Override
    public void onSubmitDone() {
        formContainer.animate().translationX(formContainer.getWidth()).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The button returns and the container is hidden only after the slide-out ends, so
                // the form stays visible while it moves.
                addOrderButton.show();
                formContainer.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onConfirm() {
        masterFragment.setSpanCount(3);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(com.elsavex.advmulia.R.layout.fragment_pos_in_progress, container, false);

        }

        // Runs on every onCreateView, even when rootView is reused, so the child fragments and the
        // click listener are set up again each time.
        setupViews();
        // Removing earlier observers first keeps repeated onCreateView calls from stacking
        // duplicate observers.
        viewModel.getRouteSuccess().removeObservers(this);
        // LiveData hands its current value to a new observer at once; a stored TRUE is captured
        // here so that first delivery can be skipped, and null counts as false.
        final boolean storedSuccess = Boolean.TRUE.equals(viewModel.getRouteSuccess().getValue());
        viewModel.getRouteSuccess().observe(this, new Observer<Boolean>() {
            private boolean skipStored = storedSuccess;

            @Override
            public void onChanged(Boolean aBoolean) {
                // A success value already held when the view is created belongs to an earlier save.
                if (skipStored) {
                    skipStored = false;
                    return;
                }
                // Unboxing for the comparison means a null value would throw NullPointerException.
                if (aBoolean == true) {
                    Intent intent = new Intent(getContext(), CreateOrderActivity.class);
                    // The license number is sent as CONSUMER_ID and the vehicle type as
                    // CONSUMER_DATA, beside the name and phone number.
                    intent.putExtra("CONSUMER_ID", viewModel.getLicenseNumber().getValue());
                    intent.putExtra("CONSUMER_DATA", viewModel.getVehicleType().getValue());
                    intent.putExtra("CONSUMER_NAME", viewModel.getConsumerName().getValue());
                    intent.putExtra("CONSUMER_PHONE_NUMBER", viewModel.getPhoneNumber().getValue());
                    PosInProgressFragment.this.startActivity(intent);
                }
            }
        });

        viewModel.getRouteError().removeObservers(this);
        // Every true route error shows a short failure toast and nothing else.
        viewModel.getRouteError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean == true) {
                    Toast.makeText(getContext(),"Gagal memasukkan data pelanggan",Toast.LENGTH_SHORT).show();
                }
            }
        });
        return rootView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireNonNull throws if getActivity() returns null; a(...) reads viewModel, so it must be set
        // first.
        viewModel = androidx.lifecycle.ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(ConsumerListViewModel.class);
    }

    @Override
    public void submit(String name, String id, String phoneNumber, String address) {
        // no consumer details entered: open the order screen directly
        if(name.isEmpty() && id.isEmpty() && phoneNumber.isEmpty() && address.isEmpty()){
            Intent intent = new Intent(getContext(), CreateOrderActivity.class);
            startActivity(intent);
        }else{
            // The view model takes the values in a different order from this method: name,
            // address, id, then phone. Its result arrives through the route observers set in
            // onCreateView.
            viewModel.loadConsumersByRoute(name,address,id,phoneNumber);
        }
    }
}
