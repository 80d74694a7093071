/*
 * Shows a searchable list of history orders with an empty-state layout. Callers may set the items,
 * the item binder or the empty image before the view exists. Each setter then stores the value and
 * raises an AtomicBoolean flag, and onViewCreated applies each raised flag once, clearing it with
 * compareAndSet. onCreateView builds a fresh HistoryAdapter and attaches the filter listener. The
 * search box passes its text to adapter.filter, and the filter callbacks and the empty-query case
 * switch between the list and the empty layout.
 */
package com.elsavex.advoticssalesforce.components.history;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class HistoryFragment extends BaseFragment {

    /**
     * Each pending flag marks a value stored while the adapter or views did not yet exist;
     * onViewCreated consumes it.
     */
    private AtomicBoolean pendingItemListener = new AtomicBoolean();
    private AtomicBoolean pendingFilterListener = new AtomicBoolean();
    private AtomicBoolean pendingItems = new AtomicBoolean();
    private AtomicBoolean pendingImage = new AtomicBoolean();
    private AtomicBoolean pendingSelection = new AtomicBoolean();

    private EditText searchEditText;
    private RecyclerView recyclerView;
    private Button reloadButton;
    private View emptyLayout;
    private ImageView emptyImage;

    private HistoryAdapter adapter;
    private LinearLayoutManager layoutManager;

    private List<HistoryOrder> items = new ArrayList<>();
    private RecyclerAdapter.Binder<HistoryOrder> onItemListener;
    private FilterableListAdapter.FilterListener<HistoryOrder> onFilterListener;

    private int emptyImageResource;
    private int selectedIndex;

    /**
     * These callbacks drive visibility: a non-empty match shows the list, and no match shows the
     * empty layout.
     */
    private FilterableListAdapter.FilterListener<HistoryOrder> createFilterListener() {
        return new FilterableListAdapter.FilterListener<HistoryOrder>() {
            @Override
            public HistoryOrder matchItem(HistoryOrder item, String query) {
                // Case-insensitive substring match on the order number; an order with a null
                // number never matches.
                if (item.getOrderNo() != null
                        && item.getOrderNo().toLowerCase().contains(query.toLowerCase())) {
                    return item;
                } else {
                    return null;
                }
            }

            @Override
            public void onMatched(ArrayList<HistoryOrder> matched) {
                // Only a non-empty result changes visibility here; an empty one leaves the views
                // as they are.
                if (!matched.isEmpty()) {
                    setListVisible(true);
                    setEmptyVisible(false);
                }
            }

            @Override
            public void onNoMatch(String query) {
                setListVisible(false);
                setEmptyVisible(true);
            }
        };
    }

    public static HistoryFragment newInstance() {
        Bundle args = new Bundle();
        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only afterTextChanged acts; the other two callbacks are empty.
     */
    public TextWatcher createSearchTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable text) {
                // The adapter null check covers text changes that arrive before onCreateView has
                // built the adapter.
                if (text != null && adapter != null) {
                    adapter.filter(text.toString());

                    // Clearing the search box restores the list, which hides the empty layout that
                    // an earlier no-match may have shown.
                    if (text.toString().isEmpty()) {
                        setListVisible(true);
                        setEmptyVisible(false);
                    }
                }
            }
        };
    }

    public void setEmptyVisible(boolean visible) {
        if (emptyLayout != null) {
            emptyLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setEmptyImage(@DrawableRes int imageResId) {
        // Without the ImageView or a context, the resource id is kept and applied in
        // onViewCreated; the last id set wins.
        if (emptyImage == null || getContext() == null) {
            emptyImageResource = imageResId;
            pendingImage.set(true);
        } else {
            emptyImage.setImageResource(imageResId);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * The list is kept by reference. Before onCreateView the adapter is null, so the items wait
     * for onViewCreated; afterwards they are pushed to the adapter and the whole list is redrawn.
     */
    public void setItems(List<HistoryOrder> orders) {
        this.items = orders;
        if (adapter == null) {
            pendingItems.set(true);
        } else {
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
    }

    public void setListVisible(boolean visible) {
        // Does nothing until onCreateView has found the RecyclerView and created the adapter.
        if (recyclerView == null || adapter == null) {
            return;
        }
        recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View res = inflater.inflate(R.layout.common_history_layout, container, false);

        recyclerView = res.findViewById(R.id.main_content);
        searchEditText = res.findViewById(R.id.search_editText);
        reloadButton = res.findViewById(R.id.reload);
        emptyLayout = res.findViewById(R.id.empty_layout);
        emptyImage = res.findViewById(R.id.empty_image);
        // The empty layout and the list are also handed to the BaseFragment fields progressView
        // and contentView.
        progressView = emptyLayout;
        contentView = recyclerView;

        reloadButton.setVisibility(View.GONE);
        // A new adapter is made on every view creation, so values stored earlier reach it only
        // through the pending flags in onViewCreated.
        adapter = HistoryAdapter.create();
        adapter.setFilterListener(createFilterListener());

        layoutManager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        return res;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        searchEditText.addTextChangedListener(createSearchTextWatcher());
        reloadButton.setOnClickListener(view -> {
        });

        // New items and a new layout each change what the rows show, so either one triggers a
        // single notifyDataSetChanged after all pending values are applied; listeners alone do
        // not.
        boolean needNotify = false;
        if (pendingItems.compareAndSet(true, false)) {
            adapter.setItems(items);
            needNotify = true;
        }
        if (pendingSelection.compareAndSet(true, false)) {
            adapter.setLayoutResId(selectedIndex);
            needNotify = true;
        }
        if (pendingItemListener.compareAndSet(true, false)) {
            adapter.setBinder(onItemListener);
        }

        if (pendingFilterListener.compareAndSet(true, false)) {
            adapter.setFilterListener(onFilterListener);
        }

        if (needNotify) {
            adapter.notifyDataSetChanged();
        }

        // Checked after pending items are applied, so an empty list opens on the empty layout
        // rather than a blank list.
        if (adapter.getItemCount() <= 0) {
            setEmptyVisible(true);
            setListVisible(false);
        }

        // The flag is cleared first, and the image is set only when a context is available.
        if (pendingImage.compareAndSet(true, false) && getContext() != null) {
            emptyImage.setImageResource(emptyImageResource);
        }
    }

    public void setItemListener(RecyclerAdapter.Binder<HistoryOrder> onItemListener) {
        this.onItemListener = onItemListener;
        // Before the adapter exists, the binder waits for onViewCreated.
        if (adapter == null) {
            pendingItemListener.set(true);
        } else {
            adapter.setBinder(this.onItemListener);
        }
    }
}
