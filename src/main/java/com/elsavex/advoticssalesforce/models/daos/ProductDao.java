/*
 * Declares the product queries other code reads through: lists of Product, ProductOnHand,
 * MerchandiseModel or String, single Product or ProductOnHand lookups, and bulk insert, update,
 * delete and clear operations. The listing methods form four parallel families: getAll,
 * getAllExcludeZeroPrice, getAllLimitedTotalOnHand and getAllLimitedTotalOnHandExcludeZeroPrice.
 * Each family is offered with no arguments, with a company id, with a limit, and with a limit and
 * offset, plus NameDesc, PriceAsc and PriceDesc variants that take a limit with or without an
 * offset. The search methods come in pairs whose only difference is PriceBetween versus
 * ProductCartonPriceBetween in the name, with identical parameters. Several methods take a
 * caller-built query object instead of fixed arguments.
 */
package com.elsavex.advoticssalesforce.models.daos;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.elsavex.advoticssalesforce.models.MerchandiseModel;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.ProductOnHand;

import java.util.List;

public interface ProductDao {

    /**
     * The no-argument overload has no company id in its signature; the other getAll overloads add
     * companyId, then limit, then offset, always in that order.
     */
    List<Product> getAll();

    List<Product> getAll(Integer companyId);

    List<Product> getAll(Integer companyId, Integer limit);

    List<Product> getAll(Integer companyId,Integer limit, Integer offset);

    /**
     * Each sort order has a two-argument form and a three-argument form that adds an offset, and
     * the ExcludeZeroPrice and LimitedTotalOnHand families below repeat this same layout.
     */
    List<Product> getAllSortByNameDesc(Integer companyId, Integer limit);

    List<Product> getAllSortByNameDesc(Integer companyId, Integer limit, Integer offset);

    List<Product> getAllSortByPriceAsc(Integer companyId, Integer limit);

    List<Product> getAllSortByPriceAsc(Integer companyId, Integer limit, Integer offset);

    List<Product> getAllSortByPriceDesc(Integer companyId, Integer limit);

    List<Product> getAllSortByPriceDesc(Integer companyId, Integer limit, Integer offset);

    /**
     * These two overloads take an offset but no limit, so the caller cannot choose the page size
     * through them.
     */
    List<Product> getAllProductPaginated(Integer offset);

    List<Product> getAllProductPaginated(Integer companyId, Integer offset);

    List<Product> getAllExcludeZeroPrice();

    List<Product> getAllExcludeZeroPrice(Integer companyId);

    List<Product> getAllExcludeZeroPrice(Integer companyId, Integer limit);

    List<Product> getAllExcludeZeroPrice(Integer companyId, Integer limit, Integer offset);

    List<Product> getAllExcludeZeroPriceSortByNameDesc(Integer companyId, Integer limit);

    List<Product> getAllExcludeZeroPriceSortByNameDesc(Integer companyId, Integer limit, Integer offset);

    List<Product> getAllExcludeZeroPriceSortByPriceAsc(Integer companyId, Integer limit);

    List<Product> getAllExcludeZeroPriceSortByPriceAsc(Integer companyId, Integer limit, Integer offset);

    List<Product> getAllExcludeZeroPriceSortByPriceDesc(Integer companyId, Integer limit);

    List<Product> getAllExcludeZeroPriceSortByPriceDesc(Integer companyId, Integer limit, Integer offset);

    /**
     * Takes the concrete SimpleSQLiteQuery, whereas findAllProducts and getProductWithQuery accept
     * any SupportSQLiteQuery; all of them let the caller supply the SQL text and its bound
     * arguments at run time.
     */
    List<Product> getAllByRawQuery(SimpleSQLiteQuery query);

    List<Product> findAllByName(String productName, Integer companyId);

    /**
     * The price bounds here are primitive doubles, so both must always be supplied. A nullable
     * Double appears only in findAllByNameOrCodeWithGroupIdsWithPrice,
     * findAllByNameOrCodeWithGroupIdsWithPriceRange and the three getAllProductWith methods.
     */
    List<Product> findAllByNameOrCode(String name, double lowPrice, double highPrice, Integer companyId);

    /**
     * Group ids arrive as an Integer array. The GroupIds, ProductBrand and combined forms differ
     * only by which arrays they take, and the combined form takes group ids before brand ids.
     */
    List<Product> findAllByProductNameOrProductCodeOrGroupIdsInAndPriceBetween(String productName, Integer[] productGroupIds, double lowPrice, double highPrice, Integer companyId);

    /**
     * Parameters match the method above exactly; the two differ only by ProductCartonPrice in
     * place of Price in the name, and the same pairing recurs for every PriceBetween search in
     * this interface.
     */
    List<Product> findAllByProductNameOrProductCodeOrGroupIdsInAndProductCartonPriceBetween(String productName, Integer[] productGroupIds, double lowPrice, double highPrice, Integer companyId);

    List<Product> findAllByProductNameOrProductCodeOrGroupIdsInOrProductBrandInAndPriceBetween(String name, Integer[] productGroupIds, Integer[] productBrandIds, double lowPrice, double highPrice, Integer companyId);

    List<Product> findAllByProductNameOrProductCodeOrGroupIdsInOrProductBrandInAndProductCartonPriceBetween(String name, Integer[] productGroupIds, Integer[] productBrandIds, double lowPrice, double highPrice, Integer companyId);

    List<Product> findAllByProductNameOrProductCodeOrProductBrandInAndPriceBetween(String name, Integer[] productBrandIds, double lowPrice, double highPrice, Integer companyId);

    List<Product> findAllByProductNameOrProductCodeOrProductBrandInAndProductCartonPriceBetween(String name, Integer[] productBrandIds, double lowPrice, double highPrice, Integer companyId);

    /**
     * Shares its parameter list and order with
     * findAllByProductNameOrProductCodeOrGroupIdsInAndPriceBetween.
     */
    List<Product> findAllByNameOrCodeWithGroupIds(String productName, Integer[] productGroupIds, double lowPrice, double highPrice, Integer companyId);

    /**
     * Unlike the range searches, these two put the price arguments before the group ids, so check
     * argument order when switching between them.
     */
    List<Product> findAllByNameOrCodeWithGroupIdsWithPrice(String productName, Double onePrice, Integer[] productGroupIds, Integer companyId);

    List<Product> findAllByNameOrCodeWithGroupIdsWithPriceRange(String productName, Double lowPrice, Double highPrice, Integer[] productGroupIds, Integer companyId);

    Product findByBarcode(String barcode, Integer companyId);

    Product findByName(String name, Integer companyId);

    /**
     * Among the lookups that return one Product, findByCode is the only one with an overload that
     * takes no company id.
     */
    Product findByCode(String code);

    Product findByCode(String code, Integer companyId);

    List<Product> getAllProductWithPrice(Double price, Integer companyId);

    List<Product> getAllProductWithPriceRange(Double priceLow, Double priceHigh, Integer companyId);

    /**
     * Here the group ids come after the price bounds, and the parameter is named in the singular
     * although it is an array.
     */
    List<Product> getAllProductWithGroupIdsAndPriceRange(Double priceLow, Double priceHigh, Integer[] productGroupId, Integer companyId);

    List<Product> findAllByPrice(double priceLow, double priceHigh, Integer companyId);

    List<Product> findAllByProductNameAndPriceBetween(String productName, double priceLow, double priceHigh, Integer companyId);

    List<Product> findAllByProductNameAndProductCartonPriceBetween(String productName, double priceLow, double priceHigh, Integer companyId);

    /**
     * The six-argument overload differs only by the trailing otherId; both return an int, unlike
     * the void update and delete below.
     */
    int updateAddOnsTypeSnapShot(String productCode,Integer addOnsType, Integer snapShotType, Integer companyId, Integer extraId,Integer otherId);

    int updateAddOnsTypeSnapShot(String productCode,Integer addOnsType, Integer snapShotType, Integer companyId, Integer extraId);

    /**
     * insertAll takes a whole list, while update and delete work on one Product at a time;
     * deleteAllProducts takes no filter, not even a company id.
     */
    void insertAll(List<Product> products);

    void update(Product product);

    void delete(Product product);

    void deleteAllProducts();

    /**
     * The LimitedTotalOnHand family mirrors getAll overload for overload, with its no-argument
     * form declared at the end of the interface.
     */
    List<Product> getAllLimitedTotalOnHand(Integer companyId);

    List<Product> getAllLimitedTotalOnHandSortByNameDesc(Integer companyId,Integer limit);
    List<Product> getAllLimitedTotalOnHandSortByNameDesc(Integer companyId,Integer limit,Integer offset);

    List<Product> getAllLimitedTotalOnHandSortByPriceAsc(Integer companyId, Integer limit);
    List<Product> getAllLimitedTotalOnHandSortByPriceAsc(Integer companyId, Integer limit, Integer offset);

    List<Product> getAllLimitedTotalOnHandSortByPriceDesc(Integer companyId, Integer limit);
    List<Product> getAllLimitedTotalOnHandSortByPriceDesc(Integer companyId, Integer limit, Integer offset);

    List<Product> getAllLimitedTotalOnHand(Integer companyId, Integer limit);
    List<Product> getAllLimitedTotalOnHand(Integer companyId, Integer limit, Integer offset);

    /**
     * These searches repeat the plain searches one for one, with the same parameters and the same
     * Price and ProductCartonPrice pairing, under the LimitedTotalOnHand prefix.
     */
    List<Product> findAllLimitedTotalOnHandByProductNameAndPriceBetween(String productName, double priceLow, double priceHigh, Integer companyId);

    List<Product> findAllLimitedTotalOnHandByProductNameAndProductCartonPriceBetween(String productName, double priceLow, double priceHigh, Integer companyId);

    List<Product> findAllLimitedTotalOnHandByProductNameOrProductCodeOrGroupIdsInAndPriceBetween(String productName, Integer[] productGroupIds, double lowPrice, double highPrice, Integer companyId);

    List<Product> findAllLimitedTotalOnHandByProductNameOrProductCodeOrGroupIdsInAndProductCartonPriceBetween(String productName, Integer[] productGroupIds, double lowPrice, double highPrice, Integer companyId);

    List<Product> findAllLimitedTotalOnHandByProductNameOrProductCodeOrGroupIdsInOrProductBrandInAndPriceBetween(String name, Integer[] productGroupIds, Integer[] productBrandIds, double lowPrice, double highPrice, Integer companyId);

    List<Product> findAllLimitedTotalOnHandByProductNameOrProductCodeOrGroupIdsInOrProductBrandInAndProductCartonPriceBetween(String name, Integer[] productGroupIds, Integer[] productBrandIds, double lowPrice, double highPrice, Integer companyId);

    List<Product> findAllLimitedTotalOnHandByProductNameOrProductCodeOrProductBrandInAndPriceBetween(String name, Integer[] productBrandIds, double lowPrice, double highPrice, Integer companyId);

    List<Product> findAllLimitedTotalOnHandByProductNameOrProductCodeOrProductBrandInAndProductCartonPriceBetween(String name, Integer[] productBrandIds, double lowPrice, double highPrice, Integer companyId);

    /**
     * The same layout again for LimitedTotalOnHandExcludeZeroPrice, whose no-argument form sits
     * near the end beside getAllLimitedTotalOnHand().
     */
    List<Product> getAllLimitedTotalOnHandExcludeZeroPrice(Integer companyId);

    List<Product> getAllLimitedTotalOnHandExcludeZeroPriceSortByNameDesc(Integer companyId,Integer limit);
    List<Product> getAllLimitedTotalOnHandExcludeZeroPriceSortByNameDesc(Integer companyId,Integer limit,Integer offset);

    List<Product> getAllLimitedTotalOnHandExcludeZeroPriceSortByPriceAsc(Integer companyId, Integer limit);
    List<Product> getAllLimitedTotalOnHandExcludeZeroPriceSortByPriceAsc(Integer companyId, Integer limit, Integer offset);

    List<Product> getAllLimitedTotalOnHandExcludeZeroPriceSortByPriceDesc(Integer companyId, Integer limit);
    List<Product> getAllLimitedTotalOnHandExcludeZeroPriceSortByPriceDesc(Integer companyId, Integer limit, Integer offset);

    List<Product> getAllLimitedTotalOnHandExcludeZeroPrice(Integer companyId, Integer limit);
    List<Product> getAllLimitedTotalOnHandExcludeZeroPrice(Integer companyId, Integer limit, Integer offset);

    /**
     * These return ProductOnHand instead of Product; like findByCode, findByCodeWithOnHand has an
     * overload without a company id.
     */
    ProductOnHand findByCodeWithOnHand(String code);

    ProductOnHand findByCodeWithOnHand(String code,Integer companyIdParam1);

    /**
     * The four stock-on-hand listings call their page size quantity rather than limit and always
     * take company, quantity and offset together; they differ only in name.
     */
    List<ProductOnHand> getProductWithStockOnHand(Integer companyIdParam1, Integer quantity, Integer offset);

    List<ProductOnHand> getProductWithStockOnHandLowestPrice(Integer companyIdParam1, Integer quantity, Integer offset);

    List<ProductOnHand> getProductWithStockOnHandHighestPrice(Integer companyIdParam1, Integer quantity, Integer offset);

    List<ProductOnHand> getProductWithStockOnHandDesc(Integer companyIdParam1, Integer quantity, Integer offset);

    /**
     * Each takes a caller-built SupportSQLiteQuery; they differ in the element type of the
     * returned list.
     */
    List<ProductOnHand> findAllProductsOnHand(SupportSQLiteQuery query);

    List<Product> findAllProducts(SupportSQLiteQuery query);

    List<Product> getProductWithQuery(SupportSQLiteQuery query);

    List<String> getCustomFilterFeasible(SupportSQLiteQuery query);

    List<String> getFeasibleProductGroupName(SupportSQLiteQuery query);

    List<String> getFeasibleBrand(SupportSQLiteQuery query);

    /**
     * The gift methods return MerchandiseModel. getGiftByName takes a company id, while getAllGift
     * pages by shelfType, quantity and offset with no company id.
     */
    List<MerchandiseModel> getGiftByName(String query,Integer companyId);

    List<MerchandiseModel> getAllGift(Integer shelfType, Integer quantity, Integer offset);

    List<ProductOnHand> findAllByNameWithOnHand(String productSKU, Integer companyId);

    List<Product> getAllLimitedTotalOnHandExcludeZeroPrice();

    List<Product> getAllLimitedTotalOnHand();

}
