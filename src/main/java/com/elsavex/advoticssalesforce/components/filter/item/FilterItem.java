/*
 * Holds one selectable filter option as an id, a display name and an observable selected flag, and
 * converts it into the app's model types. Each toXxxModel method builds a new model, copying the
 * id into its code or id field and the name into its name field; the selected flag is not copied.
 * setSelected notifies data-bound views, so a row redraws when tapped.
 */
package com.elsavex.advoticssalesforce.components.filter.item;

import androidx.databinding.BaseObservable;

import com.elsavex.advoticssalesforce.models.AssetConditionModel;
import com.elsavex.advoticssalesforce.models.AssetStatusModel;
import com.elsavex.advoticssalesforce.models.AssetTypeModel;
import com.elsavex.advoticssalesforce.models.AssetmodelModel;
import com.elsavex.advoticssalesforce.models.BrandModel;
import com.elsavex.advoticssalesforce.models.ProductGroupModel;
import com.elsavex.advoticssalesforce.models.SubChannelModel;

import org.apache.commons.lang3.ObjectUtils;

public class FilterItem extends BaseObservable {

    private String id;

    private String name;

    private Boolean selected;

    public FilterItem(String id, String name, Boolean selected) {
        // A null id becomes "-1" and a null selected becomes false; name is kept as given and may
        // be null.
        this.id = ObjectUtils.defaultIfNull(id, "-1");
        this.name = name;
        this.selected = ObjectUtils.defaultIfNull(selected, false);
    }

    /**
     * Example: an item with id "C1" and name "Good" yields a model with code "C1" and name "Good".
     */
    public AssetConditionModel toAssetConditionModel() {
        AssetConditionModel assetConditionModel = new AssetConditionModel();
        assetConditionModel.setAssetConditionCode(getId());
        assetConditionModel.setAssetConditionName(getName());
        return assetConditionModel;
    }

    public AssetStatusModel toAssetStatusModel() {
        AssetStatusModel assetStatusModel = new AssetStatusModel();
        assetStatusModel.setAssetStatusCode(getId());
        assetStatusModel.setAssetStatusName(getName());
        return assetStatusModel;
    }

    public AssetTypeModel toAssetTypeModel() {
        AssetTypeModel assetTypeModel = new AssetTypeModel();
        assetTypeModel.setAssetTypeCode(getId());
        assetTypeModel.setAssetTypeName(getName());
        return assetTypeModel;
    }

    public AssetmodelModel toAssetModelModel() {
        AssetmodelModel assetmodelModel = new AssetmodelModel();
        assetmodelModel.setAssetModelCode(getId());
        assetmodelModel.setAssetModelName(getName());
        return assetmodelModel;
    }

    public BrandModel toBrandModel() {
        BrandModel brandModel = new BrandModel();
        brandModel.setBrandName(getName());
        brandModel.setBrandId(getId());
        return brandModel;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Never null after construction unless setSelected is later passed null, since only the
     * constructor replaces null with false.
     */
    public Boolean getSelected() {
        return selected;
    }

    public ProductGroupModel toProductGroupModel() {
        ProductGroupModel productGroupModel = new ProductGroupModel();
        productGroupModel.setProductGroupName(getName());
        productGroupModel.setProductGroupId(getId());
        return productGroupModel;
    }

    public SubChannelModel toSubChannelModel() {
        SubChannelModel subChannelModel = new SubChannelModel();
        subChannelModel.setSubChannelName(getName());
        subChannelModel.setSubChannelCode(getId());
        return subChannelModel;
    }

    public void setSelected(Boolean selected) {
        // The new value is stored before notifying, so bound views that read getSelected in
        // response see it.
        this.selected = selected;
        // notifies bound views that the selection changed
        notifyPropertyChanged(288);
    }

}
