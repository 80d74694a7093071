/*
 * Shows the schedule and project-type step of the store registration stepper and exposes its
 * choices to an attached SchedulePresenter. Which sections appear depends on a JSON array of
 * property objects in preferences, matched by propertyKey. attach must come before onStart, which
 * starts the presenter and loads data. refresh, showChannels, showProjectTypes and setLoading are
 * the ScheduleView callbacks that fill the view. Ticked weeks and days go to static lists and come
 * back as comma-joined strings; the sub-channel and project type are read through getters.
 */
package com.elsavex.advoticssalesforce.activities.noo.registration;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.CheckItemBinding;
import app.databinding3.ImageRowBinding;
import app.databinding3.IntegerSelectBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.noo.OutletView;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperContext;
import com.elsavex.advoticssalesforce.activities.noo.view.SchedulePresenter;
import com.elsavex.advoticssalesforce.activities.noo.view.ScheduleView;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ProjectTypeModel;
import com.elsavex.advoticssalesforce.models.SubChannelModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.ResourceResolver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleFragment extends BaseFragment implements ScheduleView {
    /**
     * These lists are static and shared by every ScheduleFragment. onCreateView clears them so
     * each new view starts with no selections.
     */
    private static final List<Integer> selectedWeeks = new ArrayList<>();
    private static final List<Integer> selectedDays = new ArrayList<>();
    private SchedulePresenter presenter;
    private IntegerSelectBinding binding;
    /**
     * Set only by the sub-channel spinner listener; null until it fires.
     */
    private SubChannelModel selectedSubChannel;
    /**
     * Set to the first type by showProjectTypes and replaced by a row tap.
     */
    private ProjectTypeModel selectedProjectType;
    /**
     * Created empty in refresh and filled by showProjectTypes, so refresh must run first.
     */
    private RecyclerAdapter<ProjectTypeModel> projectTypeAdapter;

    public ScheduleFragment() {
    }

    public static ScheduleFragment newInstance() {
        return new ScheduleFragment();
    }

    @Override
    public ProjectTypeModel getProjectType() {
        return this.selectedProjectType;
    }

    public SchedulePresenter getPresenter() {
        return presenter;
    }

    /**
     * True whenever the project-type properties string in preferences has a value, regardless of
     * anything entered on this step.
     */
    public boolean isStepComplete() {
        String projectTypes = AppPreferences
                .getInstance().getNewOpenOutletTypeProperties();
        return ValidationUtils.hasValue(projectTypes);
    }

    /**
     * Sets each section's visibility from whether its property key is configured and adds a
     * divider after each of the first two sections that is visible. It then builds fresh adapters
     * for weeks, days and project types.
     */
    @Override
    public void refresh() {
        int stepVisibility = this.getVisibilityFor("storeType");
        int minVisibility = this.getVisibilityFor("recommendedSchedule");
        int projectVisibility = this.getVisibilityFor("projectType");
        this.binding.setStepValue(stepVisibility);
        this.addDivider(stepVisibility);
        this.binding.setMinValue(minVisibility);
        this.addDivider(minVisibility);
        this.binding.setMaxValue(projectVisibility);
        // The title is a string resource found by name, set only when the project section is
        // shown.
        if (projectVisibility == View.VISIBLE) {
            this.binding.mMinusButton.title.setText(ResourceResolver.getInstance(this.getContext())
                    .getResourceId("label_item_project_type", ResourceResolver.ResourceType.STRING));
        }

        // Options keep the map's iteration order; the entry keys are what ticking stores.
        List<Map.Entry<Integer, String>> weekList = new ArrayList<>(this.presenter.getWeekOptions().entrySet());
        List<Map.Entry<Integer, String>> dayList = new ArrayList<>(this.presenter.getDayOptions().entrySet());
        // Binder type 0 records into selectedWeeks and type 1 into selectedDays.
        final RecyclerAdapter<Map.Entry<Integer, String>> weeksAdapter = new RecyclerAdapter<>(weekList, R.layout.additional_schedule_item,
                this.createEntryBinder(0));

        RecyclerAdapter<Map.Entry<Integer, String>> daysAdapter = new RecyclerAdapter<>(dayList, R.layout.additional_schedule_item,
                this.createEntryBinder(1));
        this.projectTypeAdapter = new RecyclerAdapter<>(new ArrayList<>(), R.layout.simple_bordered_item, (holder, model) -> {
            ImageRowBinding binding = (ImageRowBinding) holder.getBinding();
            binding.label.setText(model.getProjectTypeName());
            // The selected type is drawn with its icon and a green border; every other row is
            // grey.
            if (this.selectedProjectType != null && selectedProjectType.equals(model)) {
                binding.icon.setVisibility(View.VISIBLE);
                binding.row.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.round_green_stroke_border));
            } else {
                binding.icon.setVisibility(View.GONE);
                binding.row.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.round_grey_stroke_border));
            }

            // A tap only changes the selection and redraws all rows; the presenter is not told.
            binding.row.setOnClickListener(view -> {
                selectedProjectType = model;
                holder.getAdapter().notifyDataSetChanged();
            });
        });

        this.binding.mScroll.weekList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.binding.mScroll.weekList.setAdapter(weeksAdapter);
        this.binding.mScroll.dayList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.binding.mScroll.dayList.setAdapter(daysAdapter);
        this.binding.mMinusButton.projectTypeList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.binding.mMinusButton.projectTypeList.setAdapter(this.projectTypeAdapter);
    }

    @Override
    public JSONObject getProjectTypeParams(String key) {
        String projectTypes = AppPreferences
                .getInstance().getNewOpenOutletTypeProperties();

        try {
            if (ValidationUtils.hasValue(projectTypes)) {
                JSONArray props = new JSONArray(projectTypes);

                for (int i = 0; i < props.length(); ++i) {
                    JSONObject prop = props.getJSONObject(i);
                    if (prop.getString("propertyKey").equals(key)) {
                        return prop;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void showChannels(List<String> channelList) {
        // Dropdown rows are restyled so the spinner's current choice stands out.
        ArrayAdapter<String> channelAdapter = new ArrayAdapter<String>(this.getContext(),
                R.layout.elsavex_spinner_text, R.id.text, channelList) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                LinearLayout rowView = (LinearLayout) super.getDropDownView(position, convertView, parent);
                return ScheduleFragment.this.styleSelectedItem(rowView,
                        ScheduleFragment.this.binding.mPlusButton.channelSpinner, position);
            }
        };

        channelAdapter.setDropDownViewResource(R.layout.elsavex_spinner_dropdown);
        this.binding.mPlusButton.channelSpinner.setAdapter(channelAdapter);
        this.binding.mPlusButton.channelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each channel choice rebuilds the sub-channel spinner from the presenter's list
                // for that position. selectedSubChannel keeps its old value until the new spinner
                // reports a selection.
                final List<SubChannelModel> subChannels = presenter.getSubChannels(position);
                ArrayAdapter<SubChannelModel> adapter = new ArrayAdapter<SubChannelModel>(ScheduleFragment.this.getContext(),
                        R.layout.elsavex_spinner_text, R.id.text, subChannels) {
                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        LinearLayout rowView = (LinearLayout) super.getDropDownView(position, convertView, parent);
                        return ScheduleFragment.this.styleSelectedItem(rowView,
                                ScheduleFragment.this.binding.mPlusButton.subChannelSpinner, position);
                    }
                };

                adapter.setDropDownViewResource(R.layout.elsavex_spinner_dropdown);
                ScheduleFragment.this.binding.mPlusButton.subChannelSpinner.setAdapter(adapter);
                ScheduleFragment.this.binding.mPlusButton.subChannelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Reads from the list captured for this channel, so positions match that
                        // list.
                        ScheduleFragment.this.selectedSubChannel = subChannels.get(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public SubChannelModel getSubChannel() {
        return this.selectedSubChannel;
    }

    /**
     * Appends a 1dp grey line, with the activity margin above and below, to the end of mRoot. A
     * GONE section adds nothing, and each call adds another line.
     */
    public void addDivider(int visibility) {
        if (visibility != View.GONE) {
            int margins = this.getResources().getDimensionPixelSize(R.dimen.activity_all_margin);
            LinearLayout divider = new LinearLayout(this.getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    this.getResources().getDimensionPixelSize(R.dimen.dp1));
            layoutParams.setMargins(0, margins, 0, margins);
            divider.setLayoutParams(layoutParams);
            divider.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.light_grey_dadada));
            this.binding.mRoot.addView(divider);
            this.binding.mRoot.requestLayout();
        }
    }

    /**
     * The listener adds a key once when ticked and removes it when unticked.
     */
    public RecyclerAdapter.Binder<Map.Entry<Integer, String>> createEntryBinder(int type) {
        return (holder, binding) -> {
            CheckItemBinding item = (CheckItemBinding) holder.getBinding();
            item.labelText.setText(binding.getValue());
            item.checkBox.setOnCheckedChangeListener((button, isChecked) -> {
                if (isChecked) {
                    if (type == 0) {
                        if (!selectedWeeks.contains(binding.getKey())) {
                            selectedWeeks.add(binding.getKey());
                        }
                    } else if (!selectedDays.contains(binding.getKey())) {
                        selectedDays.add(binding.getKey());
                    }
                } else if (type == 0) {
                    if (selectedWeeks.contains(binding.getKey())) {
                        // getKey returns an Integer, so this calls remove(Object) and deletes the
                        // value rather than the element at that index.
                        selectedWeeks.remove(binding.getKey());
                    }
                } else if (selectedDays.contains(binding.getKey())) {
                    selectedDays.remove(binding.getKey());
                }
            });
        };
    }

    @Override
    public void onStart() {
        super.onStart();
        // presenter must be set through attach before the fragment starts.
        this.presenter.start();
        // Loading follows start, so data is loaded again each time the fragment starts.
        this.presenter.loadData(this.getContext());
    }

    @Override
    public String getSelectedWeeks() {
        // Keys appear in tick order: ticking 3 then 1 gives "3,1", and nothing ticked gives an
        // empty string.
        return TextUtils.join(",", ScheduleFragment.selectedWeeks);
    }

    @Override
    public String getSelectedDays() {
        // Same format as getSelectedWeeks.
        return TextUtils.join(",", ScheduleFragment.selectedDays);
    }

    /**
     * VISIBLE when a property with this key is configured; GONE when none is or the JSON cannot be
     * read.
     */
    public int getVisibilityFor(String propKey) {
        try {
            JSONObject projectParam = this.getProjectTypeParams(propKey);
            return projectParam != null &&
                    projectParam.getString("propertyKey").equals(propKey) ?
                    View.VISIBLE : View.GONE;
        } catch (JSONException e) {
            e.printStackTrace();
            return View.GONE;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        selectedWeeks.clear();
        selectedDays.clear();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_additional_info, container, false);
        // The subtitle is a string resource id found by name and given to the binding as its
        // default value.
        int subtitle = ResourceResolver.getInstance(this.getContext())
                .getResourceId("store_registration_outlet_section_subtitle_txt", ResourceResolver.ResourceType.STRING);
        this.binding.setDefaultValue(Integer.valueOf(subtitle));
        return this.binding.getRoot();
    }

    @Override
    public void attach(SchedulePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProjectTypes(List<ProjectTypeModel> types) {
        // An empty list leaves the previous items and selection; otherwise the first type is
        // selected before the rows are redrawn.
        if (ValidationUtils.isNotEmpty(types)) {
            this.selectedProjectType = types.get(0);
            this.projectTypeAdapter.setItems(types);
            this.projectTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Dropdown rows can be recycled, so the first time a row's text view is seen, its original
     * colors go into its own tag and its typeface into the row's tag. Later calls restore from
     * those tags instead of reading a style that may already be bold.
     */
    public View styleSelectedItem(LinearLayout rowView, Spinner content, final int position) {
        final TextView textView = (TextView) rowView.getChildAt(0);
        if (textView.getTag() == null) {
            textView.setTag(textView.getTextColors());
            rowView.setTag(textView.getTypeface());
        }
        int selectedItem = content.getSelectedItemPosition();
        // The spinner's selected position gets the primary color in bold; other rows get the
        // stored originals.
        if (position == selectedItem) {
            textView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.colorPrimary));
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            textView.setTextColor((ColorStateList) textView.getTag());
            textView.setTypeface((Typeface) rowView.getTag());
        }

        return rowView;
    }

    @Override
    public void setLoading(boolean show) {
        // Hides the project-type content while loading and shows it again when loading ends.
        if (show) {
            this.binding.mMinusButton.content.setVisibility(View.GONE);
            this.binding.mMinusButton.progress.setVisibility(View.VISIBLE);
        } else {
            this.binding.mMinusButton.content.setVisibility(View.VISIBLE);
            this.binding.mMinusButton.progress.setVisibility(View.GONE);
        }
    }

    /** Nothing on this step blocks Next. */
    @Override
    public void bind(StepperContext stepperContext) {
        ((OutletView) stepperContext).setNextEnabled(true);
    }

    @Override
    public String getStringRes(int res) {
        return getString(res);
    }
}
