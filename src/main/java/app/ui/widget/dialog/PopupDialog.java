/*
 * Builds a bottom-sheet dialog in code from the values gathered by PopupDialogBuilder. The
 * builder's setters only store values, and build(context) hands the whole builder to the private
 * constructor, which creates every view once. The constructor stacks an optional icon, the title,
 * the subtitle and a row of buttons vertically. It then wires both buttons either to the builder's
 * listener or to a plain dismiss. The built object keeps the dialog and both buttons, so callers
 * can adjust the buttons before display shows the dialog.
 */
package app.ui.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom-sheet popup with an icon, a title, a subtitle, a primary (action) button and an optional
 * secondary (dismiss) button, which is shown only when it has a text.
 */
public class PopupDialog {

    /**
     * Each callback receives the tapped view and the dialog. When a listener is set, closing the
     * dialog is the listener's job, because the default dismiss only runs when no listener was
     * given.
     */
    public interface PopupDialogListener {
        void onActionClick(View view, BottomSheetDialog dialog);

        void onDismissClick(View view, BottomSheetDialog dialog);
    }

    private final BottomSheetDialog dialog;
    private final Button primaryButton;
    private final Button secondaryButton;

    /**
     * Only reachable through PopupDialogBuilder.build. The builder's fields are read once here, so
     * changing the builder afterwards does not reach an already built dialog.
     */
    private PopupDialog(Context context, PopupDialogBuilder builder) {
        dialog = new BottomSheetDialog(context);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // Converts 16 dp to pixels for the padding on all four sides. At a density of 2.0 this
        // gives 32 px, and at 1.5 Math.round gives 24 px.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        // iconResId is a boxed Integer so that null means setIcon was never called and no image
        // view is added. Any int passed to setIcon adds an ImageView.
        if (builder.iconResId != null) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(builder.iconResId);
            root.addView(icon);
        }

        // The title and the subtitle are always added, even when their text was never set, so the
        // vertical order stays icon, title, subtitle, buttons.
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setText(builder.title);
        root.addView(title);

        TextView subtitle = new TextView(context);
        subtitle.setGravity(Gravity.CENTER);
        subtitle.setText(builder.subtitle);
        root.addView(subtitle);

        ConstraintLayout buttons = new ConstraintLayout(context);
        secondaryButton = new Button(context);
        // The buttons need ids because the Flow below references its views by id, and
        // generateViewId gives ids that do not clash with the layout's own ids.
        secondaryButton.setId(View.generateViewId());
        secondaryButton.setText(builder.secondaryButtonText);
        // A null secondary text hides the button with GONE, so it takes no room in the row.
        secondaryButton.setVisibility(builder.secondaryButtonText != null ? View.VISIBLE : View.GONE);
        primaryButton = new Button(context);
        primaryButton.setId(View.generateViewId());
        primaryButton.setText(builder.primaryButtonText);

        ConstraintLayout.LayoutParams secondaryParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        buttons.addView(secondaryButton, secondaryParams);
        // MATCH_CONSTRAINT sizes the primary button by the constraints the flow sets up rather
        // than by its text, while the secondary button keeps its wrapped width.
        ConstraintLayout.LayoutParams primaryParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        buttons.addView(primaryButton, primaryParams);
        // The flow lays both buttons side by side, also when a caller gives one of them new layout params.
        Flow row = new Flow(context);
        // The order of this array is the order of the row, so the secondary button comes first. A
        // GONE secondary button is skipped by the flow, leaving the primary button alone in the
        // row.
        row.setReferencedIds(new int[]{secondaryButton.getId(), primaryButton.getId()});
        ConstraintLayout.LayoutParams rowParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Pins the flow to both sides of the button container so that, with MATCH_CONSTRAINT, the
        // row spans the full width that the root's MATCH_PARENT params give the container.
        rowParams.startToStart = rowParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        buttons.addView(row, rowParams);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Copied to a final local so both click lambdas can capture it. It is read once here, so a
        // later setListener call on the builder has no effect on this dialog.
        final PopupDialogListener listener = builder.listener;
        // With a listener, a tap does not close the dialog by itself; the listener gets the dialog
        // and decides. Without a listener, either button simply dismisses the dialog.
        primaryButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onActionClick(v, dialog);
            } else {
                dialog.dismiss();
            }
        });
        secondaryButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDismissClick(v, dialog);
            } else {
                dialog.dismiss();
            }
        });

        dialog.setContentView(root);
    }

    /**
     * Returns the live button inside the dialog, so changes made through it show up when display
     * is called.
     */
    public Button getPrimaryButton() {
        return primaryButton;
    }

    public Button getSecondaryButton() {
        return secondaryButton;
    }

    public BottomSheetDialog getDialog() {
        return dialog;
    }

    /**
     * Shows the dialog built in the constructor; each call shows the same dialog with the same
     * views.
     */
    public void display() {
        dialog.show();
    }

    /**
     * Collects values through chained setters that each return this. Fields left unset stay null,
     * and the constructor reads a null icon as no icon and a null secondary text as a hidden
     * button.
     */
    public static class PopupDialogBuilder {
        private Integer iconResId;
        private String title;
        private String subtitle;
        private String primaryButtonText;
        private String secondaryButtonText;
        private PopupDialogListener listener;

        public PopupDialogBuilder setIcon(int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        public PopupDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public PopupDialogBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public PopupDialogBuilder setPrimaryButtonText(String primaryButtonText) {
            this.primaryButtonText = primaryButtonText;
            return this;
        }

        public PopupDialogBuilder setSecondaryButtonText(String secondaryButtonText) {
            this.secondaryButtonText = secondaryButtonText;
            return this;
        }

        public PopupDialogBuilder setListener(PopupDialogListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call builds a new, independent PopupDialog, so one builder can produce several
         * dialogs with the same values.
         */
        public PopupDialog build(Context context) {
            return new PopupDialog(context, this);
        }
    }
}
