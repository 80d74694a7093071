/*
 * Lists warranty products in a RecyclerView and shows an empty-state layout instead when the list
 * is empty. The list comes from the fragment arguments in onCreate or from setWarrantyList, and
 * onCreateView passes any list already held to setWarrantyList once both views are found.
 */
package app.warranty.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.warranty.ui.WarrantyHistoryAdapter;
import warranty.model.ProductDetail;

import com.elsavex.advmulia.R;

import java.util.ArrayList;
import java.util.List;

public class WarrantyListFragment extends Fragment {

    private List<ProductDetail> warrantyList;
    private LinearLayout emptyLayout;
    private RecyclerView recyclerView;
    private WarrantyHistoryAdapter adapter;

    public WarrantyListFragment() {

    }

    public static WarrantyListFragment newInstance(ArrayList<ProductDetail> warrantyActiveList) {
        WarrantyListFragment fragment = new WarrantyListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("warrantyActiveList", warrantyActiveList);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Skipped until onCreateView has found both views; a list of size 0 shows the empty layout and
     * hides the list.
     */
    private void updateEmptyState(List<ProductDetail> warrantyList) {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_warranty_list, container, false);
        emptyLayout = view.findViewById(R.id.layNoWarrantyActiveList);

        Context context = view.getContext();
        recyclerView = view.findViewById(R.id.recylerViewWarrantyActive);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A list loaded in onCreate is shown only here, because the views did not exist earlier.
        if (warrantyList != null) {
            setWarrantyList(warrantyList);
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps a list set through setWarrantyList before onCreate instead of replacing it with
        // the argument.
        if (getArguments() != null && warrantyList == null) {
            warrantyList = getArguments().getParcelableArrayList("warrantyActiveList");
        }
    }

    /**
     * Must run after onCreateView, since it sets the adapter on recyclerView; the first call
     * builds the adapter and later ones pass the new list to setGroups.
     */
    public void setWarrantyList(List<ProductDetail> warrantyList) {
        updateEmptyState(warrantyList);
        if (this.warrantyList == null) {
            this.warrantyList = new ArrayList<>();
        }

        this.warrantyList = warrantyList;

        if (this.adapter == null) {
            this.adapter = new WarrantyHistoryAdapter(this.getContext(), warrantyList);
        } else {
            this.adapter.setGroups(warrantyList);
        }

        // Redraws every row, since the whole list may have changed.
        this.adapter.notifyDataSetChanged();
        recyclerView.setAdapter(this.adapter);
    }
}
