/*
 * Runs the info step of the add-transaction flow: transaction date, supply store, person in charge
 * and documentation photos. It keeps a list of ImageItem entries that ends with an empty
 * placeholder, and it passes that same list object to the view through showImages. start loads the
 * list once and then calls bind(null). onItem copies the view's selections and the list into the
 * model, and isReady gates the step on all of them.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import app.util.DateFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.contract.InfoStepPresenter;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.contract.InfoStepView;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.CreateTransactionModel;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;
import com.elsavex.advoticssalesforce.models.SupplyStoreModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TransactionFormPresenter implements InfoStepPresenter {
    private InfoStepView view;
    /**
     * Stays null until loadImages runs, so addImage, onItem and isReady all require start to have
     * been called first.
     */
    private List<ImageItem> documentations;

    @Override
    public void start() {
        loadImages();
        this.view.bind(null);
    }

    public TransactionFormPresenter(InfoStepView view) {
        this.view = view;
        this.view.attach(this);
    }

    @Override
    public int addImage(ImageItem imageItem) {
        // A null argument appends a placeholder at the end and returns 0, whatever index it
        // actually took.
        if (imageItem == null) {
            documentations.add(new ImageItem());
            return 0;
        }

        // new images go in front of the trailing placeholder entry
        if (!documentations.contains(imageItem)) {
            // Insertion needs the placeholder to be present. With [placeholder], size 1 gives
            // position 0, and the placeholder moves to index 1. With [a, placeholder] the new
            // image goes to index 1. An image already in the list, by equals, is not added and -1
            // is returned.
            int position = documentations.size() - 1;
            documentations.add(position, imageItem);
            return position;
        }

        return -1;
    }

    public int addPlaceholder() {
        return addImage(null);
    }

    public void loadImages() {
        // The guard makes repeated start calls keep the images already added instead of resetting
        // the list.
        if (documentations != null) {
            return;
        }

        documentations = new ArrayList<>();
        // The view gets the list while it is still empty, and the placeholder is then added to
        // that same object.
        view.showImages(documentations);
        addPlaceholder();
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public String getImageBucketPath(Context context) {
        // The resource format is filled with the client id, the visitee id, and a literal project
        // event token, then a compact current timestamp and ".jpg" are appended. With no visitee
        // id, the literal "{{storeId}}" token is used in its place.
        Integer clientId = AppPreferences.getInstance().getClientId();
        Integer storeId = AppPreferences.getInstance().getVisiteeId();
        String storeIdPlaceholder = storeId != null ? storeId.toString() : "{{storeId}}";
        String transactionPlaceholder = "{{projectEventId}}";
        return String.format(context.getString(R.string.s3_project_transaction_folder_format),
                clientId, storeIdPlaceholder, transactionPlaceholder) + DateFormatter.getInstance().formatCompactNow() + ".jpg";
    }

    @Override
    public void onItem(CreateTransactionModel model) {

    }

    @Override
    public void onItem(CreateTransactionModel model, boolean canUpdate) {
        // With canUpdate false the model is left unchanged.
        if(!canUpdate){
            return;
        }

        Date date = view.getTransactionDate();
        SupplyStoreModel supplyStoreModel = view.getSupplyStore();
        PersonInChargeModel guardian = view.getPersonInCharge();

        model.setPurchaseDate(date);
        model.setGuardian(guardian);
        model.setSupplier(supplyStoreModel);
        model.setDocumentations(documentations);
    }

    @Override
    public boolean isReady() {
        // For example, [photo, placeholder] has size 2 and passes, while [placeholder] alone has
        // size 1 and fails.
        Date transactionDate = view.getTransactionDate();
        SupplyStoreModel storeModel = view.getSupplyStore();
        PersonInChargeModel guardian = view.getPersonInCharge();
        Integer imageCount = documentations.size();

        // the placeholder counts as one entry, so at least one real image is required
        return transactionDate != null && storeModel != null && guardian != null && imageCount > 1;
    }
}
