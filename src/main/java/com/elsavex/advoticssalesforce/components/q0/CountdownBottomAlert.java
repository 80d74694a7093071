/*
 * A bottom sheet alert with an icon, title, description and up to two buttons, configured through
 * BottomAlertBuilder and built at once by create. The constructor copies every builder setting and
 * then calls createDialog. createDialog inflates the layout through data binding, hands this
 * object to the binding so the getters expose the texts, visibilities and listener, sizes the
 * buttons and fills the dialog. When a countdown style is set, the confirm button starts disabled
 * and a ten second timer enables it again. show, dismiss and isShowing act on that dialog, which
 * exists from construction onward.
 */
package com.elsavex.advoticssalesforce.components.q0;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding3.DialogActionBinding2;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CountdownBottomAlert extends androidx.databinding.BaseObservable {
    private Context context;
    private int iconResId;
    private String title;
    private String description;
    private String cancelText;
    private String confirmText;
    private BottomAlertListener listener;
    private boolean cancelable = true;
    private BottomSheetDialog dialog;
    private Integer countdownStyle;
    private Integer confirmTextColor;
    private Integer cancelTextColor;
    private Integer disabledTextColor;
    private Integer cancelBackgroundRes;
    private LinearLayout.LayoutParams confirmLayoutParams;
    private LinearLayout.LayoutParams cancelLayoutParams;

    /**
     * Button sizing has two cases. With no cancel text, the cancel button is hidden and the
     * confirm button gets full width with wrap height, ignoring any confirmLayoutParams. Otherwise
     * each button takes its custom params only when one was given, and its minimum height is
     * cleared so those params decide the height.
     */
    private void createDialog() {
        DialogActionBinding2 alertDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.elsavex_bottom_alert, null, false);
        alertDialogBinding.setItem(this);

        dialog = new BottomSheetDialog(context, R.style.ElsavexBottomAlertTheme);
        alertDialogBinding.icon.setImageResource(iconResId);

        if (getCancelVisibility() == View.GONE) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            alertDialogBinding.primaryButton.setLayoutParams(params);
        } else {
            if (confirmLayoutParams != null) {
                alertDialogBinding.primaryButton.setLayoutParams(confirmLayoutParams);
                alertDialogBinding.primaryButton.setMinHeight(0);
            }

            if (cancelLayoutParams != null) {
                alertDialogBinding.ghostButton.setLayoutParams(cancelLayoutParams);
                alertDialogBinding.ghostButton.setMinHeight(0);
            }
        }

        // cancelable governs both the back key and a tap outside the sheet.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setContentView(alertDialogBinding.getRoot());

        // countdownStyle is only tested for null and its value is never read, so any non-null
        // Integer turns the countdown on.
        if (countdownStyle != null) {
            alertDialogBinding.ghostButton.setColors(cancelTextColor, cancelBackgroundRes);
            alertDialogBinding.primaryButton.setColors(R.color.light_grey_dadada, disabledTextColor);
            alertDialogBinding.primaryButton.setEnabled(false);

            // The confirm button stays disabled for ten seconds and shows the remaining seconds
            new CountDownTimer(10000, 1000) {

                public void onTick(long millisUntilFinished) {
                    // millisUntilFinished/1000 is integer division, so 9400 ms left shows "(9) "
                    // before the confirm text. The timer starts inside createDialog, so the count
                    // runs from create, not from show, and may be partly over when the sheet
                    // appears.
                    alertDialogBinding.primaryButton. setText("(" + String.valueOf(millisUntilFinished/1000) + ") " + confirmText);
                }

                public void onFinish() {
                    alertDialogBinding.primaryButton.setText(confirmText);
                    alertDialogBinding.primaryButton. setColors(confirmTextColor, disabledTextColor);
                    alertDialogBinding.primaryButton.setEnabled(true);
                }
            }.start();
        }
    }

    public String getTitle() {
        return title;
    }

    public BottomAlertListener getListener() {
        return listener;
    }

    public String getCancelText() {
        return cancelText;
    }

    /**
     * Both visibility getters treat text for which ValidationUtils.hasValue is false as absent,
     * and hide that button with GONE so it takes no space.
     */
    public int getCancelVisibility() {
        return ValidationUtils.hasValue(this.cancelText) ? View.VISIBLE : View.GONE;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public int getConfirmVisibility() {
        return ValidationUtils.hasValue(this.confirmText) ? View.VISIBLE : View.GONE;
    }

    public String getDescription() {
        return description;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        dialog.show();
    }

    /**
     * Reached only through BottomAlertBuilder.create. All fields must be copied before
     * createDialog, because it reads them while building the views.
     */
    private CountdownBottomAlert(Context context, BottomAlertBuilder builder) {
        this.context = context;
        this.iconResId = builder.iconResId;
        this.title = builder.title;
        this.description = builder.description;
        this.cancelText = builder.cancelText;
        this.cancelLayoutParams = builder.cancelLayoutParams;
        this.confirmText = builder.confirmText;
        this.confirmLayoutParams = builder.confirmLayoutParams;
        this.listener = builder.listener;
        this.cancelable = builder.cancelable;
        this.countdownStyle = builder.countdownStyle;
        this.confirmTextColor = builder.confirmTextColor;
        this.cancelTextColor = builder.cancelTextColor;
        this.disabledTextColor = builder.disabledTextColor;
        this.cancelBackgroundRes = builder.cancelBackgroundRes;

        createDialog();
    }

    public void dismiss() {
        this.dialog.dismiss();
    }

    /**
     * Collects the alert settings. Every setter returns the builder for chaining, and nothing is
     * checked until create. cancelable defaults to true, and the Integer colour and style fields
     * default to null.
     */
    public static class BottomAlertBuilder {
        private int iconResId;
        private String title;
        private String description;
        private String cancelText;
        private String confirmText;
        private BottomAlertListener listener;
        private boolean cancelable = true;
        private Integer countdownStyle;
        private Integer confirmTextColor;
        private Integer cancelTextColor;
        private Integer disabledTextColor;
        private Integer cancelBackgroundRes;
        private LinearLayout.LayoutParams confirmLayoutParams;
        private LinearLayout.LayoutParams cancelLayoutParams;

        public BottomAlertBuilder setIconResId(int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        public BottomAlertBuilder setCancelTextColor(Integer cancelTextColor) {
            this.cancelTextColor = cancelTextColor;
            return this;
        }

        public BottomAlertBuilder setCancelBackgroundRes(Integer cancelBackgroundRes) {
            this.cancelBackgroundRes = cancelBackgroundRes;
            return this;
        }

        public BottomAlertBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public BottomAlertBuilder setDisabledTextColor(Integer disabledTextColor) {
            this.disabledTextColor = disabledTextColor;
            return this;
        }

        public BottomAlertBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * setCancelText and setConfirmText also reset that button's layout params to null. Call
         * them before the WithLayout variants, not after, or the custom size is lost.
         */
        public BottomAlertBuilder setCancelText(String cancelText) {
            setCancelTextWithLayout(cancelText, null);
            return this;
        }

        public BottomAlertBuilder setConfirmText(String confirmText) {
            setConfirmTextWithLayout(confirmText, null);
            return this;
        }

        public BottomAlertBuilder setConfirmTextColor(Integer confirmTextColor) {
            this.confirmTextColor = confirmTextColor;
            return this;
        }

        public BottomAlertBuilder setCountdownStyle(Integer countdownStyle) {
            this.countdownStyle = countdownStyle;
            return this;
        }

        public BottomAlertBuilder setConfirmTextWithLayout(String confirmText, LinearLayout.LayoutParams layoutParams) {
            this.confirmText = confirmText;
            this.confirmLayoutParams = layoutParams;
            return this;
        }

        public BottomAlertBuilder setCancelTextWithLayout(String cancelText, LinearLayout.LayoutParams layoutParams) {
            this.cancelText = cancelText;
            this.cancelLayoutParams = layoutParams;
            return this;
        }

        public BottomAlertBuilder setListener(BottomAlertListener listener) {
            this.listener = listener;
            return this;
        }

        public BottomAlertBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Each call builds a new alert with its own dialog and, when a countdown style is set,
         * starts its own timer immediately.
         */
        public CountdownBottomAlert create(Context context) {
            return new CountdownBottomAlert(context, this);
        }
    }

    /**
     * The shown code never calls these methods itself; the listener is only exposed through
     * getListener to the bound layout.
     */
    public interface BottomAlertListener {
        void onConfirm(View view, BottomSheetDialog dialog);
        void onCancel(View view, BottomSheetDialog dialog);
    }

    public BottomSheetDialog getDialog() {
        return this.dialog;
    }
}
