/*
 * Shows the point balance and the list of reward options. The host pushes data in through
 * addRewards and setBalance, which may run before or after the view exists. Each keeps its data in
 * a field, applies it at once if the binding exists, and otherwise leaves it for onViewCreated.
 * The rewards list is the same object given to the RecyclerAdapter. The gamification preference
 * controls the expanded header and the details row that opens PlaySpinnerActivity.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.revamp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding3.LabelBinding;
import app.databinding3.SummaryCardBinding2;
import app.model.TokenBalanceViewModel;
import app.model.VoucherViewModel;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.luckySpin.PlaySpinnerActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class RewardFragment extends BaseFragment {

    private RecyclerAdapter<VoucherViewModel> adapter;
    private SummaryCardBinding2 binding;

    private List<VoucherViewModel> rewards = new ArrayList<>();
    private TokenBalanceViewModel balance;

    /**
     * Becomes true in onViewCreated. Until then updateEmptyState returns early because the binding
     * is not ready.
     */
    private boolean viewReady = false;

    public static RewardFragment newInstance() {
        RewardFragment fragment = new RewardFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public String getTitle(Context c) {
        return c.getString(R.string.tab_title_reward);
    }

    /**
     * container is visible only when there are no rewards. The header view is hidden in both
     * cases.
     */
    private void updateEmptyState() {
        if (!viewReady || getActivity() == null) {
            return;
        }
        if (getRewards().isEmpty()) {
            binding.container.setVisibility(View.VISIBLE);
        } else {
            binding.container.setVisibility(View.GONE);
        }

        binding.headerView.container.setVisibility(View.GONE);
    }

    /**
     * Null or non-numeric points leave the total at 0. For example, "250" with gamification on
     * shows the row, while "0" or "abc" does not. This method only ever makes the row visible and
     * never hides it again.
     */
    private void updateCashbackVisibility(String points) {
        long totalPoints= 0;
        try {

            totalPoints = Long.parseLong(points);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (AppPreferences.getInstance().getGamification() && totalPoints > 0) {
            binding.detailsLayout.setVisibility(View.VISIBLE);
        }

    }

    public List<VoucherViewModel> getRewards() {
        return rewards;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (rewards == null) {
            rewards = new ArrayList<>();
        }

        // The adapter is built over the rewards list itself, so items added to that list are seen
        // by the adapter.
        adapter = new RecyclerAdapter<>(rewards, R.layout.item_vendor_reward, (holder, p) -> {
            LabelBinding l = (LabelBinding) holder.getBinding();
            l.setLabelModel(p);
            TextView button = holder.itemView.findViewById(R.id.btnRedeem);
            // The tag holds the vendor code as text; String.valueOf turns a null code into "null".
            button.setTag(String.valueOf(p.getVendorCode()));
            // voucher
            final ImageView image = holder.itemView.findViewById(R.id.ivVoucher);
            // A null URL, or one containing "Empty", gets a grey background; any other URL gets
            // white.
            if (p.getImageUrl() == null || p.getImageUrl().contains("Empty")) {
                image.setBackgroundResource(R.color.greyEEEEEE);
            } else {
                image.setBackgroundResource(R.color.white);
            }
            // A "CSH" option uses a bundled drawable on white, overriding the background set
            // above. Every other option loads its URL with Picasso, scaled to fit the view.
            if (p.getVendorCode().equals("CSH")) {
                image.setImageResource(R.drawable.ic_voucher_cashback);
                image.setBackgroundResource(R.color.white);

            } else {
                RequestCreator image_ = Picasso.with(getActivity()).load(p.getImageUrl());
                image_.fit();
                image_.into(image);
            }
        });
    }

    /**
     * Appends without removing duplicates, so passing the same list twice shows each reward twice.
     */
    public void addRewards(List<VoucherViewModel> rewards) {
        this.rewards.addAll(rewards);
        if (adapter != null) {
            adapter.setItems(getRewards());
        }
        // Binding the adapter is only possible once the view exists; before that, onViewCreated
        // does it.
        if (binding != null) {
            binding.setAgent(adapter);
        }
        updateEmptyState();
    }

    public TokenBalanceViewModel getBalance() {
        return balance;
    }

    /**
     * Before the view exists only the field is set, and onViewCreated later applies the summary
     * and the row visibility.
     */
    public void setBalance(TokenBalanceViewModel balance) {
        this.balance = balance;
        if (binding != null) {
            binding.setSummary(balance);
            updateCashbackVisibility(balance.getToken());

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reward, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (balance != null) {
            binding.setSummary(balance);
            updateCashbackVisibility(balance.getToken());
        }
        if (adapter != null) {
            binding.setAgent(adapter);
        }
        // The expanded flag is read from the gamification preference once, when the view is
        // created.
        boolean expanded = AppPreferences.getInstance().getGamification();
        binding.setExpanded(expanded);
        viewReady = true;

        updateEmptyState();
        // Opens PlaySpinnerActivity with the current balance under "user", then finishes the host
        // activity.
        binding.detailsLayout.setOnClickListener((v) -> {
            Intent playSpinner = new Intent(getActivity(), PlaySpinnerActivity.class);
            playSpinner.putExtra("user", balance);
            startActivity(playSpinner);
            getActivity().finish();
        });
    }
}
