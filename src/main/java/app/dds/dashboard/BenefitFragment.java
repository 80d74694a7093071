/*
 * Shows a vertical list of DataEntryWithImages entries through a PrizeAdapter. onViewCreated
 * builds that adapter from the current list, the showAll flag, the host activity and the listener,
 * then binds it to the RecyclerView. The host must implement BenefitFragmentListener or onAttach
 * throws. setBenefits, setShowAll and applyFilter all go through the adapter, so they work only
 * after onViewCreated has run.
 */
package app.dds.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.PrizeAdapter;
import kpi.detail.model.AdvocateProgramInfo;
import kpi.detail.model.DataEntryWithImages;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class BenefitFragment extends BaseFragment {

    // Fields
    private BenefitFragmentListener listener;
    private List<DataEntryWithImages> benefits;
    private PrizeAdapter benefitAdapter;
    /**
     * Null until setShowAll runs, so the adapter may be built with a null expand flag.
     */
    private Boolean showAll;

    // Foundation
    private RecyclerView benefitList;

    public static BenefitFragment newInstance() {
        BenefitFragment fragment = new BenefitFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run after benefitAdapter is assigned, because setAdapter takes whatever the field holds
     * at that moment.
     */
    private void bindViews(View view) {
        benefitList = view.findViewById(R.id.benefitList);

        // Set RV
        benefitList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        benefitList.setAdapter(benefitAdapter);
    }

    /**
     * Returns the showAll flag, which has nothing to do with the session; it is null if setShowAll
     * has not run.
     */
    public Boolean logout() {
        return showAll;
    }

    /**
     * Creates an empty list on first use so the adapter never receives null; fragment and adapter
     * then share that list until setBenefits replaces it.
     */
    public List<DataEntryWithImages> getBenefits() {
        if (benefits == null) {
            this.benefits = new ArrayList<>();
        }
        return benefits;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dds_benefit, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    /**
     * Calling this before onViewCreated throws NullPointerException, since benefitAdapter is still
     * null.
     */
    public void setBenefits(List<DataEntryWithImages> benefits) {
        this.benefits = benefits;
        benefitAdapter.setItems(benefits);
        benefitAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        benefitAdapter = new PrizeAdapter(getBenefits(), logout(), getActivity(), listener);
        bindViews(view);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface fails here rather than handing a null
        // listener to the adapter.
        if (!(context instanceof BenefitFragmentListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        listener = (BenefitFragmentListener) context;
    }

    public interface BenefitFragmentListener {
    }

    public void applyFilter(AdvocateProgramInfo program) {
        benefitAdapter.loadTermsImages(program);
    }

    public void setShowAll(Boolean isShowAll) {
        showAll = isShowAll;
        benefitAdapter.setExpanded(isShowAll);
        benefitAdapter.notifyDataSetChanged();
    }

}
