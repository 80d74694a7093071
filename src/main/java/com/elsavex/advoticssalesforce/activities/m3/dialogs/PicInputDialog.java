/*
 * Full-screen dialog that lists persons in charge for an optional project, lets the user highlight
 * one card and confirm it, and can add new entries through PicCreationDialog. Its arguments supply
 * the project id ("PROJECT_ID_TAG"), a member flag ("mem") that is passed to the StoreSearchPager,
 * and a key that forces the add button on ("hap"). The pager is created in onCreateView and fills
 * the list through showPersons. setupListeners runs on every onResume: it builds the filterable
 * adapter once, with a request for the first page, and rebinds the scroll, search, confirm and add
 * handlers. Local search filters the loaded names; when nothing matches, the typed text is kept in
 * the binding title so the save button can send it to the pager.
 */
package com.elsavex.advoticssalesforce.activities.m3.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.FormScreenBinding;
import app.databinding3.PersonInChargeBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.m3.supplystore.contract.PersonInChargeListView;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.storeflow.StoreSearchPager;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;

import java.util.ArrayList;
import java.util.List;

public class PicInputDialog extends DialogFragment implements PersonInChargeListView {

    /**
     * From the "mem" argument and passed to the pager; when false, confirming removes the chosen
     * pic from the list.
     */
    private boolean isMember;
    private FormScreenBinding binding;
    /**
     * While set, the scroll listener asks for no further page; cleared only through
     * setLoadingMore.
     */
    private boolean loadingMore;
    private Integer projectId;
    private StoreSearchPager adapterPresenter;
    private PicCreationDialog picCreationDialog;
    private PairCallback<PersonInChargeModel> selectionListener;
    /**
     * selectedPic is the highlighted card; pendingPic is the pic given to showForPic, which
     * confirm returns to the listener and puts back at the top of the list.
     */
    private PersonInChargeModel selectedPic, pendingPic;
    private FilterableListAdapter<PersonInChargeModel> picAdapter;
    /**
     * Pics removed from every incoming page in showPersons, so they are not offered again.
     */
    private List<PersonInChargeModel> preselectedPics;
    /**
     * Both listeners are kept so the next setupListeners run can detach them before adding new
     * ones, since it runs on every resume.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollListener;
    private TextWatcher searchWatcher;

    public static PicInputDialog newInstance() {
        return create(null);
    }

    /**
     * Arguments are set only when given; newInstance passes none, so there is no project id, the
     * member flag is false and the add button is not forced.
     */
    public static PicInputDialog create(Bundle args) {
        PicInputDialog inputDialog = new PicInputDialog();

        if (args != null) {
            inputDialog.setArguments(args);
        }

        return inputDialog;
    }

    public void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        binding.titleText.setText(R.string.label_item_project_choose_pic);
        toolbar.setNavigationIcon(R.drawable.ic_dismiss_dialog);
        toolbar.setNavigationOnClickListener(view -> PicInputDialog.this.dismiss());
    }

    public void setupListeners() {
        setupToolbar();
        setListVisible(true);

        // Checked after setListVisible, so the "hap" argument shows the add button even when a
        // project id would hide it.
        if (getArguments() != null && getArguments().containsKey("hap")) {
            binding.fab.show();
        }

        // The adapter survives view recreation; creating it also shows the loading layout and
        // requests the first page with no query.
        if (picAdapter == null) {
            picAdapter = new FilterableListAdapter<PersonInChargeModel>(new ArrayList<>(), R.layout.item_pic_project,
                    new RecyclerAdapter.Binder<PersonInChargeModel>() {
                        @Override
                        public void bind(RecyclerAdapter.BindingViewHolder holder, PersonInChargeModel item) {
                            PersonInChargeBinding itemBinding = (PersonInChargeBinding)holder.getBinding();
                            itemBinding.setPersonInCharge(item);

                            // The bound view's avatar decides the toggle: hidden means highlight
                            // the card with a green border and show the confirm button, visible
                            // means reset the card and hide the button again.
                            if (selectedPic != null && selectedPic.equals(item)) {
                                if (itemBinding.avatarView.getVisibility() == View.VISIBLE) {
                                    resetCard(itemBinding);
                                    setListVisible(true);
                                    return;
                                } else {
                                    itemBinding.avatarView.setVisibility(View.VISIBLE);
                                    itemBinding.rightPanel.setBackground(androidx.core.content.ContextCompat.getDrawable(
                                            getContext(), R.drawable.round_green_stroke_border));
                                    setListVisible(false);
                                }
                            } else {
                                resetCard(itemBinding);
                            }

                            // A tap marks this item and rebinds every row, so the previous
                            // highlight is cleared by resetCard.
                            itemBinding.rightPanel.setOnClickListener(view -> {
                                selectedPic = item;
                                holder.getAdapter().notifyDataSetChanged();
                            });
                        }

                        private void resetCard(PersonInChargeBinding itemBinding) {
                            itemBinding.avatarView.setVisibility(View.GONE);
                            itemBinding.rightPanel.setBackground(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.round_border));
                        }
                    }, new FilterableListAdapter.FilterListener<PersonInChargeModel>() {
                        @Override
                        public PersonInChargeModel matchItem(PersonInChargeModel item, String constraint) {
                            // The constraint arrives lowercased from the search watcher, so
                            // matching ignores case; each match hides the empty state.
                            if (item.getName().toLowerCase().contains(constraint)) {
                                setEmptyState(false);
                                return item;
                            }

                            return null;
                        }

                        @Override
                        public void onNoMatch(String constraint) {
                            // The unmatched text is kept as the binding title, which the save
                            // button later sends to the pager; e.g. typing "abc" with no local
                            // match stores "abc" and shows the empty container.
                            binding.setTitle(constraint);
                            setEmptyState(true);
                        }

                        @Override
                        public void onMatched(ArrayList<PersonInChargeModel> data) {

                        }
                    }) {
                @Override
                public long getItemId(int i) {
                    return getAllItems().get(i).getBindId();
                }
            };
            picAdapter.setHasStableIds(true);
            setLoading(true);
            adapterPresenter.loadPage(getContext(), projectId, null, null);
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(picAdapter);
        if (scrollListener != null) {
            binding.scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        }
        // Loads the next page when the last child's bottom equals the viewport height plus the
        // scroll offset, that is, when the view is scrolled exactly to the end; e.g. bottom 2000,
        // height 800 and scrollY 1200 give 0 and trigger a request.
        scrollListener = () -> {
            int lastPosition = PicInputDialog.this.binding.scrollView.getChildCount() - 1;
            int height = PicInputDialog.this.binding.scrollView.getHeight();
            int scrollY = PicInputDialog.this.binding.scrollView.getScrollY();
            if (PicInputDialog.this.binding.scrollView.getChildAt(lastPosition).getBottom() - (height + scrollY) == 0 && !PicInputDialog.this.loadingMore) {
                loadingMore = true;
                adapterPresenter.loadPage(getContext(), projectId, null, null);
            }
        };
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        // Searches the server for the stored unmatched text from page 0, showing the loading
        // layout and blocking scroll paging meanwhile.
        binding.saveButton.setOnClickListener(view -> {
            setLoading(true);
            setLoadingMore(true);
            adapterPresenter.loadPage(getContext(), projectId, PicInputDialog.this.binding.getTitle(), 0);
        });
        // Visible only while a card is highlighted. Hands the pending and selected pics to the
        // listener, which must have been set, then drops the selected pic unless in member mode,
        // reinserts the pending one at the top, clears both and closes.
        binding.cancelButton.setOnClickListener(view -> {
            selectionListener.accept(pendingPic, selectedPic);

            if (!isMember) {
                picAdapter.remove(selectedPic);
            }

            if (pendingPic != null) {
                addPic(pendingPic, 0);
            }

            picAdapter.notifyDataSetChanged();
            selectedPic = null;
            pendingPic = null;
            dismiss();
        });
        if (searchWatcher != null) {
            binding.searchInput.removeTextChangedListener(searchWatcher);
        }
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                PicInputDialog.this.picAdapter.filter(s.toString().toLowerCase());
            }
        };
        binding.searchInput.addTextChangedListener(searchWatcher);
        binding.fab.setOnClickListener(view -> {
            // Created once; each pic it reports is inserted at the top and scrolled into view.
            if (picCreationDialog == null) {
                picCreationDialog = PicCreationDialog.newInstance((selectedPic) -> {
                    picAdapter.insert(selectedPic, 0);
                    picAdapter.notifyItemInserted(0);
                    binding.recyclerView.scrollToPosition(0);
                });
            }

            picCreationDialog.show(getFragmentManager());
        });
    }

    @Override
    public void dismiss() {
        // Emptying the search re-filters with an empty string, which every name contains, so the
        // full list returns for the next opening; this needs setupListeners to have run, since it
        // uses picAdapter.
        binding.searchInput.setText("");
        selectedPic = null;
        pendingPic = null;
        picAdapter.notifyDataSetChanged();
        super.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        setupListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public void setPreselectedPics(List<PersonInChargeModel> preselectedPics) {
        this.preselectedPics = preselectedPics;
    }

    public void setEmptyVisible(boolean flag) {
        // The add button shows only when there is no project and the flag is true; e.g. with
        // project 5 it is always hidden here.
        if (projectId == null && flag) {
            binding.fab.setVisibility(View.VISIBLE);
        } else {
            binding.fab.setVisibility(View.GONE);
        }
    }

    public void setListVisible(boolean isVisible) {
        // A visible list means no highlight, so the confirm button is hidden; a hidden list state
        // means a card is highlighted, so confirm shows and the add button hides.
        setEmptyVisible(isVisible);

        if (isVisible) {
            binding.cancelButton.setVisibility(View.GONE);
        } else {
            binding.cancelButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read in onCreate so projectId is set before setupListeners uses it for the first page.
        if (getArguments() != null && getArguments().containsKey("PROJECT_ID_TAG")) {
            projectId = getArguments().getInt("PROJECT_ID_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_pic_input, container, false);
        // Reset before reading "mem" so a view without that argument falls back to false; the
        // pager is rebuilt with the current flag on each inflation.
        isMember = false;
        if (getArguments() != null && getArguments().containsKey("mem")) {
            isMember = getArguments().getBoolean("mem");
        }
        this.adapterPresenter = new StoreSearchPager(this, isMember);

        return binding.getRoot();
    }

    @Override
    public void setLoadingMore(boolean flag) {
        this.loadingMore = flag;
    }

    public void show(FragmentManager fm) {
        show(fm, "pic_input_dialog");
    }

    @Override
    public void setLoading(boolean flag) {
        // Loading swaps the list for the empty layout; setEmptyState uses a separate container for
        // the no-match case.
        if (flag) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.GONE);
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPersons(List<PersonInChargeModel> picList, String language) {
        // Removes preselected pics from the incoming list in place, matched by equals, then
        // appends the rest after the existing rows; e.g. 10 rows and a page of 6 with one
        // preselected insert 5 rows at positions 10 to 14. A non-null second argument is reapplied
        // as the filter constraint.
        if (ValidationUtils.isNotEmpty(picList) && ValidationUtils.isNotEmpty(preselectedPics)) {
            for (PersonInChargeModel pic : preselectedPics) {
                if (picList.contains(pic)) {
                    picList.remove(pic);
                }
            }
        }

        if (ValidationUtils.isNotEmpty(picList)) {
            int startIndex = picAdapter.getItemCount();
            picAdapter.addAll(picList);
            picAdapter.notifyItemRangeInserted(startIndex, picList.size());

            if (language != null) {
                picAdapter.filter(language);
            }
        }
    }

    public void setSelectionListener(PairCallback<PersonInChargeModel> selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void showForPic(FragmentManager fm, PersonInChargeModel pic) {
        // Stored before showing so the confirm button can return it to the listener and reinsert
        // it.
        pendingPic = pic;
        show(fm);
    }

    @Override
    public void setEmptyState(boolean flag) {
        if (flag) {
            binding.container.setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.GONE);
        } else {
            binding.container.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used by confirm to put the pending pic back at the top and bring it into view.
     */
    public void addPic(PersonInChargeModel pic, int position) {
        picAdapter.insert(pic, position);
        picAdapter.notifyItemInserted(position);
        binding.recyclerView.scrollToPosition(position);
    }
}
