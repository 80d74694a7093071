/*
 * Lists warranty claims in a RecyclerView, swapping to an empty-state layout when there are none,
 * and opens a claim's detail screen on tap. The list arrives through the fragment arguments or
 * through setHistoryList, and onCreateView hands any list already held to setHistoryList once the
 * views exist. The tapped position is remembered so that, when the detail screen returns with
 * success, the matching row is marked completed.
 */
package app.warranty.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.warranty.ui.ClaimHistoryAdapter;
import warranty.model.ClaimInfo;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.marketing.view.activities.warranty.activities.WarrantyDetailHistoryActivity;

import java.util.ArrayList;
import java.util.List;

public class WarrantyHistoryFragment extends Fragment {

    /**
     * May be set before onCreate, which then keeps it instead of reading the argument list.
     */
    private List<ClaimInfo> historyList;
    private LinearLayout emptyLayout;
    private RecyclerView recyclerView;
    private ClaimHistoryAdapter adapter;
    private boolean showClaimButton = false;
    /**
     * Row last tapped, read back in onActivityResult to know which claim to mark.
     */
    private int selectedPosition = 0;

    public WarrantyHistoryFragment() {

    }

    public static WarrantyHistoryFragment newInstance(ArrayList<ClaimInfo> warrantyHistoryList) {
        WarrantyHistoryFragment fragment = new WarrantyHistoryFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("warrantyHistoryList", warrantyHistoryList);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Does nothing until onCreateView has found both views; a list of size 0 shows the empty
     * layout and hides the list.
     */
    private void updateEmptyState(List<ClaimInfo> warrantyList) {
        if ((emptyLayout != null) && (recyclerView != null)) {
            if (warrantyList.size() > 0) {
                emptyLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps a list passed to setHistoryList before this runs.
        if (getArguments() != null && historyList == null) {
            historyList = getArguments().getParcelableArrayList("warrantyHistoryList");
        }
    }

    /**
     * Read when a claim is tapped; true makes the detail screen hide its claim button.
     */
    public void setShowClaimButton(boolean value) {
        showClaimButton = value;
    }

    /**
     * Needs recyclerView, so it must run after onCreateView; the adapter is built on the first
     * call and later calls only swap its claims.
     */
    public void setHistoryList(List<ClaimInfo> historyList) {
        updateEmptyState(historyList);
        if (this.historyList == null) {
            this.historyList = new ArrayList<>();
        }

        this.historyList = historyList;

        if (this.adapter == null) {
            this.adapter = new ClaimHistoryAdapter(this.getContext(), historyList);
        } else {
            this.adapter.setClaims(historyList);
        }

        this.adapter.notifyDataSetChanged();
        recyclerView.setAdapter(this.adapter);

        // Set again on each call, replacing any earlier listener.
        this.adapter.setListener(new ClaimHistoryAdapter.ClaimClickListener() {
            @Override
            public void onClaimClick(ClaimInfo data, int position) {
                selectedPosition = position;
                Intent intent = new Intent(WarrantyHistoryFragment.this.getActivity(), WarrantyDetailHistoryActivity.class);
                intent.putExtra("warrantyId", data.getWarrantyId());
                intent.putExtra("warrantySeq", data.getSeq());
                // The claim button is offered only while the flag is off and the claim is not finished
                if (!showClaimButton && !data.getStatusClaim().equalsIgnoreCase("Klaim Selesai")) {
                    intent.putExtra("showClaimButton", true);
                } else {
                    intent.putExtra("showClaimButton", false);
                }
                // Request code 99 is the one matched in onActivityResult.
                WarrantyHistoryFragment.this.startActivityForResult(intent, 99);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_warranty_history, container, false);
        emptyLayout = view.findViewById(R.id.layNoWarrantyHistoryList);

        Context context = view.getContext();
        recyclerView = view.findViewById(R.id.recylerViewWarrantyHistory);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        if (historyList != null) {
            setHistoryList(historyList);
        }

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled detail screen, leaves the row unchanged.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            adapter.markCompleted(selectedPosition);
        }
    }
}
