/*
 * Keeps market info product details in a map keyed by product code, for subclasses that list
 * products. Subclasses fill the map with putProducts or putProduct and query it with findProduct
 * and isSelected. buildProduct combines catalogue fields with any stored detail to produce a list
 * row whose flags reflect what was entered. getProducts hands back the stored details as a new
 * list.
 */
package com.elsavex.advoticssalesforce.activities.marketinfo;

import com.elsavex.advoticssalesforce.activities.marketinfo.productdetail.ProductDetail;
import com.elsavex.advoticssalesforce.activities.marketinfo.product.ProductItem;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.InventoryType;
import com.elsavex.advoticssalesforce.models.StoreOriginCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class MarketInfoBaseFragment extends BaseFragment {
    /**
     * One entry per product code; putting a detail whose code is already present replaces the
     * earlier one.
     */
    protected Map<String, ProductDetail> productMap = new HashMap<>();
    protected MarketInfoProductFragment.OnSaveListener adapter;
    protected List<StoreOriginCategory> storeOriginCategories = new ArrayList<>();

    /**
     * Returns a new list, so callers can change it without touching the map; its order follows
     * HashMap iteration, not insertion.
     */
    public List<ProductDetail> getProducts() {
        return ValidationUtils.isMapNotEmpty(productMap) ?
                new ArrayList<>(productMap.values()) : new ArrayList<>();
    }

    /**
     * Here featured comes from the entered info (a price above zero or a purchase store name) and
     * available from getHasImage only. Without a stored detail, all three flags stay false.
     */
    protected ProductItem buildProduct(String title, String displayTitle, String code, String compact, String brand, String variant) {
        ProductItem product = new ProductItem();
        product.setProductCode(code);
        product.setProductDisplayCode(compact);
        product.setProductName(title);
        product.setProductDisplayName(displayTitle);
        product.setProductBrand(brand);
        product.setProductSku(variant);

        ProductDetail detail = findProduct(code);
        // isSelected falls back to false when no detail is stored for the code.
        Boolean isSelected = isSelected(code), stockAvailable = false, infoAvailable = false, imageAvailable = false;

        if (detail != null) {
            List<InventoryType> inventoryTypeList = detail.getInventoryTypeList();

            // A single inventory type with a non-zero carton or unit count is enough to enable the
            // row; the loop stops at the first one.
            for (InventoryType inventoryType : inventoryTypeList) {
                if (inventoryType.isCartonOrUnitNotZero()) {
                    stockAvailable = true;
                    break;
                }
            }

            infoAvailable = detail.hasPrice() || detail.getStoreOriginName() != null;
            imageAvailable = detail.getHasImage();
        }

        product.setSelected(isSelected);
        product.setEnabled(stockAvailable);
        product.setFeatured(infoAvailable);
        product.setAvailable(imageAvailable);

        return product;
    }

    /**
     * Leaves the brand and variant of the row null.
     */
    protected ProductItem buildProductWithoutDetails(String title, String displayTitle, String code, String compact) {
        return buildProduct(title, displayTitle, code, compact, null, null);
    }

    /**
     * Products with the same code overwrite each other, so the last one in the list wins.
     */
    protected void putProducts(List<ProductDetail> products) {
        for (ProductDetail item : products)
            productMap.put(item.getProductCode(), item);
    }

    /**
     * Returns null both when the map is empty and when the code is missing.
     */
    protected ProductDetail findProduct(String code) {
        if (ValidationUtils.isMapNotEmpty(productMap) && productMap.containsKey(code))
            return productMap.get(code);
        else
            return null;
    }

    protected Boolean isSelected(String productCode) {
        if (productMap.containsKey(productCode))
            return productMap.get(productCode).getSelected();
        else
            return false;
    }

    protected void putProduct(ProductDetail detail) {
        if (productMap != null)
            productMap.put(detail.getProductCode(), detail);
    }
}
