/*
 * Builds a bottom-sheet progress dialog from a builder and exposes its settings to a data-bound
 * layout. ProgressBottomSheetBuilder collects the values. build(context) calls the private
 * constructor, which copies them and at once inflates the layout and wraps it in a
 * BottomSheetDialog, so show, dismiss and isShowing work on any built instance. The layout binding
 * gets this object as its handler and reads the getters. setNumber notifies the binding so a shown
 * sheet can update in place.
 */
package com.elsavex.advoticssalesforce.components.progress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;

import app.databinding3.ButtonPairBinding;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ProgressBottomSheet extends BaseObservable {
    private Context                 context;

    private int                     type;
    private int                     number;
    private int                     height;
    private String                  title;
    private String                  subtitle;
    private String                  footer;
    private String                  message;
    private boolean                 cancelable;
    private ProgressActionListener  listener;

    private BottomSheetDialog dialog;

    /**
     * Reachable only through the builder; the builder's values are copied before createDialog,
     * which hands this object to the binding.
     */
    private ProgressBottomSheet(Context context, ProgressBottomSheetBuilder builder)  {
        this.context        = context;
        this.type           = builder.type;
        this.title          = builder.title;
        this.message        = builder.message;
        this.subtitle       = builder.subtitle;
        this.footer         = builder.footer;
        this.listener       = builder.listener;
        this.cancelable     = builder.cancelable;
        this.number         = builder.number;
        this.height         = builder.height;

        createDialog();
    }

    private void createDialog() {
        // Inflated with no parent, so the root has no container until setContentView places it in
        // the dialog.
        ButtonPairBinding bd = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.elsavex_progress_dialog, null, false);
        bd.setHandler(this);

        dialog = new BottomSheetDialog(context, R.style.ElsavexBottomAlertTheme);
        // Back presses and outside touches do not close the sheet; the stored cancelable value is
        // only reported through isCancelable and does not reach the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(bd.getRoot());
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

    public void setNumber(int number) {
        this.number = number;

        // Tells bound views that the number property changed, so a visible sheet can redraw it
        // without being rebuilt.
        notifyPropertyChanged(186);
    }

    public BottomSheetDialog getDialog() {
        return dialog;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public ProgressActionListener getListener() {
        return listener;
    }

    public int getNumber() {
        return number;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Hides the subtitle row (GONE, taking no space) unless ValidationUtils.hasValue accepts the
     * text; getFooterVisibility does the same for the footer.
     */
    public int getSubtitleVisibility() {
        return ValidationUtils.hasValue(subtitle) ? View.VISIBLE : View.GONE;
    }

    public String getFooter() {
        return footer;
    }

    public int getFooterVisibility() {
        return ValidationUtils.hasValue(footer) ? View.VISIBLE : View.GONE;
    }

    public String getMessage() {
        return message;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Both callbacks receive the tapped view and this sheet's dialog, so a handler can dismiss or
     * keep the sheet itself.
     */
    public interface ProgressActionListener {
        void onConfirm(View v, BottomSheetDialog bottomSheet);
        void onCancel(View v, BottomSheetDialog bottomSheet);
    }

    /**
     * Fluent builder: each setter returns this so calls chain, and build can be called more than
     * once, each time making a new dialog from the same values. Unset fields stay 0 or null, while
     * cancelable starts as true.
     */
    public static class ProgressBottomSheetBuilder {

        private int type;
        private int number;
        private int height;
        private boolean highlighted;

        private String title;
        private String subtitle;
        private String footer;
        private String message;

        private boolean cancelable = true;

        private ProgressActionListener listener;

        public ProgressBottomSheetBuilder setTypeAndHighlighted(int type, boolean highlighted) {
            this.type           = type;
            this.highlighted    = highlighted;

            return this;
        }

        public ProgressBottomSheetBuilder setFooter(String footer) {
            this.footer = footer;

            return this;
        }

        public ProgressBottomSheetBuilder setMessage(String message) {
            this.message = message;

            return this;
        }

        public ProgressBottomSheetBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;

            return this;
        }

        public ProgressBottomSheetBuilder setTitle(String title) {
            this.title = title;

            return this;
        }

        public ProgressBottomSheetBuilder setHeight(int height) {
            this.height = height;

            return this;
        }

        /**
         * The dialog is created here, not at show(), so the context is captured at build time.
         */
        public ProgressBottomSheet build(Context context) {

            ProgressBottomSheet bottomSheet = new ProgressBottomSheet(context, this);

            return bottomSheet;
        }

        public ProgressBottomSheetBuilder setListener(ProgressActionListener listener) {
            this.listener = listener;

            return this;
        }
    }
}
