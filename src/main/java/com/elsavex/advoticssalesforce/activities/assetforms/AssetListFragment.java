/*
 * Shows the asset list for the current channel, loading it page by page through the AppConfig
 * dialog handler and narrowing it by local name search, four filter groups and a name sort.
 * onCreateView reads the visit context, binds views and adapter in logout(), requests page 1,
 * types and models, and seeds the fixed condition and status choices. Filter dialogs mark
 * FilterItem objects selected; the collect methods turn those marks into code lists and comma
 * strings that loadAssets sends with sortOrder, searchKeyword and the page. Replies replace or
 * merge into the adapter's items, and pull-to-refresh drives paging through page, onlinePage and
 * lastPageReached.
 */
package com.elsavex.advoticssalesforce.activities.assetforms;

import android.accounts.NetworkErrorException;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.response.AssetListResponse;
import app.api.response.AssetModelTypeListResponse;
import app.api.response.AssetTypeResponse;
import app.api.response.ErrorResponse;
import app.util.DialogHelper;
import app.ui.keyboard.KeyboardUtils;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.ScanAssetQRActivity;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.AssetFilterDialog;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.AssetFilterModel;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.PaginatedAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.filter.FilterListDialog;
import com.elsavex.advoticssalesforce.components.filter.item.FilterItem;
import com.elsavex.advoticssalesforce.components.filter.state.FilterMarker;
import com.elsavex.advoticssalesforce.components.filter.state.FilterState;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppFlags;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.AssetManagementModel;
import com.elsavex.advoticssalesforce.models.AssetTypeModel;
import com.elsavex.advoticssalesforce.models.AssetmodelModel;
import com.android.volley.Response;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for refresh, the main filter dialog, the sub-list filter dialog and the
 * sort sheet, so all these callbacks share the fields below.
 */
public class AssetListFragment extends BaseFragment implements SwipyRefreshLayout.OnRefreshListener,
        AssetFilterDialog.FilterDialogListener, FilterListDialog.FilterSelectionListener,
        SortBottomSheet.SortListener {

    private RecyclerView listView;
    private View rootView;
    private PaginatedAdapter<AssetManagementModel> adapter;
    private EditText searchEdit;
    private ProgressBar progressBar;
    private SwipyRefreshLayout refreshLayout;
    private List<AssetManagementModel> assets;
    private View emptyLayout;
    /**
     * Page counter for the unsearched list. It is first set to 1 at the end of onCreateView, after
     * the first loadAssets call, and again by sort, filter and top refresh.
     */
    private Integer page;
    private TextView tryAgainText;
    /**
     * Stops bottom refresh from requesting more pages. It is set when a merged page has fewer than
     * 10 rows or a page comes back empty, and cleared by search, sort, filter and top refresh.
     */
    private boolean lastPageReached = false;
    private TextView notFoundText;
    private  String visitRefId;
    private  LinearLayout scanQrLayout;
    private LinearLayout errorLayout;
    private Integer clientSeq;
    private Integer addressSeq;
    private LinearLayout searchLayout;
    private ProgressDialog progressDialog;
    private View toolsView;
    private LinearLayout sortButton;
    private LinearLayout filterButton;
    private AssetFilterDialog filterFragment;
    /**
     * The last filter applied from the main dialog, passed back into each new dialog instance.
     */
    private AssetFilterModel selectedFilter = null;
    /**
     * Each group is a list of FilterItem choices whose selected flags are the filter state. Types
     * and models are filled from server replies; condition and status are fixed lists.
     */
    private ArrayList<FilterItem> typeFilters = new ArrayList<>();
    private ArrayList<FilterItem> modelFilters = new ArrayList<>();
    private ArrayList<FilterItem> conditionFilters = new ArrayList<>();
    private ArrayList<FilterItem> statusFilters = new ArrayList<>();
    private Map<String, AssetTypeModel> selectedTypes = new HashMap<>();
    private Map<String, AssetmodelModel> selectedModels = new HashMap<>();
    private List<String> conditionCodes = new ArrayList<>();
    private List<String> statusCodes = new ArrayList<>();
    private String sortOrder = null;
    /**
     * Selected codes, each followed by a comma, e.g. "T1,T2,". toCodeString strips the last comma
     * before the codes are sent.
     */
    private StringBuilder typeCodes = new StringBuilder();
    private StringBuilder modelCodes = new StringBuilder();
    private Button onlineSearchButton;
    /**
     * Page counter used while searching. applySearch sets it to 1, and it stays null until a
     * non-empty keyword is typed.
     */
    private Integer onlinePage;
    private TextView searchResultText;
    private LinearLayout emptyWrapper;
    /**
     * True while the keyword is non-empty. It makes replies merge into the loaded rows and makes
     * bottom refresh advance onlinePage instead of page.
     */
    private boolean searching = false;
    private String searchKeyword;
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
                // Every text change filters the loaded rows at once. The trimmed keyword is also
                // kept, because later server requests send it.
                searchKeyword = s.toString().trim();
                applySearch(searchKeyword);
            }
        };
    }

    private Response.Listener<JSONObject> assetsResponseListener() {
        return response -> {
            AssetListResponse assetListResponse = new AssetListResponse(response);
            // Responses that arrive while getActivity() returns null are dropped without touching any view.
            if (getActivity() != null && assetListResponse.isOk()) {
                errorLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);

                if(ValidationUtils.isNotEmpty(assetListResponse.getAssets()))
                {
                    emptyLayout.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    emptyWrapper.setVisibility(View.GONE);
                    // Page 1 outside a search replaces the list. Any later page, or any page while
                    // searching, is merged so that rows already shown are kept.
                    if (page <= 1 && !searching) {
                        assets = assetListResponse.getAssets();
                        adapter.setItems(assets);
                    } else {
                        mergeAssets(assetListResponse.getAssets());
                        // A short page ends paging. For example, 7 rows on page 3 marks the last
                        // page. This check runs only on the merge path.
                        if (assetListResponse.getAssets().size() < 10) {
                            lastPageReached = true;
                        }
                        if( searching ){
                            // The local filter is applied again to the merged rows.
                            adapter.filter(searchKeyword);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    refreshLayout.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                }else{
                    // With no rows, the empty layout appears only for the first page of the
                    // current mode (onlinePage while searching, page otherwise). A later empty
                    // page just stops paging and hides the spinners.
                    if(((searching && onlinePage == 1 ) || (!searching && page == 1)) && !ValidationUtils.isNotEmpty(assetListResponse.getAssets()) ){
                        emptyLayout.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        refreshLayout.setRefreshing(false);
                        emptyWrapper.setVisibility(View.GONE);
                        lastPageReached = true;
                    }else{
                        lastPageReached = true;
                        refreshLayout.setRefreshing(false);
                        progressBar.setVisibility(View.GONE);
                    }

                }

            }
        };
    }

    private Response.Listener<JSONObject> modelResponseListener(){
        return response -> {
            AssetModelTypeListResponse assetModelTypeListResponse = new AssetModelTypeListResponse(response);
            // Each model becomes an unselected FilterItem with its code and name. loadModels
            // clears modelFilters before sending the request.
            if (getActivity() != null && assetModelTypeListResponse.isOk()) {
                errorLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);
                if(ValidationUtils.isNotEmpty(assetModelTypeListResponse.getAssetModelTypes())) {
                    for(AssetmodelModel assetmodelModel : assetModelTypeListResponse.getAssetModelTypes()) {
                        String code = assetmodelModel.getAssetModelCode();
                        String label = assetmodelModel.getAssetModelName();
                        FilterItem item = new FilterItem(code, label, false);
                        modelFilters.add(item);
                    }
                }
            }
        };
    }
    private Response.Listener<JSONObject> typeResponseListener(){
        return response -> {
            AssetTypeResponse assetTypeResponse = new AssetTypeResponse(response);
            if (getActivity() != null && assetTypeResponse.isOk()) {
                errorLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);
                if(ValidationUtils.isNotEmpty(assetTypeResponse.getClientAssetTypes()))
                {
                    // Types are appended. The try-again handler clears typeFilters before calling
                    // loadTypes so choices are not listed twice.
                    for( AssetTypeModel assetTypeModel : assetTypeResponse.getClientAssetTypes() ){
                        String code = assetTypeModel.getAssetTypeCode();
                        String label = assetTypeModel.getAssetTypeName();
                        FilterItem item = new FilterItem(code, label,false);
                        typeFilters.add(item);
                    }
                }
            }
        };
    }

    private Response.ErrorListener errorListener(){
        return error ->{
            if(getActivity() != null){
                // The error layout replaces the search bar and list on every error, even when the
                // dialog below is not shown.
                errorLayout.setVisibility(View.VISIBLE);
                searchLayout.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
                // Only the first error after the flag was cleared is reported
                if (!AppFlags.isEnabled()) {
                    AppFlags.setEnabled(true);
                    refreshLayout.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                    // Host lookup, network and TLS handshake failures show the no-connection
                    // message without looking at the body.
                    if (error.getCause() instanceof UnknownHostException
                            || error.getCause() instanceof NetworkErrorException
                            || error.getCause() instanceof SSLHandshakeException) {
                        DialogHelper.getInstance().showInfoWithDefaultIcon(getString(R.string.error_no_network_connection), getContext(), null);
                        return;
                    }
                    String errorMessage = String.valueOf(error);
                    if (errorMessage.contains("502 Bad Gateway")) {
                        DialogHelper.getInstance().showInfoWithDefaultIcon(getString(R.string.error_serverFormatError), getContext(), null);
                        return;
                    }
                    try {

                        // The error message is parsed as a JSON error body. When a status is
                        // present, prettyMessage is preferred over description. If the text is not
                        // JSON, the raw message is shown instead.
                        JSONObject object = new JSONObject(error.getLocalizedMessage());
                        ErrorResponse errorResponse = new ErrorResponse(object);
                        if (errorResponse.getStatus() != null && errorResponse.getPrettyMessage() != null) {
                            DialogHelper.getInstance().showInfoWithDefaultIcon(errorResponse.getPrettyMessage(), getContext(), null);

                        } else if (errorResponse.getStatus() != null && errorResponse.getDescription() != null) {

                            // The description is shown one comma-separated part per line, e.g.
                            // "name empty,code empty" becomes two lines.
                            String[] errorArrayMessage = errorResponse.getDescription().split(",");
                            errorMessage = "";
                            for (int i = 0; i < errorArrayMessage.length; i++) {
                                errorMessage += errorArrayMessage[i];

                                if (i < errorArrayMessage.length - 1) {
                                    errorMessage += "\n";
                                }
                            }
                            DialogHelper.getInstance().showInfoWithDefaultIcon(errorMessage, getContext(), null);

                        } else {
                            DialogHelper.getInstance().showInfoWithDefaultIcon(getString(R.string.error_unknown), getContext(), null);
                        }
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                        DialogHelper.getInstance().showInfoWithDefaultIcon(error.getLocalizedMessage(), getContext(), null);
                    } catch (NullPointerException ex) {
                        ex.printStackTrace();
                        DialogHelper.getInstance().showInfoWithDefaultIcon(getString(R.string.error_unknown), getContext(), null);
                    }
                }
            }
        };
    }
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

            // The search key only hides the keyboard and consumes the action; filtering already
            // ran on each text change.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils
                        .hideKeyboard(getActivity(), searchEdit);
                return true;
            }

            return false;
        }
    };


    private void loadConfig() {
        // The visit fields are filled only when a visit id exists; otherwise they keep their
        // previous values, which start as null. assetType is replaced by the channel in every
        // case.
        if (AppPreferences.getInstance().getVisitId() != null) {
            visitRefId = String.valueOf(AppPreferences.getInstance().getVisitId());
            clientSeq = AppPreferences.getInstance().getVisiteeId();
            addressSeq = AppPreferences.getInstance().getStore().getAddressSeq().intValue();
        }
        assetType = AppPreferences.getInstance().getChannel();
    }
    /**
     * joinConditionCodes compares the selection count with this list's size, so these three
     * entries define what "all selected" means.
     */
    private void addConditionFilters() {
        conditionFilters.add(new FilterItem("NOR", "Normal", false));
        conditionFilters.add(new FilterItem("DMG", "Rusak", false));
        conditionFilters.add(new FilterItem("BRK", "Tidak Berfungsi", false));
    }

    /**
     * Fetches the models for the selected types; null is sent when no type is chosen. A failure
     * leaves the model choices empty until the types change.
     */
    private void loadModels() {
        // Clearing before the request means the reply alone fills the model choices.
        modelFilters.clear();
        // On error no model choices are added
        AppConfig.getInstance().createDialogHandler(getContext()).getAssetModels(
                toCodeString(typeCodes),
                modelResponseListener(),
                error -> { }
        );
    }
    /**
     * joinStatusCodes treats both entries selected the same as none selected.
     */
    private void addStatusFilters() {
        statusFilters.add(new FilterItem("CHK", "Sudah dicek", false));
        statusFilters.add(new FilterItem("UNC", "Belum dicek", false));
    }

    /**
     * Uses the full error listener, so a failure here also shows the error layout and dialog.
     */
    private void loadTypes(){
        AppConfig.getInstance().createDialogHandler(getContext()).getAssetTypes(
                 typeResponseListener(),
                 errorListener()
        );
    }

    public static AssetListFragment newInstance() {
        return new AssetListFragment();
    }

    /**
     * Field initialisers run before onCreateView, so this default holds only until loadConfig
     * replaces it with the channel. loadAssets sends a request only for "AST" and "VIS".
     */
    private String assetType = "AST";

    private void showFilterDialog(){
        if (getContext() == null) {
            return;
        }
        FragmentManager fm = getChildFragmentManager();
        // Create the dialog
        filterFragment = AssetFilterDialog.newInstance(selectedFilter);
        filterFragment.setListener(this);
        filterFragment.setTypeItems(typeFilters);
        filterFragment.setModelItems(modelFilters);
        filterFragment.setConditionItems(conditionFilters);
        filterFragment.setStatusItems(statusFilters);
        filterFragment.show(fm, "FILTER_ASSET");
    }

    private void showSortDialog(){
        if(getContext() == null){
            return;
        }
        SortBottomSheet bottomSheet = new SortBottomSheet();
        bottomSheet.configure(this, "ListAssetFragment");
        // The sort sheet is shown on the fragment manager returned by getFragmentManager(), unlike
        // the filter dialogs, which use the child manager.
        bottomSheet.show(getFragmentManager(), "SORT_FRAGMENT");
    }

    /**
     * Rebuilds conditionCodes from scratch out of the selected flags, so repeated calls do not
     * duplicate codes.
     */
    private void collectConditionCodes(){
        List<FilterItem> filterItemList = conditionFilters;
        conditionCodes.clear();
        if(ValidationUtils.isNotEmpty(filterItemList)){
            for( FilterItem item : filterItemList){
                if(item.getSelected()){
                    conditionCodes.add(item.toAssetConditionModel().getAssetConditionCode());
                }
            }
        }
    }

    private void collectModelCodes(){
        List<FilterItem> filterItemList = modelFilters;
        selectedModels.clear();
        modelCodes.setLength(0);
        if(ValidationUtils.isNotEmpty(filterItemList)){
            for( FilterItem item : filterItemList){
                if(item.getSelected()){
                    // selectedModels is keyed by item id, so a repeated id keeps one map entry,
                    // while modelCodes appends a code for each selected item.
                    selectedModels.put(item.getId(),item.toAssetModelModel());
                    modelCodes.append(item.toAssetModelModel().getAssetModelCode());
                    modelCodes.append(",");
                }
            }
        }
    }

    private void collectStatusCodes(){
        List<FilterItem> filterItemList = statusFilters;
        statusCodes.clear();
        if(ValidationUtils.isNotEmpty(filterItemList)){
            for( FilterItem item : filterItemList){
                if(item.getSelected()){
                    statusCodes.add(item.toAssetStatusModel().getAssetStatusCode());
                }
            }
        }
    }

    private void collectTypeCodes(){
        List<FilterItem> filterItemList = typeFilters;
        selectedTypes.clear();
        typeCodes.setLength(0);
        if(ValidationUtils.isNotEmpty(filterItemList)){
            for(FilterItem item : filterItemList){
                if(item.getSelected()){
                    // Same rebuild as for models: the map and code string are emptied above, then
                    // refilled from the selected flags.
                    selectedTypes.put(item.getId(),item.toAssetTypeModel());
                    typeCodes.append(item.toAssetTypeModel().getAssetTypeCode());
                    typeCodes.append(",");
                }
            }
        }
    }
    private void mergeAssets(List<AssetManagementModel> assetList){
        // New rows are appended in place to the list returned by adapter.getItems(). contains
        // relies on AssetManagementModel.equals to skip rows already present, and the caller
        // notifies the adapter afterwards.
        assets = adapter.getItems();
        for (AssetManagementModel allSupplierModel : assetList) {
            if (!assets.contains(allSupplierModel)) {
                assets.add(allSupplierModel);
            }
        }
    }

    private void applySearch(String searchKeyword){
        adapter.filter(searchKeyword);
        // lastPageReached is cleared in both branches so bottom refresh can page again. An empty
        // keyword leaves search mode and shows the list; a non-empty one restarts online paging at
        // page 1.
        if( searchKeyword.equalsIgnoreCase("") ){
            searching = false;
            lastPageReached = false;
            refreshLayout.setVisibility(View.VISIBLE);
            emptyWrapper.setVisibility(View.GONE);
        }else{
            searching = true;
            lastPageReached = false;
            onlinePage = 1;
        }
    }

    private String joinConditionCodes(List<String> conditionCodes ){
        // Returns null when no choice or every choice is selected. For example, NOR and DMG
        // selected gives "NOR,DMG" after the trailing comma is cut.
        if(conditionCodes.isEmpty() || conditionCodes.size() == conditionFilters.size()){
            return null;
        }else {
            StringBuilder joinCodes = new StringBuilder();
            for (int i = 0; i < conditionCodes.size(); i++) {
                joinCodes.append(conditionCodes.get(i));
                joinCodes.append(",");
            }
            return joinCodes.toString().substring(0, joinCodes.length() - 1);
        }
    }
    public void logout() {
        // Binds every view and listener from rootView and builds a fresh, empty adapter. It runs
        // from onCreateView and again from the try-again handler.
        toolsView = rootView.findViewById(R.id.tools);
        progressBar = (ProgressBar)rootView.findViewById(R.id.progress_bar_asset);
        listView = (RecyclerView) rootView.findViewById(R.id.recyclerView_asset_management_list);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        searchLayout = (LinearLayout)rootView.findViewById(R.id.ly_search);
        errorLayout  = (LinearLayout)rootView.findViewById(R.id.errorLayout);
        tryAgainText = (TextView) rootView.findViewById(R.id.tryAgainText);
        tryAgainText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Views are rebound before page 1 is requested. The type, condition and status
                // lists are cleared before being refilled so choices are not listed twice; models
                // are not requested here.
                logout();
                loadAssets(1,10);
                typeFilters.clear();
                loadTypes();
                conditionFilters.clear();
                addConditionFilters();
                statusFilters.clear();
                addStatusFilters();
            }
        });
        adapter = new PaginatedAdapter<AssetManagementModel>(
                new ArrayList<>(),
                R.layout.fragment_asset_management_layout,
                        new AssetListBinder(this),
                new FilterableListAdapter.FilterListener<AssetManagementModel>() {
                    @Override
                    public void onMatched(ArrayList<AssetManagementModel> filteredTitles) {

                    }
                    @Override
                    public AssetManagementModel matchItem(AssetManagementModel model, String filteredTitle) {
                        // The asset name is lowercased before the substring test, and
                        // filteredTitle is used as the adapter passes it. A match also brings the
                        // list back from the empty states.
                        if (model.getAssetName().toLowerCase().contains(filteredTitle)) {
                            emptyLayout.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                            emptyWrapper.setVisibility(View.GONE);
                            return model;
                        }
                        return null;
                    }

                    @Override
                    public void onNoMatch(String filteredTitle) {
                        emptyLayout.setVisibility(View.GONE);
                        emptyWrapper.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                        // The not-found text names the current keyword, not the filteredTitle
                        // argument.
                        searchResultText.setText("Aset " + searchKeyword +" tidak ditemukan");
                    }
                }) {
            @Override
            public long getItemId(int position) {

                // Stable ids come from the asset id of the row at this position in
                // adapter.getItems().
                return (long) adapter.getItems().get(position).getAssetId();
            }
        };
        adapter.setHasStableIds(true);
        emptyLayout = rootView.findViewById(R.id.empty_layout_asset);
        searchEdit = (EditText)rootView.findViewById(R.id.edt_search_service_ticket);
        searchEdit.addTextChangedListener(createSearchWatcher());
        searchEdit.setOnEditorActionListener(editorActionListener);
        refreshLayout = (SwipyRefreshLayout)rootView.findViewById(R.id.refreshList);
        refreshLayout.setOnRefreshListener(this);
        scanQrLayout = (LinearLayout)rootView.findViewById(R.id.buttonScanQR);
        scanQrLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ScanAssetQRActivity.class);
                intent.putExtra("eventTypeSeq", 0);
                intent.putExtra("scanType", "listAsset");
                // Opens the QR scanner with request code 3131 and extras marking the list screen
                // as the caller.
                startActivityForResult(intent, 3131);
            }
        });
        emptyWrapper = (LinearLayout)rootView.findViewById(R.id.emptyWrapperSupplier);
        onlineSearchButton = (Button)rootView.findViewById(R.id.onlineSearch);
        onlineSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests page 1 with the current keyword. While searching, the reply is merged
                // into the loaded rows and the local filter is applied again.
                loadAssets(1,10);
            }
        });
        searchResultText = (TextView) rootView.findViewById(R.id.textViewSearchResult);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("Mengambil detail aset...");
        progressDialog.setCancelable(true);
        sortButton = rootView.findViewById(R.id.btn_sort);
        sortButton.setOnClickListener(view -> showSortDialog());
        filterButton = rootView.findViewById(R.id.btn_filter);
        filterButton.setOnClickListener(view -> showFilterDialog());
        listView.setAdapter(adapter);

        notFoundText = (TextView) rootView.findViewById(R.id.tv_asset_not_found);
        if(AppPreferences.getInstance().getVisitId() == null){
            notFoundText.setText(getString(R.string.text_asset_management_submitted_empty_visitless));
        }
        // The tools view is made visible only when the rights contain "ELV"; otherwise the
        // layout's own visibility stays.
        if(AppPreferences.getInstance().getRights().contains("ELV")){
            toolsView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResetRequested() {
        // Clears every selection flag and collected code without sending a request; the list
        // changes only when a filter is next applied. Because the clearing sits inside the loops,
        // a group with no items keeps its codes.
        for( FilterItem item : typeFilters ){
            item.setSelected(false);
            if(typeCodes.length() > 0){
                typeCodes.setLength(0);
            }
        }

        for( FilterItem item : modelFilters ){
            item.setSelected(false);
            if(modelCodes.length() > 0){
                modelCodes.setLength(0);
            }
        }

        for( FilterItem item : conditionFilters ){
            item.setSelected(false);
            conditionCodes.clear();
        }

        for( FilterItem item : statusFilters ){
            item.setSelected(false);
            statusCodes.clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Removes the visit change listeners from AppPreferences, including any loader that
        // loadAssets registered while waiting for a visit.
        AppPreferences.getInstance().removeVisitChangeListeners();
        super.onDestroy();
    }

    @Override
    public void onSortSelected(String sort) {
        // Only the two name orders are handled. Each resets paging, empties the adapter and
        // reloads page 1; any other value is ignored and sortOrder is unchanged.
        switch (sort) {
            case "assetName, ASC":
                sortOrder = sort;
                lastPageReached = false;
                page = 1;
                adapter.clear();
                loadAssets(page, 10);
                break;
            case "assetName, DESC":
                sortOrder = sort;
                lastPageReached = false;
                page = 1;
                adapter.clear();
                loadAssets(page, 10);
                break;
        }
    }

    private String joinStatusCodes(List<String> statusCodes){
        // Same rule as for conditions: null when none or both statuses are selected, otherwise a
        // comma-joined list.
        if(statusCodes.isEmpty() || statusCodes.size() == statusFilters.size()){
            return null;
        }else {
            StringBuilder joinCodes = new StringBuilder();
            for (int i = 0; i < statusCodes.size(); i++) {
                joinCodes.append(statusCodes.get(i));
                joinCodes.append(",");
            }
            return joinCodes.toString().substring(0, joinCodes.length() - 1);
        }
    }

    private Runnable createVisitLoader(Integer page, Integer pageSize){
        // Only page and pageSize are captured. The filter, sort, keyword and visit fields are read
        // when the loader runs, not when it is created.
        return () -> {
            AppConfig.getInstance().createDialogHandler(getContext()).getAssetList(
                    clientSeq,
                    toCodeString(typeCodes),
                    joinConditionCodes(conditionCodes),
                    sortOrder,
                    toCodeString(modelCodes),
                    joinStatusCodes(statusCodes),
                    assetType,
                    visitRefId,
                    searchKeyword,
                    page,
                    pageSize,
                    null,
                    null,
                    addressSeq,
                    assetsResponseListener(),
                    errorListener()
            );
        };
    }
    private void loadAssets(Integer page, Integer pageSize) {

        // "AST" requests at once with the current fields, while "VIS" first reloads the visit
        // context.
        if(assetType.equals("AST")){
            AppConfig.getInstance().createDialogHandler(getContext()).getAssetList(
                    clientSeq,
                    toCodeString(typeCodes),
                    joinConditionCodes(conditionCodes),
                    sortOrder,
                    toCodeString(modelCodes),
                    joinStatusCodes(statusCodes),
                    assetType,
                    visitRefId,
                    searchKeyword,
                    page,
                    pageSize,
                    null,
                    null,
                    addressSeq,
                    assetsResponseListener(),
                    errorListener()
            );
        }else if(assetType.equals("VIS")){
            loadConfig();
            // Loads now when visitRefId is non-null and passes this check against "0". Otherwise a
            // loader for page 1 with size 10 waits for the next visit change, whatever page was
            // asked for.
            if(visitRefId != null && (!ValidationUtils.hasValue(visitRefId) || !visitRefId.equals("0"))){
                createVisitLoader(page, pageSize).run();
            }else {
                // Load once a visit becomes available
                AppPreferences.getInstance().addVisitChangeListener(createVisitLoader(1, 10));
            }
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_list_asset, container, false);
        // loadConfig runs before the first request so that assetType and the visit fields are set,
        // and logout() must run before loadAssets because the reply listeners use the bound views.
        loadConfig();
        logout();
        loadAssets(1,10);
        loadTypes();
        addConditionFilters();
        addStatusFilters();
        loadModels();
        page = 1;
        return rootView;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            // Advances onlinePage while searching and page otherwise, then requests that page;
            // e.g. page 2 becomes 3. Once lastPageReached is set, the gesture only stops the
            // spinner.
            if (!lastPageReached) {
                refreshLayout.setRefreshing(true);
                if(searching){
                    onlinePage += 1;
                }else {
                    page += 1;
                }
                loadAssets(searching ? onlinePage : page, 10);
            } else {
                refreshLayout.setRefreshing(false);
            }

        }

        else if (direction == SwipyRefreshLayoutDirection.TOP) {
            // Top refresh resets page and lastPageReached but leaves searching as it is, so a
            // reply during a search is merged rather than replacing the list.
            refreshLayout.setRefreshing(true);
                page = 1;
                lastPageReached = false;
                loadAssets(page, 10);
        }
    }

    @Override
    public void onFilterApplied(FilterMarker filterMarker) {
        if(filterMarker instanceof AssetFilterModel){
            // Applying the main dialog recollects all four groups and reloads page 1. Outside a
            // search, the reply replaces the list.
            selectedFilter = (AssetFilterModel) filterMarker;
            collectTypeCodes();
            collectModelCodes();
            collectConditionCodes();
            collectStatusCodes();
            page = 1;
            lastPageReached = false;
            loadAssets(page,10);
        }else if(filterMarker instanceof FilterState){
            FilterState filterState = (FilterState)filterMarker;
            String filterContent = filterState.getQuery();
            if(filterContent.equals("typeDialog")){
                if( filterFragment!=null ){
                    // Changing types rebuilds typeCodes and requests the models for them.
                    // modelFilters is emptied at once and filled only when that reply arrives.
                    collectTypeCodes();
                    filterFragment.setTypeItems(typeFilters);
                    modelFilters.clear();
                    loadModels();
                    filterFragment.refreshModelFilter();
                }
            }else if(filterContent.equals("modelDialog")){
                if( filterFragment!=null ){
                    // The model, condition and status sub-dialogs only pass their list back to the
                    // main dialog and recollect that group; no request is sent until the main
                    // dialog is applied.
                    filterFragment.setModelItems(modelFilters);
                    collectModelCodes();
                }
            }else if(filterContent.equals("conditionDialog")){
                if( filterFragment!=null ){
                    filterFragment.setConditionItems(conditionFilters);
                    collectConditionCodes();
                }
            }else if(filterContent.equals("statusDialog")){
                if( filterFragment!=null ){
                    filterFragment.setStatusItems(statusFilters);
                    collectStatusCodes();
                }
            }
        }
    }

    /**
     * The sub-list dialog reports its selection through the same path as the main dialog.
     */
    @Override
    public void onSelectionChanged(FilterMarker filterMarker) {
        onFilterApplied(filterMarker);
    }

    @Override
    public void onOpenSubDialog(String marker, String query) {
        // A null or empty query opens nothing. An unrecognised query still opens a dialog, with
        // tag "" and no items set.
        if (query != null && !query.isEmpty()) {
            if (getContext() == null) {
                return;
            }
            FilterState filterState = new FilterState();
            String fragmentTag = "";
            if( query.equals("typeDialog") ){
                filterState.setItems(typeFilters);
                fragmentTag = "typeFilter";
            }else if( query.equals("modelDialog") ){
                filterState.setItems(modelFilters);
                fragmentTag = "modelFilter";
            }else if( query.equals("conditionDialog") ){
                filterState.setItems(conditionFilters);
                fragmentTag = "conditionFilter";
            }else if( query.equals("statusDialog") ){
                filterState.setItems(statusFilters);
                fragmentTag = "statusFilter";
            }
            filterState.setQuery(query);

            FragmentManager fm = getChildFragmentManager();

            FilterListDialog dialog = FilterListDialog.newInstance();
            dialog.setSelectionListener(this);
            dialog.showFilter(filterState, query);
            dialog.show(fm, fragmentTag);
        }
    }

    private String toCodeString(StringBuilder sb){
        // Drops the trailing comma, e.g. "T1,T2," becomes "T1,T2". An empty builder gives null,
        // which is what the requests then send.
        return sb.length() > 0 ? sb.substring(0, sb.length()-1) : null;
    }

}
