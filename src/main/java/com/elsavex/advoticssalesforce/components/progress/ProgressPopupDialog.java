/*
 * Builds a plain, cancelable popup Dialog showing a title and a description.
 * ProgressPopupDialogBuilder collects both strings, and build(context) calls the private
 * constructor, which stores them and runs initDialog, so the dialog exists before show or dismiss
 * can be called. The inflated layout's binding takes this object as its view model and reads
 * getTitle and getDescription.
 */
package com.elsavex.advoticssalesforce.components.progress;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;

import app.databinding3.HeaderBinding2;

import com.elsavex.advmulia.R;

public class ProgressPopupDialog extends BaseObservable {

    private Context context;
    private Dialog dialog;

    private String title;
    private String description;

    private void initDialog() {
        HeaderBinding2 bd = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.elsavex_progress_popup_dialog, null, false);
        bd.setViewModel(this);

        dialog = new Dialog(context);
        dialog.setContentView(bd.getRoot());
        // Unlike the bottom sheet, this popup can be closed with the back button.
        dialog.setCancelable(true);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    private ProgressPopupDialog(Context context, ProgressPopupDialogBuilder builder) {
        this.context        = context;
        this.title          = builder.title;
        this.description    = builder.description;

        initDialog();
    }

    public static class ProgressPopupDialogBuilder {

        private String title;
        private String description;

        /**
         * Each call makes a new dialog from the current title and description; unset values stay
         * null.
         */
        public ProgressPopupDialog build(Context context) {

            ProgressPopupDialog dialog = new ProgressPopupDialog(context, this);


            return dialog;
        }

        public ProgressPopupDialogBuilder setTitle(String title) {
            this.title = title;

            return this;
        }

        public ProgressPopupDialogBuilder setDescription(String description) {
            this.description = description;

            return this;
        }
    }
}
