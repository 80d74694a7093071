/*
 * Opens the signature screen when a signature row is tapped. It restores focus for the list's rows
 * and asks the attached step for an image label under the "SGT" code as the upload path. It then
 * starts the activity so its result reaches the fragment's onActivityResult under
 * SIGNATURE_REQUEST_CODE.
 */
package com.elsavex.advoticssalesforce.activities.assetforms;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.SignatureActivity;

class SignatureClickListener implements View.OnClickListener {

    final QuestionInputFragment fragment;

    SignatureClickListener(QuestionInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.binding.mRecyclerList.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        String signatureBucketPath = fragment.callback.getImageLabel(fragment.getContext(), "SGT");
        Intent intent = new Intent(fragment.getActivity(), SignatureActivity.class);
        intent.putExtra("requestCode", QuestionInputFragment.SIGNATURE_REQUEST_CODE);
        intent.putExtra("bucketPath", signatureBucketPath);
        fragment.startActivityForResult(intent, QuestionInputFragment.SIGNATURE_REQUEST_CODE);
    }

}
