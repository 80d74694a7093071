/*
 * Builds the two bottom-sheet popups of the submit flow: a confirmation before sending and a
 * notice after success. Confirming the send calls submitResults on the activity. The success
 * notice, opened by the activity's showSuccess, closes the screen through the activity's
 * navigator. Each listener dismisses its sheet after acting, and the dismiss action only closes
 * the sheet.
 */
package com.elsavex.advoticssalesforce.activities.counterfeit.checkingresult

import android.view.View
import com.elsavex.advmulia.R
import com.elsavex.advoticssalesforce.base.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.widget.dialog.PopupDialog

object CheckingResultDialogs {

    /**
     * Opened only from the done button in the "VIS" channel; the back action just closes the sheet
     * and leaves the results unsent.
     */
    fun showSendConfirmation(activity: CheckingResultActivity) {
        val dialog =
            PopupDialog.PopupDialogBuilder()
                .setIcon(R.drawable.ic_check_item_empty)
                .setTitle(activity.getString(R.string.send_checking_result))
                .setSubtitle(activity.getString(R.string.make_sure_data_is_correct))
                .setPrimaryButtonText(activity.getString(R.string.send))
                .setSecondaryButtonText(activity.getString(R.string.back))
                .setListener(
                    SendConfirmListener(activity)
                )
                .build(activity)
        dialog.display()
    }

    /**
     * Shown after a successful submit; its OK action closes the whole result screen.
     */
    fun showDoneConfirmation(activity: CheckingResultActivity) {
        val dialog =
            PopupDialog.PopupDialogBuilder()
                .setIcon(R.drawable.ic_success)
                .setTitle(activity.getString(R.string.checking_counterfeit_done))
                .setSubtitle(activity.getString(R.string.checking_counterfeit_successfully_created))
                .setPrimaryButtonText(activity.getString(R.string.ok))
                .setListener(
                    DoneConfirmListener(activity)
                )
                .build(activity)
        dialog.display()
    }

    class SendConfirmListener(private val activity: CheckingResultActivity) : PopupDialog.PopupDialogListener {
        override fun onActionClick(view: View, dialog: BottomSheetDialog) {
            ViewUtils.disableButtonBriefly(view)
            // Submits the adapter's current products, then closes the sheet.
            activity.submitResults()
            dialog.dismiss()
        }

        override fun onDismissClick(view: View, dialog: BottomSheetDialog) {
            dialog.dismiss()
        }
    }

    class DoneConfirmListener(private val activity: CheckingResultActivity) : PopupDialog.PopupDialogListener {
        override fun onActionClick(view: View, dialog: BottomSheetDialog) {
            ViewUtils.disableButtonBriefly(view)

            // Finishes the activity with RESULT_OK, the same result the non-VIS done button gives.
            activity.navigator.navigateBack(activity)
            dialog.dismiss()
        }

        override fun onDismissClick(view: View, dialog: BottomSheetDialog) {
            // Dismissing without pressing OK leaves the result screen open.
            dialog.dismiss()
        }
    }
}
