/*
 * Shows the paged history of redeemed items. The host calls addTransactions with each page it
 * fetches. Scrolling to the last row calls RevampPointsActivity.loadPage for the next page, and
 * loading2 blocks further requests until that page arrives. All items are kept in one list, shared
 * with the PaginatedAdapter, and items already held are skipped. Each row shows its description
 * with a rupiah amount, a code or link, optional times, and an icon and colours chosen by whether
 * the status code is "RDM".
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.revamp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ExpandableListBinding3;
import app.databinding3.UserProfileBinding;
import app.model.RedeemedItemViewModel;
import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.WebViewActivity;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.PaginatedAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.revamp.RevampPointsActivity;
import com.elsavex.advoticssalesforce.models.RedeemedItemModel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TransactionFragment extends BaseFragment {

    private ExpandableListBinding3 binding;

    private PaginatedAdapter<RedeemedItemModel> adapter;
    private List<RedeemedItemModel> transactions = new ArrayList<>();
    /**
     * Becomes true in onViewCreated; before that, updateEmptyState does not touch the binding.
     */
    private boolean viewReady = false;
    /**
     * The host, used by the scroll listener to request pages.
     */
    private RevampPointsActivity activity;
    public static TransactionFragment newInstance() {
        TransactionFragment fragment = new TransactionFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Hides the divider and shows container only when no transactions are held.
     */
    private void updateEmptyState() {
        if (!viewReady) {
            return;
        }
        binding.divider.setVisibility(View.GONE);
        if (getTransactions().isEmpty()) {
            binding.container.setVisibility(View.VISIBLE);
        } else {
            binding.container.setVisibility(View.GONE);
        }

    }

    public List<RedeemedItemModel> getTransactions() {
        return transactions;
    }
    /**
     * loading2 is true from the scroll-triggered request until addTransactions receives the page.
     * page is the last page number requested; the host loads page 1 itself.
     */
    private boolean loading2 = false;
    private int page = 1;
    /**
     * Adds only items not already held, compared with equals. For example, if 10 items are held
     * and the next page brings 10 of which 2 are already present, positionStart is 10 and 8 rows
     * are announced as inserted.
     */
    public void addTransactions(List<RedeemedItemModel> transactions) {
        int positionStart = this.transactions.size();
        for (RedeemedItemModel item : transactions) {
            if (!this.transactions.contains(item)) {
                this.transactions.add(item);
            }
        }
        if (adapter != null) {
            adapter.addAll(getTransactions());
        }
        // The host's first load arrives with loading2 false, so it relies on adapter.addAll alone.
        if (loading2) {
            adapter.notifyItemRangeInserted(positionStart, this.transactions.size() - positionStart);
        }
        updateEmptyState();
        // Cleared even when the page adds nothing, so the next scroll to the end requests the
        // following page.
        loading2 = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a RevampPointsActivity; any other host fails at this cast.
        activity = (RevampPointsActivity) getActivity();
        adapter = new PaginatedAdapter<>(this.transactions, R.layout.item_redeemed_reward, (holder, k) -> {
            UserProfileBinding binding = (UserProfileBinding) holder.getBinding();
            binding.setUser(new RedeemedItemViewModel(k));

            TextView txtHeader = holder.itemView.findViewById(R.id.tvHeader);

            txtHeader.setText(k.getDescription() + " " + CurrencyFormatter.getInstance().formatIndonesianRupiah(k.getNominal()));

            // Rows are recycled, so any listener left from a previous item is removed before the
            // status is set.
            binding.statusView.setOnClickListener(null);
            if (k.getRedemptionStatus().equals("Tersedia")) {
                // An external ID of "-" shows the click-here prompt in blue instead of the ID.
                if (k.getExternalId().equals("-")) {
                    binding.statusView.setText(getString(R.string.tag_click_here));
                    binding.statusView.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_blue));
                } else {
                    binding.statusView.setText(k.getExternalId());
                }
                // With a URL, tapping the status opens it in WebViewActivity. A PIN, when present,
                // is placed in the page title.
                if (ValidationUtils.hasValue(k.getUrl())) {
                    binding.statusView.setOnClickListener((view) -> {
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        String pin = k.getPin();
                        if (ValidationUtils.hasValue(pin)) {
                            intent.putExtra("param_title", getString(R.string.gunakan_pin_ini, pin));
                        }
                        intent.putExtra("param_webUrl", k.getUrl());
                        startActivity(intent);
                    });
                }
            }
            // The expiry time and the creation time are each shown only when they have a value.
            if (ValidationUtils.hasValue(k.getExpiredTime())) {
                binding.emailView.setText(getString(R.string.exp, k.getExpiredTime()));
                binding.emailView.setVisibility(View.VISIBLE);
            } else {
                binding.emailView.setVisibility(View.GONE);
            }
            if (ValidationUtils.hasValue(k.getCreationTime())) {
                binding.nameView.setText(getString(R.string.mfg, k.getCreationTime()));
                binding.nameView.setVisibility(View.VISIBLE);
            } else {
                binding.nameView.setVisibility(View.GONE);
            }

            final ImageView image_1_1 = holder.itemView.findViewById(R.id.iconSquare);
            final CircleImageView image_1_2 = holder.itemView.findViewById(R.id.iconCircle);

            // A non-empty URL shows the round image loaded by Picasso. Otherwise the square icon
            // shows success for "RDM" and pending for any other code.
            if (k.getImageUrl() != null && !k.getImageUrl().isEmpty()) {
                image_1_1.setVisibility(View.GONE);
                image_1_2.setVisibility(View.VISIBLE);
                RequestCreator source = Picasso.with(getActivity()).load(k.getImageUrl());
                source.fit();
                source.into(image_1_2);
            } else {
                image_1_1.setVisibility(View.VISIBLE);
                image_1_2.setVisibility(View.GONE);
                // String.valueOf turns a null code into "null", so a missing code takes the
                // pending branch without throwing.
                if (String.valueOf(k.getRedeemStatusCode()).toUpperCase().equals("RDM")) {
                    image_1_1.setImageResource(R.drawable.ic_redeemed_success);
                } else {
                    image_1_1.setImageResource(R.drawable.ic_redeemed_pending);
                }

            }

            LinearLayout iconOutline = holder.itemView.findViewById(R.id.iconOutline);
            TextView tvStatus = holder.itemView.findViewById(R.id.tvStatus);
            // The outline and status text colour use the same "RDM" test as the icon.
            if (String.valueOf(k.getRedeemStatusCode()).toUpperCase().equals("RDM")) {
                iconOutline.setBackgroundResource(R.drawable.circle_transparent_outline_green);
                tvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.green23BA7B));
            } else {
                iconOutline.setBackgroundResource(R.drawable.circle_transparent_outline_grey);
                tvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.greyAAAAAA));
            }


        }, null);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment manager attaches the returned
        // root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.fragment_reward_transaction, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (adapter != null) {
            binding.setComponentModel(adapter);
        }

        // Tapping the empty layout only shows a short toast.
        binding.emptyLayout.setOnClickListener((v) -> {
            Toast.makeText(requireContext(), "Fitur ini belum tersedia", Toast.LENGTH_SHORT).show();
        });
        viewReady = true;
        updateEmptyState();
        binding.listView.addOnScrollListener(scrollListener);
    }
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Requests a page when the last visible row is the last held item and no request is
            // pending. For example, with 10 items, reaching position 9 requests page 2. With no
            // items, size minus 1 is -1, which equals LinearLayoutManager's value when no row is
            // visible, so an empty list can also trigger a request.
            if (!loading2 && layoutManager != null && layoutManager.findLastVisibleItemPosition() == getTransactions().size() - 1) {
                page += 1;
                activity.loadPage(page);
                loading2 = true;
            }
        }
    };
}
