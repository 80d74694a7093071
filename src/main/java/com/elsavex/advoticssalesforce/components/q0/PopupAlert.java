/*
 * A bottom sheet popup that shows a description and a subtitle, built through PopupAlertBuilder.
 * The constructor copies the builder's values and calls createDialog, which inflates the layout
 * with this object as its data-binding model, so the getters supply the texts and the action
 * listener. showWithCallback shows the sheet and takes over the back key, running an optional
 * callback before it dismisses the sheet.
 */
package com.elsavex.advoticssalesforce.components.q0;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding3.DialogActionBinding;

import com.elsavex.advmulia.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class PopupAlert extends androidx.databinding.BaseObservable {
    private Context context;
    private boolean cancelableOnOutsideTouch;
    private PopupAlertListener actionListener;
    private BottomSheetDialog dialog;
    private String description;
    private String subtitle;

    public interface PopupAlertListener {
        void onAction(View view, AppCompatDialog alertDialog);
    }

    private void createDialog() {
        DialogActionBinding alertDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adv_popup_alert, null, false);
        alertDialogBinding.setDialogModel(this);

        dialog = new BottomSheetDialog(context, R.style.ElsavexBottomAlertTheme);
        // The builder has no setter for cancelableOnOutsideTouch, so it stays false and a tap
        // outside does not close the sheet.
        dialog.setCanceledOnTouchOutside(cancelableOnOutsideTouch);
        dialog.setContentView(alertDialogBinding.getRoot());
    }

    /**
     * The key listener is set after show and replaced on every call, so only the latest callback
     * applies.
     */
    public void showWithCallback(final Runnable callback) {
        dialog.show();
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Only the release of a back press that was not canceled counts. The down event
                // returns false and passes on. The up event runs the callback, if there is one,
                // then dismisses the sheet and returns true, so the dialog's own back handling
                // does not also run.
                if ((keyCode ==  KeyEvent.KEYCODE_BACK)) {
                    if(event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {

                        if (callback != null)
                            callback.run();

                        dialog.dismiss();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Returned as AppCompatDialog, the type the listener interface expects.
     */
    public AppCompatDialog getDialog() {
        return dialog;
    }

    public PopupAlertListener getActionListener() {
        return actionListener;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public String getDescription() {
        return description;
    }

    /**
     * Passing a null callback means the back key simply dismisses the sheet.
     */
    public void show() {
        showWithCallback(null);
    }



    private PopupAlert(Context context, PopupAlertBuilder builder){
        this.context = context;
        String title = builder.title;
        this.description = builder.description;
        this.subtitle = builder.subtitle;
        this.cancelableOnOutsideTouch = builder.cancelableOnOutsideTouch;
        this.actionListener = builder.actionListener;

        createDialog();
    }

    public void dismiss() {
        this.dialog.dismiss();
    }

    public static class PopupAlertBuilder {
        private String title;
        private String description;
        private String subtitle;
        private boolean cancelableOnOutsideTouch;
        private PopupAlertListener actionListener;

        public PopupAlertBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public PopupAlertBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public PopupAlertBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public PopupAlertBuilder setActionListener(PopupAlertListener actionListener) {
            this.actionListener = actionListener;
            return this;
        }

        public PopupAlert create(Context context) {
            return new PopupAlert(context, this);
        }
    }

}
