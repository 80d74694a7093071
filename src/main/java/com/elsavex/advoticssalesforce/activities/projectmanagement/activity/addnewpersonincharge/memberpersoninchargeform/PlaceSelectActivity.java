/*
 * Lets the user pick one province or one regency from a filterable radio list and returns the
 * choice to the calling activity. The "typ" extra picks the mode: "Provinsi" shows every province
 * from Province.getAll, while "Kota" loads regencies from the API and keeps those in the province
 * given by the "PROVC" extra. A tap stores the item in selectedProvince or selectedRegency and
 * rebinds the list so only that row is checked. The done button then sends the name and code back
 * with PROVINCE_RESULT_CODE or REGENCY_RESULT_CODE.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.memberpersoninchargeform;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.common.core.region.Province;
import app.databinding3.OptionListBinding;
import app.databinding3.RadioBinding;
import app.api.response.RegencyListResponse;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.AbstractQueueCallback;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.Regency;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PlaceSelectActivity extends BaseActivity {
    /**
     * Request codes for callers that start this screen; results come back with the two result
     * codes below.
     */
    public static final Integer PROVINCE_REQUEST_CODE = 13;
    public static final Integer REGENCY_REQUEST_CODE = 14;
    public static final Integer PROVINCE_RESULT_CODE = 15;
    public static final Integer REGENCY_RESULT_CODE = 16;

    /**
     * One selection per mode: a new tap replaces it, and the done button reads it.
     */
    Province selectedProvince;
    Regency selectedRegency;
    OptionListBinding binding;
    /**
     * Index of the checked child in optionGroup, -1 until a change is seen.
     */
    private Integer checkedIndex = -1;

    private void setupList() {
        // The "typ" extra must be present, because its hashCode is taken directly.
        final String type = getIntent().getStringExtra("typ");
        // Starts at a value that matches neither case 0 nor case 1, so an unknown type builds no
        // list and only the divider is added.
        char _c = 65535;
        // The hash case only narrows the choice; the equals check inside decides, so another
        // string with the same hash maps to no mode.
        switch (type.hashCode()) {
            case -922840764:
                if (type.equals("Provinsi")) {
                    _c = 0;
                }
                break;
            case 2344689:
                if (type.equals("Kota")) {
                    _c = 1;
                }
                break;
        }
        switch (_c) {
            case 0:
                List<Province> provinces = Province.getAll();
                // The adapter starts empty and receives the provinces through setItems and
                // notifyDataSetChanged once it is attached.
                FilterableListAdapter<Province> adapter = new FilterableListAdapter<>(new ArrayList<Province>(), R.layout.item_place_select, new RecyclerAdapter.Binder<Province>() {
                    @Override
                    public void bind(RecyclerAdapter.BindingViewHolder viewHolder, final Province province) {
                        RadioBinding binding = (RadioBinding) viewHolder.getBinding();
                        binding.mRadio.setText(province.getName());
                        // The checked state comes from the selectedProvince field, compared by
                        // code. Nothing is set while no province is selected.
                        if (selectedProvince != null)
                            binding.mRadio.setChecked(selectedProvince.getCode().equals(province.getCode()));
                        // Clicks go through selectProvince, which rebinds every row so the
                        // previous choice loses its check.
                        binding.mRadio.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectProvince(province);
                            }
                        });
                    }
                }, new FilterableListAdapter.FilterListener<Province>() {
                    @Override
                    public Province matchItem(Province data, String keyword) {
                        // Case-insensitive substring match on the name; for example, "jawa" keeps
                        // "Jawa Barat".
                        if (data.getName().toLowerCase().contains(keyword.toLowerCase()))
                            return data;
                        return null;
                    }

                    @Override
                    public void onMatched(ArrayList<Province> ar) {

                    }

                    @Override
                    public void onNoMatch(String keyword) {

                    }
                });
                binding.optionList.setAdapter(adapter);
                adapter.setItems(provinces);
                adapter.notifyDataSetChanged();
                break;
            case 1:
                // Province code supplied by the caller; regencies are compared against it with
                // equals.
                final String provinceCode = getIntent().getStringExtra("PROVC");
                // The list is filled only when this request returns. Until then optionList has no
                // adapter, and a failed request leaves it without one.
                AppConfig.getInstance()
                        .createDialogHandler(PlaceSelectActivity.this)
                        .getRegency(new VolleyResponseCallback<JSONObject>() {
                               @Override
                               public void onResponse(JSONObject response) {
                                   RegencyListResponse regencyListResponse = new RegencyListResponse(response);
                                   List<Regency> regencies = regencyListResponse.getRegencies();
                                   List<Regency> filterByProvince = new ArrayList<>();
                                   for (Regency e : regencies) {
                                       // Keeps only regencies of the given province; for example,
                                       // with PROVC "A" only entries whose province code is "A"
                                       // remain.
                                       if (e.getProvinceCode().equals(provinceCode)) filterByProvince.add(e);
                                   }
                                   binding.optionList.setAdapter(new FilterableListAdapter<Regency>(filterByProvince, R.layout.item_place_select, new RecyclerAdapter.Binder<Regency>() {
                                       @Override
                                       public void bind(RecyclerAdapter.BindingViewHolder bindingViewHolder, final Regency regency) {
                                           RadioBinding divisionItemCheckboxBinding = (RadioBinding) bindingViewHolder.getBinding();
                                           divisionItemCheckboxBinding.mRadio.setText(regency.getRegencyName());
                                           // Codes are compared ignoring case here, unlike the
                                           // province rows, which use equals.
                                           if (selectedRegency != null) {
                                               divisionItemCheckboxBinding.mRadio.setChecked(
                                                       selectedRegency.getRegencyCode().equalsIgnoreCase(regency.getRegencyCode())
                                               );
                                           }
                                           // Each row gets its own listener holding that regency,
                                           // which calls selectRegency on this activity.
                                           divisionItemCheckboxBinding.mRadio.setOnClickListener(new RegencyClickListener(PlaceSelectActivity.this, regency));
                                       }
                                   }, new FilterableListAdapter.FilterListener<Regency>() {
                                       @Override
                                       public Regency matchItem(Regency data, String keyword) {
                                           // Like the province filter, a regency matches when its
                                           // name contains the keyword, ignoring case; e.g.
                                           // "band" matches "Bandung".
                                           if (data.getRegencyName().toLowerCase().contains(keyword.toLowerCase()))
                                               return data;
                                           return null;
                                       }

                                       @Override
                                       public void onMatched(ArrayList<Regency> ar) {

                                       }

                                       @Override
                                       public void onNoMatch(String keyword) {

                                       }
                                   }));
                               }
                           }
                        ,
                                new AbstractQueueCallback() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {

                                    }
                                });
                break;
        }
        // The divider is added in both modes right away, even before the regency adapter exists.
        binding.optionList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void setupDoneButton() {
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is read again from the Intent at click time, using the same matching as
                // setupList.
                final String type = getIntent().getStringExtra("typ");
                char _c = 65535;
                switch (type.hashCode()) {
                    case -922840764:
                        if (type.equals("Provinsi")) {
                            _c = 0;
                        }
                        break;
                    case 2344689:
                        if (type.equals("Kota")) {
                            _c = 1;
                        }
                        break;
                }
                switch (_c) {
                    case 0:
                        // Returns the province name under "PROVN" and its code, as a string, under
                        // "PROVC".
                        if (selectedProvince != null) {
                            Intent result = new Intent();
                            result.putExtra("PROVN", selectedProvince.getName());
                            result.putExtra("PROVC", String.valueOf(selectedProvince.getCode()));
                            setResult(PROVINCE_RESULT_CODE, result);
                            finish();
                            return;
                        }
                        // no province chosen: falls through to the regency check
                    case 1:
                        // Without a chosen regency no result is set, so finish leaves the caller
                        // with RESULT_CANCELED. In province mode this always happens, because only
                        // regency rows call selectRegency.
                        if (selectedRegency != null) {
                            Intent result = new Intent();
                            result.putExtra("REGN", selectedRegency.getRegencyName());
                            result.putExtra("REGC", selectedRegency.getRegencyCode());
                            setResult(REGENCY_RESULT_CODE, result);
                        }
                        // falls through to finish
                    default:
                        // Reached for an unknown type, and after the regency branch whether or not
                        // a result was set.
                        finish();
                }
            }
        });
    }

    private void setupRadioGroup() {
        binding.optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Stores the position of the checked button among the group's children; for
                // example, the third child gives 2.
                checkedIndex = group.indexOfChild(group.findViewById(checkedId));
            }
        });
    }

    private void setupSearchWatcher() {
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same call serves both modes, because the Province type argument is erased at
                // runtime and a regency adapter passes the cast too. Before the regency list
                // arrives the adapter is null and typing is ignored.
                FilterableListAdapter<Province> adapter = (FilterableListAdapter<Province>) binding.optionList.getAdapter();
                if (adapter != null)
                    adapter.filter(s.toString());
            }
        });
    }

    private void setupToolbar() {
        // The title is "Pilih " followed by the type extra, for example "Pilih Kota".
        getSupportActionBar().setTitle(String.format("Pilih %s", getIntent().getStringExtra("typ")));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_place_select);
        // setupList must run after setContentView because it writes into binding. The search
        // watcher reads the adapter only when text changes, so it also works with the regency
        // adapter that arrives later.
        setupList();
        setupSearchWatcher();
        setupRadioGroup();
        setupDoneButton();
        setupToolbar();
    }

    public void selectProvince(Province province) {
        this.selectedProvince = province;
        // Rebinding every row recomputes each radio's checked state from the new selection.
        binding.optionList.getAdapter().notifyDataSetChanged();
    }

    public void selectRegency(Regency regency) {
        this.selectedRegency = regency;
        binding.optionList.getAdapter().notifyDataSetChanged();
    }
}
