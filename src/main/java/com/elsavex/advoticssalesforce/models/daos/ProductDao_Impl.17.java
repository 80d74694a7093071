package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;

import androidx.room.j;
import androidx.room.m;
import androidx.room.p;
import androidx.room.s.b_2;
import androidx.room.s.c_2;
import b.p.a.f_2;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.ProductOnHand;
import com.elsavex.advoticssalesforce.models.StockOnHand;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for Product. The two paged queries join each product to its StockOnHand rows, and the
 * write methods run inside the database's try/finally pattern.
 */
public final class ProductDao_Impl implements ProductDao {
  private final j __db;

  private final androidx.room.c_2<Product> __insertionAdapterOfProduct;

  private final androidx.room.b_2<Product> __updateAdapterOfProduct;

  private final p __preparedStmtOfUpdateAddOnsTypeSnapShot;

  /**
   * Returns one page of in-stock product batches for one company, most expensive first. A product
   * with several qualifying StockOnHand rows appears once per row, so one page can hold the same
   * product more than once.
   */
  @Override
  public List<ProductOnHand> getProductWithStockOnHandHighestPrice(Integer offset,
      Integer limit, Integer clientId) {
    // The INNER JOIN drops products that have no matching stock row. A stock row counts only if
    // its available quantity is above zero and both its product and batch status are 'Y', so a
    // quantity of 0.5 passes and 0 does not. The clientId argument is compared with
    // Product.company_id; stock_client_id is not filtered, so stock rows of any client pass. In
    // SQLite a NULL price sorts as the smallest value, so with DESC those products land at the
    // end.
    final String _sql = "SELECT Product.*, StockOnHand.* from Product INNER JOIN StockOnHand ON Product.product_code = StockOnHand.stock_product_code WHERE Product.company_id = ? and StockOnHand.stock_available_quantity > 0 and StockOnHand.stock_product_status = 'Y' and StockOnHand.stock_batch_status = 'Y' ORDER BY Product.price DESC LIMIT ? OFFSET ?";
    // Three placeholders: company id, LIMIT, OFFSET.
    final m _statement = m.b(_sql, 3);
    // Placeholders are numbered from 1 in the order they appear in the SQL, not in the parameter
    // list. clientId is bound first and offset last, although the method declares offset first.
    // For example, limit 20 with offset 40 returns rows 41 to 60 of the sorted result.
    int _argIndex = 1;
    if (clientId == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, clientId);
    }
    _argIndex = 2;
    if (limit == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, limit);
    }
    _argIndex = 3;
    if (offset == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, offset);
    }
    __db.b();
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
    try {
      // Columns are found by name, so Product and StockOnHand column names must stay distinct
      // across the SELECT *. The stock_ prefix keeps StockOnHand's id and product code apart from
      // Product's id and product_code.
      final int _cursorIndexOfId = b_2.b(_cursor, "id");
      final int _cursorIndexOfProductGroupId = b_2.b(_cursor, "product_group_id");
      final int _cursorIndexOfProductGroupName = b_2.b(_cursor, "product_group_name");
      final int _cursorIndexOfProductName = b_2.b(_cursor, "product_name");
      final int _cursorIndexOfProductDisplayName = b_2.b(_cursor, "product_display_name");
      final int _cursorIndexOfProductCode = b_2.b(_cursor, "product_code");
      final int _cursorIndexOfProductDisplayCode = b_2.b(_cursor, "product_display_code");
      final int _cursorIndexOfProductBarcode = b_2.b(_cursor, "product_barcode");
      final int _cursorIndexOfPrice = b_2.b(_cursor, "price");
      final int _cursorIndexOfProductCartonPrice = b_2.b(_cursor, "product_carton_price");
      final int _cursorIndexOfUnitPerCarton = b_2.b(_cursor, "unit_per_carton");
      final int _cursorIndexOfPriceList = b_2.b(_cursor, "price_list");
      final int _cursorIndexOfProductAttr = b_2.b(_cursor, "product_attr");
      final int _cursorIndexOfClientProductMeasurementLevels = b_2.b(_cursor, "clientProductMeasurementLevels");
      final int _cursorIndexOfProductBrand = b_2.b(_cursor, "product_brand");
      final int _cursorIndexOfProductBrandId = b_2.b(_cursor, "product_brand_id");
      final int _cursorIndexOfGrade = b_2.b(_cursor, "grade");
      final int _cursorIndexOfStep = b_2.b(_cursor, "step");
      final int _cursorIndexOfSize = b_2.b(_cursor, "size");
      final int _cursorIndexOfTotalOnHand = b_2.b(_cursor, "total_on_hand");
      final int _cursorIndexOfCompanyId = b_2.b(_cursor, "company_id");
      final int _cursorIndexOfChannelList = b_2.b(_cursor, "channel_list");
      final int _cursorIndexOfInventoryBatches = b_2.b(_cursor, "inventory_batches");
      final int _cursorIndexOfId_1 = b_2.b(_cursor, "stock_id");
      final int _cursorIndexOfProductCode_1 = b_2.b(_cursor, "stock_product_code");
      final int _cursorIndexOfProductStatus = b_2.b(_cursor, "stock_product_status");
      final int _cursorIndexOfBatchSeq = b_2.b(_cursor, "stock_batch_seq");
      final int _cursorIndexOfBatchName = b_2.b(_cursor, "stock_batch_name");
      final int _cursorIndexOfBatchStatus = b_2.b(_cursor, "stock_batch_status");
      final int _cursorIndexOfProductExpiredTime = b_2.b(_cursor, "stock_product_expired_time");
      final int _cursorIndexOfAvailableQuantity = b_2.b(_cursor, "stock_available_quantity");
      final int _cursorIndexOfBookedQuantity = b_2.b(_cursor, "stock_booked_quantity");
      final int _cursorIndexOfAdjustmentQuantity = b_2.b(_cursor, "stock_adjustment_quantity");
      final int _cursorIndexOfAdjustmentSeq = b_2.b(_cursor, "stock_adjustment_seq");
      final int _cursorIndexOfClientId = b_2.b(_cursor, "stock_client_id");
      final int _cursorIndexOfLokiIndex = b_2.b(_cursor, "stock_loki_index");
      // Sized to the row count. No rows gives an empty list, never null.
      final List<ProductOnHand> _result = new ArrayList<ProductOnHand>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Product _tmpProduct;
        // A Product is built unless every one of its columns is NULL. The join condition can never
        // be true when either product code is NULL. So each returned row has non-null codes on
        // both sides, and in this query both objects are always built.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfProductGroupName) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfProductDisplayName) && _cursor.isNull(_cursorIndexOfProductCode) && _cursor.isNull(_cursorIndexOfProductDisplayCode) && _cursor.isNull(_cursorIndexOfProductBarcode) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfProductCartonPrice) && _cursor.isNull(_cursorIndexOfUnitPerCarton) && _cursor.isNull(_cursorIndexOfPriceList) && _cursor.isNull(_cursorIndexOfProductAttr) && _cursor.isNull(_cursorIndexOfClientProductMeasurementLevels) && _cursor.isNull(_cursorIndexOfProductBrand) && _cursor.isNull(_cursorIndexOfProductBrandId) && _cursor.isNull(_cursorIndexOfGrade) && _cursor.isNull(_cursorIndexOfStep) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfTotalOnHand) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfChannelList) && _cursor.isNull(_cursorIndexOfInventoryBatches))) {
          _tmpProduct = new Product();
          final Integer _tmpId;
          // Numeric columns are checked for NULL first, so a missing value stays null in the boxed
          // field instead of being read as a number.
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _tmpProduct.setProductId(_tmpId);
          final Integer _tmpProductGroupId;
          if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
            _tmpProductGroupId = null;
          } else {
            _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
          }
          _tmpProduct.setProductGroupId(_tmpProductGroupId);
          final String _tmpProductGroupName;
          _tmpProductGroupName = _cursor.getString(_cursorIndexOfProductGroupName);
          _tmpProduct.setProductGroupName(_tmpProductGroupName);
          final String _tmpProductName;
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
          _tmpProduct.setProductName(_tmpProductName);
          final String _tmpProductDisplayName;
          _tmpProductDisplayName = _cursor.getString(_cursorIndexOfProductDisplayName);
          _tmpProduct.setProductDisplayName(_tmpProductDisplayName);
          final String _tmpProductCode;
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
          _tmpProduct.setProductCode(_tmpProductCode);
          final String _tmpProductDisplayCode;
          _tmpProductDisplayCode = _cursor.getString(_cursorIndexOfProductDisplayCode);
          _tmpProduct.setProductDisplayCode(_tmpProductDisplayCode);
          final String _tmpProductBarcode;
          _tmpProductBarcode = _cursor.getString(_cursorIndexOfProductBarcode);
          _tmpProduct.setProductBarcode(_tmpProductBarcode);
          final Double _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          }
          _tmpProduct.setPrice(_tmpPrice);
          final Double _tmpProductCartonPrice;
          if (_cursor.isNull(_cursorIndexOfProductCartonPrice)) {
            _tmpProductCartonPrice = null;
          } else {
            _tmpProductCartonPrice = _cursor.getDouble(_cursorIndexOfProductCartonPrice);
          }
          _tmpProduct.setProductCartonPrice(_tmpProductCartonPrice);
          final Integer _tmpUnitPerCarton;
          if (_cursor.isNull(_cursorIndexOfUnitPerCarton)) {
            _tmpUnitPerCarton = null;
          } else {
            _tmpUnitPerCarton = _cursor.getInt(_cursorIndexOfUnitPerCarton);
          }
          _tmpProduct.setUnitPerCarton(_tmpUnitPerCarton);
          final String _tmpPriceList;
          _tmpPriceList = _cursor.getString(_cursorIndexOfPriceList);
          _tmpProduct.setPriceList(_tmpPriceList);
          final String _tmpProductAttr;
          _tmpProductAttr = _cursor.getString(_cursorIndexOfProductAttr);
          _tmpProduct.setProductAttributes(_tmpProductAttr);
          final String _tmpClientProductMeasurementLevels;
          _tmpClientProductMeasurementLevels = _cursor.getString(_cursorIndexOfClientProductMeasurementLevels);
          _tmpProduct.setClientProductMeasurementLevels(_tmpClientProductMeasurementLevels);
          final String _tmpProductBrand;
          _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBrand);
          _tmpProduct.setProductBrand(_tmpProductBrand);
          final Integer _tmpProductBrandId;
          if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
            _tmpProductBrandId = null;
          } else {
            _tmpProductBrandId = _cursor.getInt(_cursorIndexOfProductBrandId);
          }
          _tmpProduct.setProductBrandId(_tmpProductBrandId);
          final Integer _tmpGrade;
          if (_cursor.isNull(_cursorIndexOfGrade)) {
            _tmpGrade = null;
          } else {
            _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
          }
          _tmpProduct.setGrade(_tmpGrade);
          final Integer _tmpStep;
          if (_cursor.isNull(_cursorIndexOfStep)) {
            _tmpStep = null;
          } else {
            _tmpStep = _cursor.getInt(_cursorIndexOfStep);
          }
          _tmpProduct.setStep(_tmpStep);
          final Integer _tmpSize;
          if (_cursor.isNull(_cursorIndexOfSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
          }
          _tmpProduct.setSize(_tmpSize);
          final Integer _tmpTotalOnHand;
          if (_cursor.isNull(_cursorIndexOfTotalOnHand)) {
            _tmpTotalOnHand = null;
          } else {
            _tmpTotalOnHand = _cursor.getInt(_cursorIndexOfTotalOnHand);
          }
          _tmpProduct.setTotalOnHand(_tmpTotalOnHand);
          final Integer _tmpCompanyId;
          if (_cursor.isNull(_cursorIndexOfCompanyId)) {
            _tmpCompanyId = null;
          } else {
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
          }
          _tmpProduct.setCompanyId(_tmpCompanyId);
          final String _tmpChannelList;
          _tmpChannelList = _cursor.getString(_cursorIndexOfChannelList);
          _tmpProduct.setChannelList(_tmpChannelList);
          final String _tmpInventoryBatches;
          _tmpInventoryBatches = _cursor.getString(_cursorIndexOfInventoryBatches);
          _tmpProduct.setInventoryBatches(_tmpInventoryBatches);
        } else {
          _tmpProduct = null;
        }
        final StockOnHand _tmpStockOnHand;
        // Same rule for the stock side: the object is null only when all thirteen stock_ columns
        // are NULL.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfProductCode_1) && _cursor.isNull(_cursorIndexOfProductStatus) && _cursor.isNull(_cursorIndexOfBatchSeq) && _cursor.isNull(_cursorIndexOfBatchName) && _cursor.isNull(_cursorIndexOfBatchStatus) && _cursor.isNull(_cursorIndexOfProductExpiredTime) && _cursor.isNull(_cursorIndexOfAvailableQuantity) && _cursor.isNull(_cursorIndexOfBookedQuantity) && _cursor.isNull(_cursorIndexOfAdjustmentQuantity) && _cursor.isNull(_cursorIndexOfAdjustmentSeq) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfLokiIndex))) {
          _tmpStockOnHand = new StockOnHand();
          final Integer _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          }
          _tmpStockOnHand.setId(_tmpId_1);
          final String _tmpProductCode_1;
          _tmpProductCode_1 = _cursor.getString(_cursorIndexOfProductCode_1);
          _tmpStockOnHand.setProductCode(_tmpProductCode_1);
          final String _tmpProductStatus;
          _tmpProductStatus = _cursor.getString(_cursorIndexOfProductStatus);
          _tmpStockOnHand.setProductStatus(_tmpProductStatus);
          final Integer _tmpBatchSeq;
          if (_cursor.isNull(_cursorIndexOfBatchSeq)) {
            _tmpBatchSeq = null;
          } else {
            _tmpBatchSeq = _cursor.getInt(_cursorIndexOfBatchSeq);
          }
          _tmpStockOnHand.setBatchSeq(_tmpBatchSeq);
          final String _tmpBatchName;
          _tmpBatchName = _cursor.getString(_cursorIndexOfBatchName);
          _tmpStockOnHand.setBatchName(_tmpBatchName);
          final String _tmpBatchStatus;
          _tmpBatchStatus = _cursor.getString(_cursorIndexOfBatchStatus);
          _tmpStockOnHand.setBatchStatus(_tmpBatchStatus);
          final String _tmpProductExpiredTime;
          _tmpProductExpiredTime = _cursor.getString(_cursorIndexOfProductExpiredTime);
          _tmpStockOnHand.setProductExpiredTime(_tmpProductExpiredTime);
          final Double _tmpAvailableQuantity;
          if (_cursor.isNull(_cursorIndexOfAvailableQuantity)) {
            _tmpAvailableQuantity = null;
          } else {
            _tmpAvailableQuantity = _cursor.getDouble(_cursorIndexOfAvailableQuantity);
          }
          _tmpStockOnHand.setAvailableQuantity(_tmpAvailableQuantity);
          final Double _tmpBookedQuantity;
          if (_cursor.isNull(_cursorIndexOfBookedQuantity)) {
            _tmpBookedQuantity = null;
          } else {
            _tmpBookedQuantity = _cursor.getDouble(_cursorIndexOfBookedQuantity);
          }
          _tmpStockOnHand.setBookedQuantity(_tmpBookedQuantity);
          final Double _tmpAdjustmentQuantity;
          if (_cursor.isNull(_cursorIndexOfAdjustmentQuantity)) {
            _tmpAdjustmentQuantity = null;
          } else {
            _tmpAdjustmentQuantity = _cursor.getDouble(_cursorIndexOfAdjustmentQuantity);
          }
          _tmpStockOnHand.setAdjustmentQuantity(_tmpAdjustmentQuantity);
          final Integer _tmpAdjustmentSeq;
          if (_cursor.isNull(_cursorIndexOfAdjustmentSeq)) {
            _tmpAdjustmentSeq = null;
          } else {
            _tmpAdjustmentSeq = _cursor.getInt(_cursorIndexOfAdjustmentSeq);
          }
          _tmpStockOnHand.setAdjustmentSeq(_tmpAdjustmentSeq);
          final Integer _tmpClientId;
          if (_cursor.isNull(_cursorIndexOfClientId)) {
            _tmpClientId = null;
          } else {
            _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
          }
          _tmpStockOnHand.setClientId(_tmpClientId);
          // stock_loki_index is read as a long to match the Long field. Reading it as an int would
          // cut off values above 2,147,483,647.
          final Long _tmpLokiIndex;
          if (_cursor.isNull(_cursorIndexOfLokiIndex)) {
            _tmpLokiIndex = null;
          } else {
            _tmpLokiIndex = _cursor.getLong(_cursorIndexOfLokiIndex);
          }
          _tmpStockOnHand.setLokiIndex(_tmpLokiIndex);
        } else {
          _tmpStockOnHand = null;
        }
        // One ProductOnHand per cursor row, pairing that row's product with that row's stock
        // batch.
        final ProductOnHand _item;
        _item = new ProductOnHand();
        _item.setProduct(_tmpProduct);
        _item.setStockOnHand(_tmpStockOnHand);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }

  /**
   * Same as the highest-price query except for the sort direction. Keep the SQL filters and the
   * row mapping in step between the two. With ASC, products whose price is NULL come first.
   */
  @Override
  public List<ProductOnHand> getProductWithStockOnHandLowestPrice(Integer offset, Integer limit,
      Integer clientId) {
    // Identical to the highest-price SQL except for ORDER BY Product.price ASC.
    final String _sql = "SELECT Product.*, StockOnHand.* from Product INNER JOIN StockOnHand ON Product.product_code = StockOnHand.stock_product_code WHERE Product.company_id = ? and StockOnHand.stock_available_quantity > 0 and StockOnHand.stock_product_status = 'Y' and StockOnHand.stock_batch_status = 'Y' ORDER BY Product.price ASC LIMIT ? OFFSET ?";
    final m _statement = m.b(_sql, 3);
    // Bind order follows placeholder position: company id, then LIMIT, then OFFSET.
    int _argIndex = 1;
    if (clientId == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, clientId);
    }
    _argIndex = 2;
    if (limit == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, limit);
    }
    _argIndex = 3;
    if (offset == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, offset);
    }
    __db.b();
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.b(_cursor, "id");
      final int _cursorIndexOfProductGroupId = b_2.b(_cursor, "product_group_id");
      final int _cursorIndexOfProductGroupName = b_2.b(_cursor, "product_group_name");
      final int _cursorIndexOfProductName = b_2.b(_cursor, "product_name");
      final int _cursorIndexOfProductDisplayName = b_2.b(_cursor, "product_display_name");
      final int _cursorIndexOfProductCode = b_2.b(_cursor, "product_code");
      final int _cursorIndexOfProductDisplayCode = b_2.b(_cursor, "product_display_code");
      final int _cursorIndexOfProductBarcode = b_2.b(_cursor, "product_barcode");
      final int _cursorIndexOfPrice = b_2.b(_cursor, "price");
      final int _cursorIndexOfProductCartonPrice = b_2.b(_cursor, "product_carton_price");
      final int _cursorIndexOfUnitPerCarton = b_2.b(_cursor, "unit_per_carton");
      final int _cursorIndexOfPriceList = b_2.b(_cursor, "price_list");
      final int _cursorIndexOfProductAttr = b_2.b(_cursor, "product_attr");
      final int _cursorIndexOfClientProductMeasurementLevels = b_2.b(_cursor, "clientProductMeasurementLevels");
      final int _cursorIndexOfProductBrand = b_2.b(_cursor, "product_brand");
      final int _cursorIndexOfProductBrandId = b_2.b(_cursor, "product_brand_id");
      final int _cursorIndexOfGrade = b_2.b(_cursor, "grade");
      final int _cursorIndexOfStep = b_2.b(_cursor, "step");
      final int _cursorIndexOfSize = b_2.b(_cursor, "size");
      final int _cursorIndexOfTotalOnHand = b_2.b(_cursor, "total_on_hand");
      final int _cursorIndexOfCompanyId = b_2.b(_cursor, "company_id");
      final int _cursorIndexOfChannelList = b_2.b(_cursor, "channel_list");
      final int _cursorIndexOfInventoryBatches = b_2.b(_cursor, "inventory_batches");
      final int _cursorIndexOfId_1 = b_2.b(_cursor, "stock_id");
      final int _cursorIndexOfProductCode_1 = b_2.b(_cursor, "stock_product_code");
      final int _cursorIndexOfProductStatus = b_2.b(_cursor, "stock_product_status");
      final int _cursorIndexOfBatchSeq = b_2.b(_cursor, "stock_batch_seq");
      final int _cursorIndexOfBatchName = b_2.b(_cursor, "stock_batch_name");
      final int _cursorIndexOfBatchStatus = b_2.b(_cursor, "stock_batch_status");
      final int _cursorIndexOfProductExpiredTime = b_2.b(_cursor, "stock_product_expired_time");
      final int _cursorIndexOfAvailableQuantity = b_2.b(_cursor, "stock_available_quantity");
      final int _cursorIndexOfBookedQuantity = b_2.b(_cursor, "stock_booked_quantity");
      final int _cursorIndexOfAdjustmentQuantity = b_2.b(_cursor, "stock_adjustment_quantity");
      final int _cursorIndexOfAdjustmentSeq = b_2.b(_cursor, "stock_adjustment_seq");
      final int _cursorIndexOfClientId = b_2.b(_cursor, "stock_client_id");
      final int _cursorIndexOfLokiIndex = b_2.b(_cursor, "stock_loki_index");
      final List<ProductOnHand> _result = new ArrayList<ProductOnHand>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Row mapping is the same as in the highest-price query, column for column.
        final Product _tmpProduct;
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfProductGroupName) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfProductDisplayName) && _cursor.isNull(_cursorIndexOfProductCode) && _cursor.isNull(_cursorIndexOfProductDisplayCode) && _cursor.isNull(_cursorIndexOfProductBarcode) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfProductCartonPrice) && _cursor.isNull(_cursorIndexOfUnitPerCarton) && _cursor.isNull(_cursorIndexOfPriceList) && _cursor.isNull(_cursorIndexOfProductAttr) && _cursor.isNull(_cursorIndexOfClientProductMeasurementLevels) && _cursor.isNull(_cursorIndexOfProductBrand) && _cursor.isNull(_cursorIndexOfProductBrandId) && _cursor.isNull(_cursorIndexOfGrade) && _cursor.isNull(_cursorIndexOfStep) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfTotalOnHand) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfChannelList) && _cursor.isNull(_cursorIndexOfInventoryBatches))) {
          _tmpProduct = new Product();
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _tmpProduct.setProductId(_tmpId);
          final Integer _tmpProductGroupId;
          if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
            _tmpProductGroupId = null;
          } else {
            _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
          }
          _tmpProduct.setProductGroupId(_tmpProductGroupId);
          final String _tmpProductGroupName;
          _tmpProductGroupName = _cursor.getString(_cursorIndexOfProductGroupName);
          _tmpProduct.setProductGroupName(_tmpProductGroupName);
          final String _tmpProductName;
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
          _tmpProduct.setProductName(_tmpProductName);
          final String _tmpProductDisplayName;
          _tmpProductDisplayName = _cursor.getString(_cursorIndexOfProductDisplayName);
          _tmpProduct.setProductDisplayName(_tmpProductDisplayName);
          final String _tmpProductCode;
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
          _tmpProduct.setProductCode(_tmpProductCode);
          final String _tmpProductDisplayCode;
          _tmpProductDisplayCode = _cursor.getString(_cursorIndexOfProductDisplayCode);
          _tmpProduct.setProductDisplayCode(_tmpProductDisplayCode);
          final String _tmpProductBarcode;
          _tmpProductBarcode = _cursor.getString(_cursorIndexOfProductBarcode);
          _tmpProduct.setProductBarcode(_tmpProductBarcode);
          final Double _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          }
          _tmpProduct.setPrice(_tmpPrice);
          final Double _tmpProductCartonPrice;
          if (_cursor.isNull(_cursorIndexOfProductCartonPrice)) {
            _tmpProductCartonPrice = null;
          } else {
            _tmpProductCartonPrice = _cursor.getDouble(_cursorIndexOfProductCartonPrice);
          }
          _tmpProduct.setProductCartonPrice(_tmpProductCartonPrice);
          final Integer _tmpUnitPerCarton;
          if (_cursor.isNull(_cursorIndexOfUnitPerCarton)) {
            _tmpUnitPerCarton = null;
          } else {
            _tmpUnitPerCarton = _cursor.getInt(_cursorIndexOfUnitPerCarton);
          }
          _tmpProduct.setUnitPerCarton(_tmpUnitPerCarton);
          final String _tmpPriceList;
          _tmpPriceList = _cursor.getString(_cursorIndexOfPriceList);
          _tmpProduct.setPriceList(_tmpPriceList);
          final String _tmpProductAttr;
          _tmpProductAttr = _cursor.getString(_cursorIndexOfProductAttr);
          _tmpProduct.setProductAttributes(_tmpProductAttr);
          final String _tmpClientProductMeasurementLevels;
          _tmpClientProductMeasurementLevels = _cursor.getString(_cursorIndexOfClientProductMeasurementLevels);
          _tmpProduct.setClientProductMeasurementLevels(_tmpClientProductMeasurementLevels);
          final String _tmpProductBrand;
          _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBrand);
          _tmpProduct.setProductBrand(_tmpProductBrand);
          final Integer _tmpProductBrandId;
          if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
            _tmpProductBrandId = null;
          } else {
            _tmpProductBrandId = _cursor.getInt(_cursorIndexOfProductBrandId);
          }
          _tmpProduct.setProductBrandId(_tmpProductBrandId);
          final Integer _tmpGrade;
          if (_cursor.isNull(_cursorIndexOfGrade)) {
            _tmpGrade = null;
          } else {
            _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
          }
          _tmpProduct.setGrade(_tmpGrade);
          final Integer _tmpStep;
          if (_cursor.isNull(_cursorIndexOfStep)) {
            _tmpStep = null;
          } else {
            _tmpStep = _cursor.getInt(_cursorIndexOfStep);
          }
          _tmpProduct.setStep(_tmpStep);
          final Integer _tmpSize;
          if (_cursor.isNull(_cursorIndexOfSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
          }
          _tmpProduct.setSize(_tmpSize);
          final Integer _tmpTotalOnHand;
          if (_cursor.isNull(_cursorIndexOfTotalOnHand)) {
            _tmpTotalOnHand = null;
          } else {
            _tmpTotalOnHand = _cursor.getInt(_cursorIndexOfTotalOnHand);
          }
          _tmpProduct.setTotalOnHand(_tmpTotalOnHand);
          final Integer _tmpCompanyId;
          if (_cursor.isNull(_cursorIndexOfCompanyId)) {
            _tmpCompanyId = null;
          } else {
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
          }
          _tmpProduct.setCompanyId(_tmpCompanyId);
          final String _tmpChannelList;
          _tmpChannelList = _cursor.getString(_cursorIndexOfChannelList);
          _tmpProduct.setChannelList(_tmpChannelList);
          final String _tmpInventoryBatches;
          _tmpInventoryBatches = _cursor.getString(_cursorIndexOfInventoryBatches);
          _tmpProduct.setInventoryBatches(_tmpInventoryBatches);
        } else {
          _tmpProduct = null;
        }
        final StockOnHand _tmpStockOnHand;
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfProductCode_1) && _cursor.isNull(_cursorIndexOfProductStatus) && _cursor.isNull(_cursorIndexOfBatchSeq) && _cursor.isNull(_cursorIndexOfBatchName) && _cursor.isNull(_cursorIndexOfBatchStatus) && _cursor.isNull(_cursorIndexOfProductExpiredTime) && _cursor.isNull(_cursorIndexOfAvailableQuantity) && _cursor.isNull(_cursorIndexOfBookedQuantity) && _cursor.isNull(_cursorIndexOfAdjustmentQuantity) && _cursor.isNull(_cursorIndexOfAdjustmentSeq) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfLokiIndex))) {
          _tmpStockOnHand = new StockOnHand();
          final Integer _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          }
          _tmpStockOnHand.setId(_tmpId_1);
          final String _tmpProductCode_1;
          _tmpProductCode_1 = _cursor.getString(_cursorIndexOfProductCode_1);
          _tmpStockOnHand.setProductCode(_tmpProductCode_1);
          final String _tmpProductStatus;
          _tmpProductStatus = _cursor.getString(_cursorIndexOfProductStatus);
          _tmpStockOnHand.setProductStatus(_tmpProductStatus);
          final Integer _tmpBatchSeq;
          if (_cursor.isNull(_cursorIndexOfBatchSeq)) {
            _tmpBatchSeq = null;
          } else {
            _tmpBatchSeq = _cursor.getInt(_cursorIndexOfBatchSeq);
          }
          _tmpStockOnHand.setBatchSeq(_tmpBatchSeq);
          final String _tmpBatchName;
          _tmpBatchName = _cursor.getString(_cursorIndexOfBatchName);
          _tmpStockOnHand.setBatchName(_tmpBatchName);
          final String _tmpBatchStatus;
          _tmpBatchStatus = _cursor.getString(_cursorIndexOfBatchStatus);
          _tmpStockOnHand.setBatchStatus(_tmpBatchStatus);
          final String _tmpProductExpiredTime;
          _tmpProductExpiredTime = _cursor.getString(_cursorIndexOfProductExpiredTime);
          _tmpStockOnHand.setProductExpiredTime(_tmpProductExpiredTime);
          final Double _tmpAvailableQuantity;
          if (_cursor.isNull(_cursorIndexOfAvailableQuantity)) {
            _tmpAvailableQuantity = null;
          } else {
            _tmpAvailableQuantity = _cursor.getDouble(_cursorIndexOfAvailableQuantity);
          }
          _tmpStockOnHand.setAvailableQuantity(_tmpAvailableQuantity);
          final Double _tmpBookedQuantity;
          if (_cursor.isNull(_cursorIndexOfBookedQuantity)) {
            _tmpBookedQuantity = null;
          } else {
            _tmpBookedQuantity = _cursor.getDouble(_cursorIndexOfBookedQuantity);
          }
          _tmpStockOnHand.setBookedQuantity(_tmpBookedQuantity);
          final Double _tmpAdjustmentQuantity;
          if (_cursor.isNull(_cursorIndexOfAdjustmentQuantity)) {
            _tmpAdjustmentQuantity = null;
          } else {
            _tmpAdjustmentQuantity = _cursor.getDouble(_cursorIndexOfAdjustmentQuantity);
          }
          _tmpStockOnHand.setAdjustmentQuantity(_tmpAdjustmentQuantity);
          final Integer _tmpAdjustmentSeq;
          if (_cursor.isNull(_cursorIndexOfAdjustmentSeq)) {
            _tmpAdjustmentSeq = null;
          } else {
            _tmpAdjustmentSeq = _cursor.getInt(_cursorIndexOfAdjustmentSeq);
          }
          _tmpStockOnHand.setAdjustmentSeq(_tmpAdjustmentSeq);
          final Integer _tmpClientId;
          if (_cursor.isNull(_cursorIndexOfClientId)) {
            _tmpClientId = null;
          } else {
            _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
          }
          _tmpStockOnHand.setClientId(_tmpClientId);
          final Long _tmpLokiIndex;
          if (_cursor.isNull(_cursorIndexOfLokiIndex)) {
            _tmpLokiIndex = null;
          } else {
            _tmpLokiIndex = _cursor.getLong(_cursorIndexOfLokiIndex);
          }
          _tmpStockOnHand.setLokiIndex(_tmpLokiIndex);
        } else {
          _tmpStockOnHand = null;
        }
        final ProductOnHand _item;
        _item = new ProductOnHand();
        _item.setProduct(_tmpProduct);
        _item.setStockOnHand(_tmpStockOnHand);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }

  /**
   * The whole list goes through one adapter call inside the try. If it throws, the step after the
   * insert is skipped and only the finally step runs.
   */
  @Override
  public void insertAll(List<Product> products) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfProduct.insert(products);
      __db.l();
    } finally {
      __db.f();
    }
  }

  /**
   * Same try/finally shape as insertAll, for a single product.
   */
  @Override
  public void update(Product product) {
    __db.b();
    __db.c();
    try {
      __updateAdapterOfProduct.handle(product);
      __db.l();
    } finally {
      __db.f();
    }
  }

  /**
   * Returns the int produced by executing the prepared statement.
   */
  @Override
  public int updateAddOnsTypeSnapShot(String addOnsType, Integer productCode, Integer groupId,
      Integer productGroupCode, Integer companyId, Integer clientId) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfUpdateAddOnsTypeSnapShot.acquire();
    // Indexes 1 to 6 follow placeholder positions, not the parameter order. addOnsType is declared
    // first but bound fifth, and productCode, declared second, is bound first.
    int _argIndex = 1;
    if (productCode == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, productCode);
    }
    _argIndex = 2;
    if (groupId == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, groupId);
    }
    _argIndex = 3;
    if (productGroupCode == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, productGroupCode);
    }
    _argIndex = 4;
    if (companyId == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, companyId);
    }
    _argIndex = 5;
    if (addOnsType == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, addOnsType);
    }
    _argIndex = 6;
    if (clientId == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, clientId);
    }
    __db.c();
    try {
      final int _result = _stmt.d();
      __db.l();
      return _result;
    } finally {
      // Every acquire of the prepared statement is matched by this release, which runs even when
      // execution throws.
      __db.f();
      __preparedStmtOfUpdateAddOnsTypeSnapShot.release(_stmt);
    }
  }
}
