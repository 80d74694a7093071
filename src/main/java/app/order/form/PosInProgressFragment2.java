/*
 * Shows in-progress POS records in a three-column grid with a search box and a date-range filter.
 * onCreate gets the activity-scoped InProgressPosViewModel and the SalesforceApi handler and
 * starts the first load. onCreateView inflates the layout, builds the list and subscribes to the
 * view model's success and error flags. When loadSuccess turns true the loaded records pass into
 * the adapter. The search box filters them in the adapter, and confirming the range dialog clears
 * the list and reloads. onCreate must run before onCreateView because the observers read
 * viewModel.
 */
package app.order.form;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding3.CardInfoBinding;
import app.databinding3.ImageListBinding2;
import app.network.SalesforceApi;
import app.pos.progress.viewmodel.InProgressPosViewModel;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.PaginatedAdapter;
import com.elsavex.advoticssalesforce.components.TextDebounceWatcher;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.pos.PosModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Objects;

public class PosInProgressFragment2 extends BaseFragment implements TimestampRangeDialog.TimestampPeriodListener {
      /**
       * Scoped to the activity, so the range and list it holds outlive this fragment's views and
       * are shared with other fragments that ask the same activity for it.
       */
      InProgressPosViewModel viewModel;

        /**
         * Built in setupList; its items are replaced from the view model on each successful load.
         */
        private PaginatedAdapter<PosModel> adapter;
        /**
         * Set in onCreateView before setupList and the observers, which all read it.
         */
        private ImageListBinding2 binding;
       /**
        * Built in onCreate and passed to every loadInProgressPos call made here.
        */
       SalesforceApi repository;

        @SuppressLint("SimpleDateFormat")
        private static SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

        public PosInProgressFragment2() {
        }



        /**
         * Current time in whole epoch seconds; the division truncates, so 12,345,678 ms gives
         * 12,345 s.
         */
        private long getNowEpochSeconds() {
            Calendar cal = new GregorianCalendar();
            Date now = cal.getTime();
            long myDateInLong = now.getTime();
            return (myDateInLong / 1000L);
        }

        /**
         * Epoch seconds for the same moment six calendar months back, used as the default range
         * start; Calendar moves a day past the end of the target month to that month's last day.
         */
        private long getSixMonthsAgoEpochSeconds() {
            Calendar start = new GregorianCalendar();
            start.add(Calendar.MONTH, -6);
            long startInDateLong = start.getTimeInMillis();
            return (startInDateLong / 1000L);
        }

        private void setupList() {

                // Reads binding.list, so setupList must run after the inflate in onCreateView.
                setSpanCount(3);
                // Each card shows consumer name, POS number, creation time and licence number in
                // its four text views. The card click goes to a CreateOrderClickListener and the
                // image click to a PosSelectListener, each built with this fragment and the item.
                adapter = new PaginatedAdapter<>(new ArrayList<>(), R.layout.item_pos, (vh, item) -> {
                        CardInfoBinding bind = (CardInfoBinding)vh.getBinding();
                        bind.tvTvDate.setText(item.getConsumerName());
                        bind.tvTvHarga.setText(item.getPosNumber());
                        bind.tvTvUserName.setText(item.getCreatedAt());
                        bind.tvTvInfoStatus.setText(item.getLicenseNumber());
                        bind.imgView.setVisibility(View.VISIBLE);
                        bind.cardView10.setOnClickListener(new CreateOrderClickListener(this, item));
                        bind.imgView.setOnClickListener(new PosSelectListener(this, item, vh));

                }, new FilterableListAdapter.FilterListener<PosModel>() {
                        @Override
                        public void onNoMatch(String charSequence) {
                                // No record matched the query, so the footer takes the place of
                                // the list.
                                binding.footerLayout.setVisibility(View.VISIBLE);
                                    binding.list.setVisibility(View.GONE);
                        }

                        @Override
                        public PosModel matchItem(PosModel item, String charSequence) {
                            // Substring match against the lowercased POS number. The query is
                            // compared as received; FilterableListAdapter.filter lowercased it.
                            String a = String.valueOf(item.getPosNumber()).toLowerCase();
                            // A null POS number becomes the text "null" here. Any hit brings the
                            // list back into view, so after a query with at least one match the
                            // list is shown.
                            if(a.contains(charSequence)) {
                                    binding.list.setVisibility(View.VISIBLE);
                                    binding.footerLayout.setVisibility(View.GONE);
                                return item;
                            }
                            return null;
                        }

                        @Override
                        public void onMatched(ArrayList<PosModel> consumerModels) {

                        }
                });

                binding.list.setAdapter(adapter);

            // Search text reaches adapter.filter through the watcher's listener rather than
            // straight from the text field.
            TextDebounceWatcher watcher = new TextDebounceWatcher(getActivity());
            binding.searchInput.addTextChangedListener(watcher);
            watcher.setListener(charSequence -> {
                adapter.filter(charSequence);
                // An empty query undoes the no-match state that onNoMatch leaves, since matchItem
                // only restores the list when something matches.
                if (charSequence.isEmpty()) {
                   binding.footerLayout.setVisibility(View.GONE);
                    binding.list.setVisibility(View.VISIBLE);
                }

            });
                binding.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                   // The child fragment manager ties the dialog to this fragment. The listener set
                   // next makes the dialog's confirmation call onConfirm here.
                   FragmentManager fragmentManager = getChildFragmentManager();

                        TimestampRangeDialog newFragment = new TimestampRangeDialog();
                        newFragment.setListener(PosInProgressFragment2.this);
                        newFragment.show(fragmentManager, "DialogPosInProgressFilter");

                    }
                });

        }
       /**
        * Replaces the layout manager with a grid of spanCount columns; binding must already be
        * inflated.
        */
       public void setSpanCount(int spanCount) {
                GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), spanCount);
                binding.list.setLayoutManager(mLayoutManager);
                binding.list.refreshDrawableState();
        }

        @Override
        public void onConfirm() {
                // loadInProgressPos appends to the view model's list, so clearing first keeps the
                // old range's records from staying ahead of the new ones.
                viewModel.clearList();
                viewModel.loadInProgressPos(repository);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_pos_in_progress, container, false);
                // Lets LiveData used in the layout's binding expressions update the views.
                binding.setLifecycleOwner(this);
                setupList();



                // The view model only ever posts true here, so this runs after each successful
                // load or delete. An empty result shows the header and hides the list and root;
                // otherwise the adapter gets the view model's list.
                viewModel.getLoadSuccess().observe(this, new Observer<Boolean>() {

                        @Override
                        public void onChanged(Boolean aBoolean) {
                                if (aBoolean) {
                                        if(viewModel.getPosList().isEmpty()) {
                                                binding.headerLayout.setVisibility(View.VISIBLE);
                                                binding.list.setVisibility(View.GONE);
                                                binding.root.setVisibility(View.GONE);

                                        } else {
                                                // The adapter is given the view model's list and
                                                // then refreshed with notifyDataSetChanged().
                                                adapter.setItems(viewModel.getPosList());
                                                adapter.notifyDataSetChanged();
                                                binding.headerLayout.setVisibility(View.GONE);
                                                binding.list.setVisibility(View.VISIBLE);
                                                binding.root.setVisibility(View.VISIBLE);
                                        }
                                }


                        }
                });

                // Any failed load shows a short toast; the false posted on the next success is
                // ignored.
                viewModel.getLoadError().observe(this, new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                                if (aBoolean) {
                                    Toast.makeText(getContext(), "failed to get data", Toast.LENGTH_SHORT).show();
                                }
                        }
                });
                return binding.getRoot();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                 // requireNonNull throws NullPointerException at once if getActivity() returns null.
                 viewModel = androidx.lifecycle.ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(InProgressPosViewModel.class);
                // A new request handler from the AppConfig singleton each time the fragment is
                // created.
                repository = AppConfig.getInstance().createRequestHandler(getContext());


                // The first load covers six months ago up to now. The range must be set before
                // loadInProgressPos reads it. A recreated fragment keeps the view model's list and
                // range.
                if (viewModel.getStartDate() == 0) {
                        viewModel.setStartDate(getSixMonthsAgoEpochSeconds());
                        viewModel.setEndDate(getNowEpochSeconds());
                        viewModel.loadInProgressPos(repository);
                }
        }
}
