/*
 * Opens EditDocumentationActivity with the fetched documentation categories and waits for its
 * result on the calling activity.
 */
package com.elsavex.advoticssalesforce.activities;

import android.content.Intent;
import android.os.Parcelable;

import app.network.ResultCallback;

import com.elsavex.advoticssalesforce.activities.documentation.EditDocumentationActivity;
import com.elsavex.advoticssalesforce.models.DocumentationCategory;

import java.util.ArrayList;
import java.util.List;

class DocumentationSuccessListener extends ResultCallback<List<DocumentationCategory>> {
    private final DocumentationActivity activity;

    DocumentationSuccessListener(DocumentationActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccessResponse(List<DocumentationCategory> documentationCategories) {
        Intent i = new Intent(activity, EditDocumentationActivity.class);
        // The cast needs the list to be an ArrayList at run time, or a ClassCastException is
        // thrown before the screen opens.
        i.putParcelableArrayListExtra("documentationCategories", (ArrayList<? extends Parcelable>) documentationCategories);
        // The result comes back to the activity's onActivityResult under request code 10.
        activity.startActivityForResult(i, 10);
    }
}
