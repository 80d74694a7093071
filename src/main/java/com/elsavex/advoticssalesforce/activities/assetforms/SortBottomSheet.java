/*
 * Offers sort choices in a bottom sheet and reports the chosen one to a listener. The caller first
 * passes the listener and a source name to configure. setupDialog then inflates the layout once,
 * and bindViews hides the options that do not fit that source and attaches click handlers. Each
 * handled tap sends a field-and-direction string such as "DATE, DESC" to the listener and
 * dismisses the sheet.
 */
package com.elsavex.advoticssalesforce.activities.assetforms;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.elsavex.advmulia.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SortBottomSheet extends BottomSheetDialogFragment {

    private LinearLayout ascNameLayout;
    private LinearLayout descNameLayout;
    private LinearLayout ascTimeLayout;
    private LinearLayout descTimeLayout;
    private LinearLayout uncheckedCheckedLayout;
    private LinearLayout checkedUncheckedLayout;
    private View contentView;

    private String sourceFragment = null;
    /**
     * Stays null until configure runs, so configure must be called before the sheet is shown and
     * an option is tapped.
     */
    private SortListener listener = null;

    private void bindViews(final View view) {
        ascNameLayout = (LinearLayout) view.findViewById(R.id.ly_sort_asc);
        descNameLayout = (LinearLayout) view.findViewById(R.id.ly_sort_desc);
        uncheckedCheckedLayout = (LinearLayout) view.findViewById(R.id.ly_sort_unchecked_checked);
        checkedUncheckedLayout = (LinearLayout) view.findViewById(R.id.ly_sort_checked_unchecked);
        ascTimeLayout = (LinearLayout) view.findViewById(R.id.ly_sort_time_asc);
        descTimeLayout = (LinearLayout) view.findViewById(R.id.ly_sort_time_dsc);

        // ListAssetFragment sees only the name options, and EventAssetFragment (the next check)
        // only the time options. Matching ignores case, so "listassetfragment" also matches.
        // Calling equalsIgnoreCase on the literal keeps a null source from throwing, and any other
        // value leaves all six options visible.
        if("ListAssetFragment".equalsIgnoreCase(sourceFragment)){
            ascTimeLayout.setVisibility(View.GONE);
            descTimeLayout.setVisibility(View.GONE);
            uncheckedCheckedLayout.setVisibility(View.GONE);
            checkedUncheckedLayout.setVisibility(View.GONE);
        }

        if("EventAssetFragment".equalsIgnoreCase(sourceFragment)) {
            ascNameLayout.setVisibility(View.GONE);
            descNameLayout.setVisibility(View.GONE);
            uncheckedCheckedLayout.setVisibility(View.GONE);
            checkedUncheckedLayout.setVisibility(View.GONE);
        }

        // The name sort strings use the field assetName and the time ones use DATE, each followed
        // by a comma, a space and ASC or DESC.
        ascNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSortSelected("assetName, ASC");
                dismiss();
            }
        });

        descNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSortSelected("assetName, DESC");
                dismiss();
            }
        });

        ascTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSortSelected("DATE, ASC");
                dismiss();
            }
        });

        descTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSortSelected("DATE, DESC");
                dismiss();
            }
        });
    }

    public void configure(SortListener listener, String sourceFragment) {
        this.listener = listener;
        this.sourceFragment = sourceFragment;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        if (contentView == null) {
            this.contentView = LayoutInflater.from(this.getContext()).inflate(R.layout.fragment_sort, null);
            dialog.setContentView(contentView);

            this.bindViews(contentView);
        }
    }

    /**
     * Receives the chosen sort as one string, for example "assetName, ASC".
     */
    public interface SortListener {
        void onSortSelected(String sortField);
    }
}
