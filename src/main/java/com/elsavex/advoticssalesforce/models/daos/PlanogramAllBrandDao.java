/*
 * Joins own and competitor entries into single lists typed as BaseModel. A concrete subclass must
 * supply the four package-private queries.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.BaseModel;
import com.elsavex.advoticssalesforce.models.BrandModel;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.ProductCompetitorBrand;

import java.util.ArrayList;
import java.util.List;

public abstract class PlanogramAllBrandDao {

    /**
     * Own entries come first, then competitor entries, with duplicates kept. Each call builds a
     * new list, and a null from either query would make addAll throw.
     */
    public List<BaseModel> getAllOwnAndCompetitorBrand(){
        List<BaseModel> allBrands = new ArrayList<>();
        allBrands.addAll(getAllOwn());
        allBrands.addAll(getAllCompetitor());
        return allBrands;
    }

    public List<BaseModel> getAllOwnAndCompetitorProduct(){
        List<BaseModel> allProducts = new ArrayList<>();
        allProducts.addAll(getAllOwnProduct());
        allProducts.addAll(getAllCompetitorProduct());
        return allProducts;
    }

    abstract List<BrandModel> getAllOwn();

    abstract List<ProductCompetitorBrand> getAllCompetitor();

    abstract List<Product> getAllOwnProduct();

    abstract List<Product> getAllCompetitorProduct();
}
