/*
 * Refreshes the fragment's no-call buttons after a no-call submission finishes, reaching the
 * fragment through the submit listener's dialog listener.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.inprogress;

class RefreshNoCallRunnable implements Runnable {
    final ReasonSubmitListener reasonSubmitListener;

    RefreshNoCallRunnable(ReasonSubmitListener reasonSubmitListener) {
        this.reasonSubmitListener = reasonSubmitListener;
    }

    @Override
    public void run() {
        reasonSubmitListener.dialogListener.fragment.updateNoCallButtons();
    }
}
