/*
 * Shows a paged, searchable list of assets for one step of an asset stepper, in one of two modes
 * set by fragmentType. In "chooseAssetFragment" mode the user ticks several assets into
 * selectedAssets. Any other type builds a single-choice list, and its rows only react in
 * "chooseParentAssetFragment" mode, where a tap sets selectedParentAsset. refresh builds the
 * adapter once through setupRecyclerView and calls loadAssets; the response listener replaces the
 * rows for page 1 or merges later pages and search pages into the adapter's own item list. Swiping
 * up at the bottom fetches the next page until endReached, swiping down clears the selection and
 * reloads page 1, and a QR scan result marks matching or new assets as selected. After each
 * selection change, the attached AssetSelectionStep's isReady decides whether the stepper and
 * submit buttons are enabled.
 */
package com.elsavex.advoticssalesforce.activities.assetforms;

import android.accounts.NetworkErrorException;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.ChooseAssetBinding;
import app.databinding3.InfoPanelBinding;
import app.api.response.AssetListResponse;
import app.api.response.ErrorResponse;
import app.util.DialogHelper;
import app.ui.keyboard.KeyboardUtils;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.ScanAssetQRActivity;
import com.elsavex.advoticssalesforce.activities.eventcreation.contract.AssetSelectionPresenter;
import com.elsavex.advoticssalesforce.activities.eventcreation.contract.AssetSelectionStep;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.PaginatedAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperContext;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.AssetManagementModel;
import com.android.volley.Response;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseAssetFragment extends BaseFragment implements  AssetSelectionPresenter, SwipyRefreshLayout.OnRefreshListener  {
    private ChooseAssetBinding binding;
    private String fragmentType;
    private String assignmentType;
    /**
     * Created once by setupRecyclerView. mergeLoadedAssets and onActivityResult take its item list
     * as loadedAssets and append to it in place, so the two fields can refer to the same list.
     */
    private PaginatedAdapter<AssetManagementModel> adapter;
    private ElsavexStepperLayout stepperLayout;
    private List<AssetManagementModel> loadedAssets;
    private AssetSelectionStep stepperCallback;
    /**
     * While this is null, onResume and refresh skip the initial load.
     */
    private Integer eventTypeSeq;
    /**
     * currentPage counts pages of the unfiltered list and searchPage counts pages of the keyword
     * search; loadAssets uses searchPage instead of its page argument while searching.
     */
    private Integer currentPage = 1,searchPage;
    /**
     * Created in refresh. The multi-select rows and QR results add to it, and a top swipe clears
     * it.
     */
    private List<AssetManagementModel> selectedAssets;
    private AssetManagementModel selectedParentAsset;
    /**
     * Null until the search box first changes, then the trimmed text; it is sent to the server as
     * the search term on every load.
     */
    private String searchKeyword = null;
    /**
     * Set when a response has no rows or when a merged page has fewer than 10 rows. It blocks
     * further bottom-swipe fetches until new search text or a top swipe resets it.
     */
    private boolean endReached = false;
    private boolean searching = false;
    /**
     * Set by setupRecyclerView. onResume starts the step and loads page 1 only while this is still
     * false.
     */
    private boolean initialized = false;
    /**
     * Filled through selectAsset and sent as the reference filter when listing in
     * chooseParentAssetFragment mode.
     */
    private String parentAssetId;
    /**
     * Filled from the stored store's address sequence only while a visit is active, and keeps its
     * last value between calls.
     */
    private Integer addressSeq;

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // The search key only hides the keyboard, because filtering already follows each text
            // change through the watcher. Returning true consumes the action.
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(getActivity(), binding.mSearch);
                return true;
            }
            return false;
        }
    };

    /**
     * Builds the Volley error handler used by every list request. It stops both loading
     * indicators, then picks one dialog message. Network-level causes get the no-connection text.
     * Otherwise the message is parsed as a server error JSON: its pretty message is preferred,
     * then its comma-separated description shown one part per line. A null message, or one
     * containing 502 Bad Gateway, gets the server-format error instead.
     */
    private Response.ErrorListener createErrorListener() {
        return error -> {
            // getString and getContext need an attached activity, so an error that arrives after
            // detaching is ignored.
            if (getActivity() != null) {
                binding.mRefresh.setRefreshing(false);
                binding.mProgress.setVisibility(View.GONE);
                if (error.getCause() instanceof UnknownHostException || error.getCause() instanceof NetworkErrorException || error.getCause() instanceof SSLHandshakeException) {
                    DialogHelper.getInstance().showInfoWithDefaultIcon(getString(R.string.error_no_network_connection), getContext(), null);
                } else if (error.getMessage() != null && !error.getMessage().contains("502 Bad Gateway")) {
                    try {
                        // The error message is expected to carry the server's JSON body; text that
                        // is not JSON falls to the JSONException branch and is shown as it is.
                        JSONObject json = new JSONObject(error.getLocalizedMessage());
                        ErrorResponse dto = new ErrorResponse(json);
                        if (dto.getStatus() != null && dto.getPrettyMessage() != null) {
                            DialogHelper.getInstance().showInfoWithDefaultIcon(dto.getPrettyMessage(), getContext(), null);
                        } else if (dto.getStatus() != null && dto.getDescription() != null) {
                            String[] split = dto.getDescription().split(",");
                            String descriptionTextMessage = "";
                            // Joins the comma-separated parts with a newline between them but not
                            // after the last one, so "Name required,Code required" becomes two
                            // lines.
                            for (int i = 0; i < split.length; i++) {
                                descriptionTextMessage = descriptionTextMessage + split[i];
                                if (i < split.length - 1) {
                                    descriptionTextMessage = descriptionTextMessage + "\n";
                                }
                            }
                            DialogHelper.getInstance().showInfoWithDefaultIcon(descriptionTextMessage, getContext(), null);
                        } else {
                            DialogHelper.getInstance().showInfoWithDefaultIcon(getString(R.string.error_unknown), getContext(), null);
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        DialogHelper.getInstance().showInfoWithDefaultIcon(error.getLocalizedMessage(), getContext(), null);
                    } catch (NullPointerException exp) {
                        exp.printStackTrace();
                        DialogHelper.getInstance().showInfoWithDefaultIcon(getString(R.string.error_unknown), getContext(), null);
                    }
                } else {
                    DialogHelper.getInstance().showInfoWithDefaultIcon(getString(R.string.error_serverFormatError), getContext(), null);
                }

            }
        };
    }

    /**
     * Filters the rows already loaded at once and switches loadAssets into search paging, without
     * sending a request itself. Clearing the text returns to normal paging and hides the no-match
     * panel. A non-empty keyword restarts searchPage at 1, and a later bottom swipe increments it
     * before fetching.
     */
    private TextWatcher createSearchWatcher(){
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchKeyword = s.toString().trim();
                // The filter runs before the flags change; matchItem and onNoMatch adjust the
                // empty panel for the rows currently held.
                adapter.filter(searchKeyword);
                // Comparing the trimmed text with "" is the emptiness test.
                if (!searchKeyword.equalsIgnoreCase("")) {
                    searching = true;
                    endReached = false;
                    searchPage = 1;
                } else {
                    searching = false;
                    endReached = false;
                    binding.mRefresh.setVisibility(View.VISIBLE);
                    binding.mEmptyContainer.setVisibility(View.GONE);
                }
            }
        };
    }

    /**
     * Handles each list response in one of three ways. Rows that arrive before the end is reached
     * are shown: they replace the list on page 1 of normal paging, or are merged without
     * duplicates for later pages and for every search page. No rows on the first page of the
     * current paging shows the empty text. Anything else only marks the end. For example, page 3
     * returning 7 rows is merged and sets endReached, so the next bottom swipe just stops the
     * spinner.
     */
    private Response.Listener<JSONObject> createResponseListener(){
       return response -> {
            AssetListResponse dto = new AssetListResponse(response);
            // Responses that arrive after detaching, or that the DTO reports as not ok, are
            // ignored.
            if (getActivity() != null && dto.isOk()) {
                if (ValidationUtils.isNotEmpty(dto.getAssets()) && !endReached) {
                    binding.mEmptyText.setVisibility(View.GONE);
                    binding.mRefresh.setVisibility(View.VISIBLE);
                    binding.mEmptyContainer.setVisibility(View.GONE);
                    // Search results always merge, even on searchPage 1, so rows loaded before the
                    // search stay in the list.
                    if (currentPage > 1 || searching) {
                        mergeLoadedAssets(dto.getAssets());
                        if (searching) {
                            // The local filter is applied again to the merged rows.
                            adapter.filter(searchKeyword);
                        }
                        // Every caller of loadAssets asks for pages of 10, so a shorter page means
                        // there are no more rows.
                        if (dto.getAssets().size() < 10) {
                            endReached = true;
                        }
                    } else {
                        // Page 1 installs the response's own list as the adapter's items; later
                        // merges append to that same list.
                        loadedAssets = dto.getAssets();
                        adapter.setItems(loadedAssets);
                    }
                    adapter.notifyDataSetChanged();
                    binding.mRefresh.setRefreshing(false);
                    binding.mProgress.setVisibility(View.GONE);
                } else if ((searching && searchPage == 1 || !searching && currentPage == 1) && !ValidationUtils.isNotEmpty(dto.getAssets())) {
                    binding.mEmptyContainer.setVisibility(View.GONE);
                    binding.mEmptyText.setVisibility(View.VISIBLE);
                    binding.mRefresh.setRefreshing(false);
                    binding.mProgress.setVisibility(View.GONE);
                    endReached = true;
                } else {
                    endReached = true;
                    binding.mRefresh.setRefreshing(false);
                    binding.mProgress.setVisibility(View.GONE);
                }
            }
        };
    }

    /**
     * Wired only when the adapter is first built, so later refresh calls do not add a second set
     * of listeners. Retry reloads page 1, or the current searchPage while searching.
     */
    private void setupSearchListeners() {
        binding.mSearch.addTextChangedListener(createSearchWatcher());
        binding.mSearch.setOnEditorActionListener(editorActionListener);
        binding.mRefresh.setOnRefreshListener(this);
        binding.mRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadAssets(1, 10 , eventTypeSeq);
            }
        });
    }

    private void setupRecyclerView(){
        // Tapping the root opens the QR scanner; its answer comes back through onActivityResult
        // under request code 3131.
        binding.mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ScanAssetQRActivity.class);
                intent.putExtra("eventTypeSeq",eventTypeSeq);
                intent.putExtra("scanType","chooseAssetFrag");
                startActivityForResult(intent, 3131);
            }
        });
        binding.mList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Multi-select mode. Every other fragmentType takes the single-choice branch below.
        if (fragmentType.equalsIgnoreCase("chooseAssetFragment")) {
            if (assignmentType != null) {
                if (assignmentType.equalsIgnoreCase("ATTACH")) {
                    binding.mTitle.setText("Pilih Aset Yang Akan Dipasangkan");
                }
            }
            // The adapter is built only on the first call, so refresh keeps the existing rows and
            // listeners; initialized is still set on every call.
            if (adapter == null) {
                adapter = new PaginatedAdapter<AssetManagementModel>(new ArrayList<>(), R.layout.input_asset_adapter_item, new RecyclerAdapter.Binder<AssetManagementModel>() {
                    @Override
                    public void bind(RecyclerAdapter.BindingViewHolder holder, AssetManagementModel item) {
                        InfoPanelBinding recyclerBinding = (InfoPanelBinding) holder.getBinding();
                        bindAssetItem(recyclerBinding, item, "CHB", holder);
                    }
                }, new FilterableListAdapter.FilterListener<AssetManagementModel>() {

                    // The asset name is lower-cased before the substring test, and the filter is
                    // used as received. Any match also hides the no-match panel and shows the list
                    // again.
                    @Override
                    public AssetManagementModel matchItem(AssetManagementModel src, String filter) {
                        if (src.getAssetName().toLowerCase().contains(filter)) {
                            binding.mEmptyContainer.setVisibility(View.GONE);
                            binding.mRefresh.setVisibility(View.VISIBLE);
                            binding.mEmptyText.setVisibility(View.GONE);
                            return src;
                        } else {
                            return null;
                        }
                    }

                    @Override
                    public void onNoMatch(String filter) {
                        binding.mEmptyText.setVisibility(View.GONE);
                        binding.mEmptyContainer.setVisibility(View.VISIBLE);
                        binding.mRefresh.setVisibility(View.GONE);
                        binding.mErrorText.setText("Aset " + searchKeyword + " tidak ditemukan");
                    }

                    @Override
                    public void onMatched(ArrayList<AssetManagementModel> filtered) {

                    }
                }) {
                    // Ids come from the asset id; together with setHasStableIds, this lets
                    // RecyclerView match rows across the frequent notifyDataSetChanged calls.
                    @Override
                    public long getItemId(int position) {
                        return getItems().get(position).getAssetId();
                    }
                };
                adapter.setHasStableIds(true);
                setupSearchListeners();
            }
        } else {
            // Single-choice mode, which uses the "RDB" row strategy.
            if (assignmentType != null) {
                if (assignmentType.equalsIgnoreCase("ATTACH")) {
                    binding.mTitle.setText("Pilih Aset Tujuan");
                }
            }

            if (adapter == null) {
                adapter = new PaginatedAdapter<AssetManagementModel>(new ArrayList<>(), R.layout.input_asset_adapter_item, new RecyclerAdapter.Binder<AssetManagementModel>() {
                    @Override
                    public void bind(RecyclerAdapter.BindingViewHolder holder, AssetManagementModel item) {
                        InfoPanelBinding recyclerBinding = (InfoPanelBinding) holder.getBinding();
                        bindAssetItem(recyclerBinding, item, "RDB", holder);
                    }
                }, new FilterableListAdapter.FilterListener<AssetManagementModel>() {

                    @Override
                    public AssetManagementModel matchItem(AssetManagementModel src, String filter) {
                        if (src.getAssetName().toLowerCase().contains(filter)) {
                            binding.mEmptyContainer.setVisibility(View.GONE);
                            binding.mRefresh.setVisibility(View.VISIBLE);
                            binding.mEmptyText.setVisibility(View.GONE);
                            return src;
                        } else {
                            return null;
                        }
                    }

                    @Override
                    public void onNoMatch(String filter) {
                        binding.mEmptyText.setVisibility(View.GONE);
                        binding.mEmptyContainer.setVisibility(View.VISIBLE);
                        binding.mRefresh.setVisibility(View.GONE);
                        binding.mErrorText.setText("Aset " + searchKeyword + " tidak ditemukan");
                    }

                    @Override
                    public void onMatched(ArrayList<AssetManagementModel> filtered) {

                    }
                }) {
                    @Override
                    public long getItemId(int position) {
                        return items.get(position).getAssetId();
                    }
                };
                adapter.setHasStableIds(true);
                setupSearchListeners();
            }
        }
        initialized = true;
    }

    /**
     * Appends to the adapter's own item list only the assets not already present, judged by the
     * model's equals, so the adapter shows them once notified. For example, holding A,B and
     * receiving B,C leaves A,B,C.
     */
    private void mergeLoadedAssets(List<AssetManagementModel> assets) {
        loadedAssets = adapter.getItems();
        for (AssetManagementModel item : assets) {
            if (!loadedAssets.contains(item)) {
                loadedAssets.add(item);
            }
        }
    }

    public AssetSelectionStep getStep() {
        return stepperCallback;
    }

    @Override
    public String getTitle() {
        return fragmentType;
    }

    @Override
    public String getSearchQuery() {
        return fragmentType;
    }

    @Override
    public List<AssetManagementModel> getAssets() {
        return selectedAssets;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Starts the step and fetches page 1 only before setupRecyclerView has run; once refresh has
     * built the list, resuming does not reload.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (eventTypeSeq != null && !initialized) {
            stepperCallback.start();
            loadAssets(1, 10, eventTypeSeq);
        }
    }

    @Override
    public void selectAsset(String assetId) {
        parentAssetId = assetId;
    }

    public void setAssignmentType(String assignment) { assignmentType = assignment; }

    public void setFragmentType(String fragType){
        fragmentType = fragType;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void refresh() {
        setupRecyclerView();
        selectedAssets = new ArrayList<>();
        binding.mList.setAdapter(adapter);
        if (eventTypeSeq != null)
            loadAssets(1, 10, eventTypeSeq);
        currentPage = 1;
    }

    @Override
    public AssetManagementModel getSelectedAsset() {
        return selectedParentAsset;
    }

    /**
     * Sets the mode, stepper, event type and assignment type. The step callback must still be
     * supplied through attach before onResume or any row click, since both call it.
     */
    public static ChooseAssetFragment newInstance(ElsavexStepperLayout stepperLayout, String type, Integer eventTypeSeq,String assignmentType){
        ChooseAssetFragment fragment = new ChooseAssetFragment();
        fragment.setFragmentType(type);
        fragment.setStepperLayout(stepperLayout);
        fragment.setEventTypeSeq(eventTypeSeq);
        fragment.setAssignmentType(assignmentType);
        return fragment;
    }

    public void setEventTypeSeq(Integer eventTypeSeq) {
        this.eventTypeSeq = eventTypeSeq;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_asset, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without an active visit, the empty message switches to the visitless text.
        if(AppPreferences.getInstance().getVisitId() == null){
            binding.mEmptyText.setText(getString(R.string.text_asset_management_submitted_empty_visitless));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3131 && (resultCode == 1313 || resultCode == 3113)) {
            String qrCodeResultCode = data.getStringExtra("resultCode");
            try {
                JSONArray jsonARR = new JSONArray(qrCodeResultCode);
                // Works on the adapter's own list so that appended assets appear after
                // notifyDataSetChanged.
                loadedAssets = adapter.getItems();
                for (int i = 0; i < jsonARR.length(); i++) {
                    AssetManagementModel qrCodeAssetManagementModel = new AssetManagementModel(jsonARR.getJSONObject(i));
                    if (fragmentType.equalsIgnoreCase("chooseAssetFragment")) {
                        boolean found = false;
                        for (AssetManagementModel model : loadedAssets) {
                            if (qrCodeAssetManagementModel.equals(model)) {
                                model.setSelected(true);
                                if (!selectedAssets.contains(model)) {
                                    selectedAssets.add(model);
                                }
                                found = true;
                            }
                        }
                        if (!found) {
                            qrCodeAssetManagementModel.setSelected(true);
                            loadedAssets.add(qrCodeAssetManagementModel);
                            if (!selectedAssets.contains(qrCodeAssetManagementModel)) {
                                selectedAssets.add(qrCodeAssetManagementModel);
                            }
                        }
                    } else if (fragmentType.equalsIgnoreCase("chooseParentAssetFragment")) {
                        boolean found = false;
                        for (AssetManagementModel model : loadedAssets) {
                            if (qrCodeAssetManagementModel.equals(model)) {
                                model.setSelected(true);
                                if (selectedParentAsset != model) {
                                    selectedParentAsset = model;
                                }
                                found = true;
                            }
                        }
                        if (!found) {
                            qrCodeAssetManagementModel.setSelected(true);
                            loadedAssets.add(qrCodeAssetManagementModel);
                            if (selectedParentAsset != qrCodeAssetManagementModel) {
                                selectedParentAsset = qrCodeAssetManagementModel;
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                // Button state is recomputed from the step callback once the whole batch has been
                // applied.
                boolean isStepDone = stepperCallback.isReady();
                stepperLayout.setStepperButtonEnabled(isStepDone);
                stepperLayout.setSubmitButtonEnabled(isStepDone);
                // result 3113 also moves on to the next step once the selection is valid
                if(resultCode == 3113 && stepperCallback.isReady()){
                    stepperLayout.getStepperButton().performClick();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
    public void setStepperLayout(ElsavexStepperLayout stepperLayout){
        this.stepperLayout = stepperLayout;
    }
    /**
     * Builds the server query from stored preferences and the mode. Visit, address sequence and,
     * for END_ASSIGNMENT, the visited dealer are sent only while a visit is active. Parent mode
     * filters by parentAssetId as the reference and sends no event type; the other mode sends the
     * event type and no reference. While searching, the page argument is replaced by searchPage.
     */
    private void loadAssets(Integer page, Integer size,Integer eventTypeSeq){
        String channel = AppPreferences.getInstance().getChannel();
        String visitId = null;
        Integer dealerId = null;
        if(AppPreferences.getInstance().getVisitId() != null){
            visitId = String.valueOf(AppPreferences.getInstance().getVisitId());
            if (assignmentType != null) {
                if (assignmentType.equalsIgnoreCase("END_ASSIGNMENT"))
                    dealerId = AppPreferences.getInstance().getVisiteeId();
            }
            // Needs a stored store whenever a visit id is set.
            addressSeq = AppPreferences.getInstance().getStore().getAddressSeq().intValue();
        }

        Integer finalEventTypeSeq = null;
        String reference = null;
        if (fragmentType.equalsIgnoreCase("chooseParentAssetFragment")){
            reference = parentAssetId;
        } else {
            finalEventTypeSeq = eventTypeSeq;
        }

        Integer finalPage = searching ? searchPage : page;

        AppConfig.getInstance()
                .createFeatureHandler(getContext())
                .getAssetList(dealerId, null, null, null, null,
                        null, channel, visitId, searchKeyword, finalPage,
                        size, finalEventTypeSeq, reference, addressSeq, createResponseListener(), createErrorListener());

    }
    /**
     * Fills one row's texts and image, then styles and wires the row by mode. "CHB" rows in
     * multi-select mode toggle membership in selectedAssets, and "RDB" rows in parent mode pick
     * selectedParentAsset. After either change, the step callback decides whether the buttons are
     * enabled.
     */
    private void bindAssetItem(InfoPanelBinding recyclerBinding, AssetManagementModel item, String strategy, RecyclerAdapter.BindingViewHolder holder) {
        recyclerBinding.firstText.setText(item.getAssetName());
        // A null or blank type name or model type is shown as "-".
        recyclerBinding.fourthText.setText(item.getClientAssetTypeName() != null && !item.getClientAssetTypeName().equalsIgnoreCase("") ? item.getClientAssetTypeName() : "-");
        recyclerBinding.secondText.setText(item.getModelType() != null && !item.getModelType().equalsIgnoreCase("") ? item.getModelType() : "-");
        recyclerBinding.thirdText.setText(item.getClientRefId());
        // Cleared first because rows are recycled and a new load may not follow.
        recyclerBinding.iconView.setImageDrawable(null);

        List<String> images = item.getImages();
        if (!ValidationUtils.isNotEmpty(images)) {
            // Cancels any pending load for this recycled view so that an older image cannot land
            // on a row that has no images.
            Picasso.with(recyclerBinding.iconView.getContext()).cancelRequest(recyclerBinding.iconView);
            recyclerBinding.iconView.setImageResource(R.drawable.ic_image_asset_default_square);
        } else {
            String imageUrl = images.get(0);
            // A blank first URL leaves the image empty, as cleared above.
            if (imageUrl != null && !imageUrl.equalsIgnoreCase("") ) {
                RequestCreator rc = Picasso.with(getContext()).load(imageUrl);
                rc.fit();
                rc.into(recyclerBinding.iconView);
            }
        }
        if (fragmentType.equalsIgnoreCase("chooseAssetFragment")) {
            if (strategy.equalsIgnoreCase("CHB")) {
                recyclerBinding.footer.setVisibility(View.GONE);
                // The checked styling needs both membership in selectedAssets and the model's
                // selected flag.
                if (selectedAssets.contains(item)) {
                   if (item.isSelected()) {
                        recyclerBinding.body.setBackground(getContext().getResources().getDrawable(R.drawable.border_green_white_background));
                        recyclerBinding.header.setBackground(getContext().getResources().getDrawable(R.drawable.ic_check_rectangle));
                    }
                } else {
                    recyclerBinding.body.setBackground(getContext().getResources().getDrawable(R.drawable.border_text_white));
                    recyclerBinding.header.setBackground(getContext().getResources().getDrawable(R.drawable.border_grey_asset));
                }

                recyclerBinding.body.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggles both the list membership and the model's flag, so that redraws
                        // see the two agree.
                        if (!selectedAssets.contains(item)) {
                            selectedAssets.add(item);
                            item.setSelected(true);
                            holder.getAdapter().notifyDataSetChanged();
                        } else {
                            item.setSelected(false);
                            selectedAssets.remove(item);
                            holder.getAdapter().notifyDataSetChanged();
                        }
                        boolean isStepDone = stepperCallback.isReady();
                        stepperLayout.setStepperButtonEnabled(isStepDone);
                        stepperLayout.setSubmitButtonEnabled(isStepDone);
                    }
                });
            }

        } else {
            if (fragmentType.equalsIgnoreCase("chooseParentAssetFragment")) {
                if (strategy.equalsIgnoreCase("RDB")) {
                    recyclerBinding.header.setVisibility(View.GONE);
                    // Compared with equals, so a scanned copy that equals a loaded row highlights
                    // that row.
                    if (selectedParentAsset != null && selectedParentAsset.equals(item)) {
                        recyclerBinding.body.setBackground(getContext().getResources().getDrawable(R.drawable.border_green_white_background));
                        recyclerBinding.footer.setBackground(getContext().getResources().getDrawable(R.drawable.ic_button_radio_green));
                    } else {
                        recyclerBinding.body.setBackground(getContext().getResources().getDrawable(R.drawable.border_text_white));
                        recyclerBinding.footer.setBackground(getContext().getResources().getDrawable(R.drawable.cmb_asset));
                    }
                    // The full redraw after a tap restyles the previous choice as unselected.
                    recyclerBinding.body.setOnClickListener(v -> {
                        this.selectedParentAsset = item;
                        holder.getAdapter().notifyDataSetChanged();
                        boolean isStepDone = stepperCallback.isReady();
                        stepperLayout.setStepperButtonEnabled(isStepDone);
                        stepperLayout.setSubmitButtonEnabled(isStepDone);
                    });
                }
            }
        }
    }

    @Override
    public void attach(AssetSelectionStep callback) {
        stepperCallback = callback;
    }

    /**
     * The step reaches its host through the presenter attached above, so no stepper context is
     * kept.
     */
    @Override
    public void bind(StepperContext context) {
    }


    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            if (!endReached) {
                binding.mRefresh.setRefreshing(true);
                if (searching) {
                    searchPage++;
                } else {
                    currentPage++;
                }
                loadAssets(currentPage, 10, eventTypeSeq);
            } else {
                binding.mRefresh.setRefreshing(false);
            }
        } else if (direction == SwipyRefreshLayoutDirection.TOP) {
            binding.mRefresh.setRefreshing(true);
            stepperLayout.setStepperButtonEnabled(false);
            stepperLayout.setSubmitButtonEnabled(false);
            selectedAssets.clear();
            currentPage = 1;
            endReached = false;
            loadAssets(1, 10, eventTypeSeq);
        }
    }
}
