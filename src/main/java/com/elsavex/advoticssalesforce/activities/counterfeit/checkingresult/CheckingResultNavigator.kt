/*
 * Holds the two transitions of the result screen: closing it with RESULT_OK and an empty intent,
 * and opening the product detail with the product and the checking number as extras.
 */
package com.elsavex.advoticssalesforce.activities.counterfeit.checkingresult

import android.app.Activity
import android.content.Intent
import com.elsavex.advoticssalesforce.activities.counterfeit.detailproduct.DetailProductActivity
import com.elsavex.advoticssalesforce.models.Product

class CheckingResultNavigator {

    fun navigateBack(activity: CheckingResultActivity) {
        activity.setResult(Activity.RESULT_OK, Intent())
        activity.finish()
    }

    fun openProductDetail(activity: CheckingResultActivity, product: Product, checkingNo: String?) {
        val intent = Intent(activity, DetailProductActivity::class.java)
        intent.putExtra(
            "scanned_product", product
        )
        // checkingNo is passed as it is, so a new check sends an empty string rather than omitting
        // the extra.
        intent.putExtra("checking_no", checkingNo)
        activity.startActivity(intent)
    }
}
