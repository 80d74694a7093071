package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.elsavex.advoticssalesforce.models.Product;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ProductDao_Impl implements ProductDao {
    /**
     * Database every search in this class runs against.
     */
    private final RoomDatabase __db;

    /**
     * Products whose name or code matches query, within the listed groups, carton price range and
     * company, capped at 100. Empty group array, null query or null companyId all give an empty
     * list.
     */
    @Override
    public List<Product> findAllByProductNameOrProductCodeOrGroupIdsInAndProductCartonPriceBetween(
            String query, Integer[] group, double price0, double price1, Integer companyId) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        // The inner parentheses group the two LIKE tests. The outer ones close after the price
        // range. Every other condition is joined with AND, so a row must match the text, one
        // listed group, the carton price range and the company.
        _stringBuilder.append(" FROM product WHERE ((product_name LIKE ");
        _stringBuilder.append("?");
        _stringBuilder.append(" OR product_code LIKE ");
        _stringBuilder.append("?");
        _stringBuilder.append(") AND product_group_id IN (");
        final int _inputSize = group.length;
        // An empty group array produces "IN ()", which SQLite accepts and treats as false, so the
        // search returns an empty list. A null array throws NullPointerException on the length
        // read above, before any statement is acquired.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // BETWEEN includes both ends. If price0 is greater than price1 nothing matches, and rows
        // whose carton price is NULL never match.
        _stringBuilder.append(") AND product_carton_price BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ");
        _stringBuilder.append("?");
        _stringBuilder.append(") AND company_id = ");
        _stringBuilder.append("?");
        // At most 100 rows. There is no ORDER BY, so which rows make the cut is left to SQLite.
        _stringBuilder.append(" LIMIT 100");
        final String _sql = _stringBuilder.toString();
        // Positions 1 and 2 take the search text, 3 through 2+n the group ids, then price0, price1
        // and companyId. With three group ids that is 5 + 3 = 8 arguments: price0 at 6, price1 at
        // 7, companyId at 8.
        final int _argCount = 5 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // The same text is bound to both LIKE placeholders, so name and code are tested against
        // one pattern. No wildcards are added, so a caller wanting substring matches must put %
        // into query itself. A null query binds NULL, LIKE NULL is never true, and no rows come
        // back.
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 2;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 3;
        // Group ids are bound from position 3 in array order, one per placeholder appended to the
        // IN list.
        for (Integer _item : group) {
            // A null element binds NULL, which IN never matches. It takes up a position but
            // selects nothing.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Set from the array length instead of relying on the loop's increments. It must stay in
        // step with the placeholder order in the SQL; reordering the clauses means changing every
        // offset here.
        _argIndex = 3 + _inputSize;
        _statement.bindDouble(_argIndex, price0);
        _argIndex = 4 + _inputSize;
        _statement.bindDouble(_argIndex, price1);
        _argIndex = 5 + _inputSize;
        // A null companyId binds NULL. "company_id = NULL" is never true, so the result is always
        // empty in that case.
        if (companyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, companyId);
        }
        __db.b();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name once per query rather than per row, since SELECT * leaves
            // their order to the table definition.
            final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
            final int _cursorIndexOfProductGroupId = CursorUtil.b(_cursor, "product_group_id");
            final int _cursorIndexOfProductGroupName = CursorUtil.b(_cursor, "product_group_name");
            final int _cursorIndexOfProductName = CursorUtil.b(_cursor, "product_name");
            final int _cursorIndexOfProductDisplayName = CursorUtil.b(_cursor, "product_display_name");
            final int _cursorIndexOfProductCode = CursorUtil.b(_cursor, "product_code");
            final int _cursorIndexOfProductDisplayCode = CursorUtil.b(_cursor, "product_display_code");
            final int _cursorIndexOfProductBarcode = CursorUtil.b(_cursor, "product_barcode");
            final int _cursorIndexOfPrice = CursorUtil.b(_cursor, "price");
            final int _cursorIndexOfProductCartonPrice = CursorUtil.b(_cursor, "product_carton_price");
            final int _cursorIndexOfUnitPerCarton = CursorUtil.b(_cursor, "unit_per_carton");
            final int _cursorIndexOfPriceList = CursorUtil.b(_cursor, "price_list");
            final int _cursorIndexOfProductAttributes = CursorUtil.b(_cursor, "product_attr");
            final int _cursorIndexOfClientProductMeasurementLevels = CursorUtil.b(_cursor, "clientProductMeasurementLevels");
            final int _cursorIndexOfProductBrand = CursorUtil.b(_cursor, "product_brand");
            final int _cursorIndexOfProductBrandId = CursorUtil.b(_cursor, "product_brand_id");
            final int _cursorIndexOfGrade = CursorUtil.b(_cursor, "grade");
            final int _cursorIndexOfStep = CursorUtil.b(_cursor, "step");
            final int _cursorIndexOfSize = CursorUtil.b(_cursor, "size");
            final int _cursorIndexOfTotalOnHand = CursorUtil.b(_cursor, "total_on_hand");
            final int _cursorIndexOfCompanyId = CursorUtil.b(_cursor, "company_id");
            final int _cursorIndexOfChannelList = CursorUtil.b(_cursor, "channel_list");
            final int _cursorIndexOfInventoryBatches = CursorUtil.b(_cursor, "inventory_batches");
            // Capacity comes from the cursor's row count, which the LIMIT keeps at 100 or less.
            final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Product _item_1;
                _item_1 = new Product();
                final Integer _tmpProductId;
                // getInt and getDouble cannot report NULL. The isNull check keeps a NULL column as
                // a null field instead of a number, and the same pattern applies to every Integer
                // and Double column below.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getInt(_cursorIndexOfId);
                }
                _item_1.setProductId(_tmpProductId);
                final Integer _tmpProductGroupId;
                if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
                    _tmpProductGroupId = null;
                } else {
                    _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
                }
                _item_1.setProductGroupId(_tmpProductGroupId);
                final String _tmpProductGroupName;
                // String columns need no check, since getString returns null for a NULL column.
                _tmpProductGroupName = _cursor.getString(_cursorIndexOfProductGroupName);
                _item_1.setProductGroupName(_tmpProductGroupName);
                final String _tmpProductName;
                _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                _item_1.setProductName(_tmpProductName);
                final String _tmpProductDisplayName;
                _tmpProductDisplayName = _cursor.getString(_cursorIndexOfProductDisplayName);
                _item_1.setProductDisplayName(_tmpProductDisplayName);
                final String _tmpProductCode;
                _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                _item_1.setProductCode(_tmpProductCode);
                final String _tmpProductDisplayCode;
                _tmpProductDisplayCode = _cursor.getString(_cursorIndexOfProductDisplayCode);
                _item_1.setProductDisplayCode(_tmpProductDisplayCode);
                final String _tmpProductBarcode;
                _tmpProductBarcode = _cursor.getString(_cursorIndexOfProductBarcode);
                _item_1.setProductBarcode(_tmpProductBarcode);
                final Double _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                    _tmpPrice = null;
                } else {
                    _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                }
                _item_1.setPrice(_tmpPrice);
                final Double _tmpProductCartonPrice;
                if (_cursor.isNull(_cursorIndexOfProductCartonPrice)) {
                    _tmpProductCartonPrice = null;
                } else {
                    _tmpProductCartonPrice = _cursor.getDouble(_cursorIndexOfProductCartonPrice);
                }
                _item_1.setProductCartonPrice(_tmpProductCartonPrice);
                final Integer _tmpUnitPerCarton;
                if (_cursor.isNull(_cursorIndexOfUnitPerCarton)) {
                    _tmpUnitPerCarton = null;
                } else {
                    _tmpUnitPerCarton = _cursor.getInt(_cursorIndexOfUnitPerCarton);
                }
                _item_1.setUnitPerCarton(_tmpUnitPerCarton);
                final String _tmpPriceList;
                _tmpPriceList = _cursor.getString(_cursorIndexOfPriceList);
                _item_1.setPriceList(_tmpPriceList);
                final String _tmpProductAttributes;
                _tmpProductAttributes = _cursor.getString(_cursorIndexOfProductAttributes);
                _item_1.setProductAttributes(_tmpProductAttributes);
                final String _tmpClientProductMeasurementLevels;
                _tmpClientProductMeasurementLevels = _cursor.getString(_cursorIndexOfClientProductMeasurementLevels);
                _item_1.setClientProductMeasurementLevels(_tmpClientProductMeasurementLevels);
                final String _tmpProductBrand;
                _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBrand);
                _item_1.setProductBrand(_tmpProductBrand);
                final Integer _tmpProductBrandId;
                if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
                    _tmpProductBrandId = null;
                } else {
                    _tmpProductBrandId = _cursor.getInt(_cursorIndexOfProductBrandId);
                }
                _item_1.setProductBrandId(_tmpProductBrandId);
                final Integer _tmpGrade;
                if (_cursor.isNull(_cursorIndexOfGrade)) {
                    _tmpGrade = null;
                } else {
                    _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
                }
                _item_1.setGrade(_tmpGrade);
                final Integer _tmpStep;
                if (_cursor.isNull(_cursorIndexOfStep)) {
                    _tmpStep = null;
                } else {
                    _tmpStep = _cursor.getInt(_cursorIndexOfStep);
                }
                _item_1.setStep(_tmpStep);
                final Integer _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                }
                _item_1.setSize(_tmpSize);
                final Integer _tmpTotalOnHand;
                if (_cursor.isNull(_cursorIndexOfTotalOnHand)) {
                    _tmpTotalOnHand = null;
                } else {
                    _tmpTotalOnHand = _cursor.getInt(_cursorIndexOfTotalOnHand);
                }
                _item_1.setTotalOnHand(_tmpTotalOnHand);
                final Integer _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompanyId = null;
                } else {
                    _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
                }
                _item_1.setCompanyId(_tmpCompanyId);
                final String _tmpChannelList;
                _tmpChannelList = _cursor.getString(_cursorIndexOfChannelList);
                _item_1.setChannelList(_tmpChannelList);
                final String _tmpInventoryBatches;
                _tmpInventoryBatches = _cursor.getString(_cursorIndexOfInventoryBatches);
                _item_1.setInventoryBatches(_tmpInventoryBatches);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    /**
     * Like the carton price search but also restricted to the listed brands and filtered on price.
     * Either array being empty gives an empty list.
     */
    @Override
    public List<Product> findAllByProductNameOrProductCodeOrGroupIdsInOrProductBrandInAndPriceBetween(
            String query, Integer[] group, Integer[] brand, double price0, double price1,
            Integer companyId) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        // All conditions are ANDed: text match, a listed group, a listed brand, the price range
        // and the company must all hold.
        _stringBuilder.append(" FROM product WHERE ((product_name LIKE ");
        _stringBuilder.append("?");
        _stringBuilder.append(" OR product_code LIKE ");
        _stringBuilder.append("?");
        _stringBuilder.append(") AND product_group_id IN (");
        final int _inputSize = group.length;
        // An empty group array makes this IN list false and the result empty. SQLite caps the
        // number of bound parameters per statement, so very large group and brand arrays together
        // can make the query fail.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND product_brand_id IN (");
        final int _inputSize_1 = brand.length;
        // The brand list is a separate AND condition, so an empty brand array alone also empties
        // the result.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        // This search filters on price, not product_carton_price. BETWEEN is inclusive, and NULL
        // prices never match.
        _stringBuilder.append(") AND price BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ");
        _stringBuilder.append("?");
        _stringBuilder.append(") AND company_id = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" LIMIT 100");
        final String _sql = _stringBuilder.toString();
        // Two text slots, n group ids, m brand ids and three trailing values. With 2 groups and 4
        // brands that is 5 + 2 + 4 = 11 arguments: group ids at 3-4, brand ids at 5-8, price0 at
        // 9, price1 at 10, companyId at 11.
        final int _argCount = 5 + _inputSize + _inputSize_1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Same pattern for name and code. A null query makes both LIKE tests fail and the list
        // comes back empty.
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 2;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 3;
        for (Integer _item : group) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        _argIndex = 3 + _inputSize;
        // Brand ids start right after the last group id. Null elements bind NULL and select
        // nothing.
        for (Integer _item_1 : brand) {
            if (_item_1 == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item_1);
            }
            _argIndex ++;
        }
        // The offset counts both arrays. With 2 groups and 4 brands, price0 lands at 3 + 2 + 4 =
        // 9.
        _argIndex = 3 + _inputSize + _inputSize_1;
        _statement.bindDouble(_argIndex, price0);
        _argIndex = 4 + _inputSize + _inputSize_1;
        _statement.bindDouble(_argIndex, price1);
        _argIndex = 5 + _inputSize + _inputSize_1;
        // A null companyId matches no row, so the list is empty.
        if (companyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, companyId);
        }
        __db.b();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved once, before the row loop.
            final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
            final int _cursorIndexOfProductGroupId = CursorUtil.b(_cursor, "product_group_id");
            final int _cursorIndexOfProductGroupName = CursorUtil.b(_cursor, "product_group_name");
            final int _cursorIndexOfProductName = CursorUtil.b(_cursor, "product_name");
            final int _cursorIndexOfProductDisplayName = CursorUtil.b(_cursor, "product_display_name");
            final int _cursorIndexOfProductCode = CursorUtil.b(_cursor, "product_code");
            final int _cursorIndexOfProductDisplayCode = CursorUtil.b(_cursor, "product_display_code");
            final int _cursorIndexOfProductBarcode = CursorUtil.b(_cursor, "product_barcode");
            final int _cursorIndexOfPrice = CursorUtil.b(_cursor, "price");
            final int _cursorIndexOfProductCartonPrice = CursorUtil.b(_cursor, "product_carton_price");
            final int _cursorIndexOfUnitPerCarton = CursorUtil.b(_cursor, "unit_per_carton");
            final int _cursorIndexOfPriceList = CursorUtil.b(_cursor, "price_list");
            final int _cursorIndexOfProductAttributes = CursorUtil.b(_cursor, "product_attr");
            final int _cursorIndexOfClientProductMeasurementLevels = CursorUtil.b(_cursor, "clientProductMeasurementLevels");
            final int _cursorIndexOfProductBrand = CursorUtil.b(_cursor, "product_brand");
            final int _cursorIndexOfProductBrandId = CursorUtil.b(_cursor, "product_brand_id");
            final int _cursorIndexOfGrade = CursorUtil.b(_cursor, "grade");
            final int _cursorIndexOfStep = CursorUtil.b(_cursor, "step");
            final int _cursorIndexOfSize = CursorUtil.b(_cursor, "size");
            final int _cursorIndexOfTotalOnHand = CursorUtil.b(_cursor, "total_on_hand");
            final int _cursorIndexOfCompanyId = CursorUtil.b(_cursor, "company_id");
            final int _cursorIndexOfChannelList = CursorUtil.b(_cursor, "channel_list");
            final int _cursorIndexOfInventoryBatches = CursorUtil.b(_cursor, "inventory_batches");
            final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Product _item_2;
                _item_2 = new Product();
                final Integer _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getInt(_cursorIndexOfId);
                }
                _item_2.setProductId(_tmpProductId);
                final Integer _tmpProductGroupId;
                if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
                    _tmpProductGroupId = null;
                } else {
                    _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
                }
                _item_2.setProductGroupId(_tmpProductGroupId);
                final String _tmpProductGroupName;
                _tmpProductGroupName = _cursor.getString(_cursorIndexOfProductGroupName);
                _item_2.setProductGroupName(_tmpProductGroupName);
                final String _tmpProductName;
                _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                _item_2.setProductName(_tmpProductName);
                final String _tmpProductDisplayName;
                _tmpProductDisplayName = _cursor.getString(_cursorIndexOfProductDisplayName);
                _item_2.setProductDisplayName(_tmpProductDisplayName);
                final String _tmpProductCode;
                _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                _item_2.setProductCode(_tmpProductCode);
                final String _tmpProductDisplayCode;
                _tmpProductDisplayCode = _cursor.getString(_cursorIndexOfProductDisplayCode);
                _item_2.setProductDisplayCode(_tmpProductDisplayCode);
                final String _tmpProductBarcode;
                _tmpProductBarcode = _cursor.getString(_cursorIndexOfProductBarcode);
                _item_2.setProductBarcode(_tmpProductBarcode);
                final Double _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                    _tmpPrice = null;
                } else {
                    _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                }
                _item_2.setPrice(_tmpPrice);
                final Double _tmpProductCartonPrice;
                if (_cursor.isNull(_cursorIndexOfProductCartonPrice)) {
                    _tmpProductCartonPrice = null;
                } else {
                    _tmpProductCartonPrice = _cursor.getDouble(_cursorIndexOfProductCartonPrice);
                }
                _item_2.setProductCartonPrice(_tmpProductCartonPrice);
                final Integer _tmpUnitPerCarton;
                if (_cursor.isNull(_cursorIndexOfUnitPerCarton)) {
                    _tmpUnitPerCarton = null;
                } else {
                    _tmpUnitPerCarton = _cursor.getInt(_cursorIndexOfUnitPerCarton);
                }
                _item_2.setUnitPerCarton(_tmpUnitPerCarton);
                final String _tmpPriceList;
                _tmpPriceList = _cursor.getString(_cursorIndexOfPriceList);
                _item_2.setPriceList(_tmpPriceList);
                final String _tmpProductAttributes;
                _tmpProductAttributes = _cursor.getString(_cursorIndexOfProductAttributes);
                _item_2.setProductAttributes(_tmpProductAttributes);
                final String _tmpClientProductMeasurementLevels;
                _tmpClientProductMeasurementLevels = _cursor.getString(_cursorIndexOfClientProductMeasurementLevels);
                _item_2.setClientProductMeasurementLevels(_tmpClientProductMeasurementLevels);
                final String _tmpProductBrand;
                _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBrand);
                _item_2.setProductBrand(_tmpProductBrand);
                final Integer _tmpProductBrandId;
                if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
                    _tmpProductBrandId = null;
                } else {
                    _tmpProductBrandId = _cursor.getInt(_cursorIndexOfProductBrandId);
                }
                _item_2.setProductBrandId(_tmpProductBrandId);
                final Integer _tmpGrade;
                if (_cursor.isNull(_cursorIndexOfGrade)) {
                    _tmpGrade = null;
                } else {
                    _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
                }
                _item_2.setGrade(_tmpGrade);
                final Integer _tmpStep;
                if (_cursor.isNull(_cursorIndexOfStep)) {
                    _tmpStep = null;
                } else {
                    _tmpStep = _cursor.getInt(_cursorIndexOfStep);
                }
                _item_2.setStep(_tmpStep);
                final Integer _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                }
                _item_2.setSize(_tmpSize);
                final Integer _tmpTotalOnHand;
                if (_cursor.isNull(_cursorIndexOfTotalOnHand)) {
                    _tmpTotalOnHand = null;
                } else {
                    _tmpTotalOnHand = _cursor.getInt(_cursorIndexOfTotalOnHand);
                }
                _item_2.setTotalOnHand(_tmpTotalOnHand);
                final Integer _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompanyId = null;
                } else {
                    _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
                }
                _item_2.setCompanyId(_tmpCompanyId);
                final String _tmpChannelList;
                _tmpChannelList = _cursor.getString(_cursorIndexOfChannelList);
                _item_2.setChannelList(_tmpChannelList);
                final String _tmpInventoryBatches;
                _tmpInventoryBatches = _cursor.getString(_cursorIndexOfInventoryBatches);
                _item_2.setInventoryBatches(_tmpInventoryBatches);
                _result.add(_item_2);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    /**
     * Products matching query within the listed groups and brands, carton price range and company,
     * capped at 100. Either array being empty gives an empty list.
     */
    @Override
    public List<Product> findAllByProductNameOrProductCodeOrGroupIdsInOrProductBrandInAndProductCartonPriceBetween(
            String query, Integer[] group, Integer[] brand, double price0, double price1,
            Integer companyId) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        // All conditions are ANDed: text match, a listed group, a listed brand, the carton price
        // range and the company.
        _stringBuilder.append(" FROM product WHERE ((product_name LIKE ");
        _stringBuilder.append("?");
        _stringBuilder.append(" OR product_code LIKE ");
        _stringBuilder.append("?");
        _stringBuilder.append(") AND product_group_id IN (");
        final int _inputSize = group.length;
        // An empty group array yields "IN ()", which matches no row.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND product_brand_id IN (");
        final int _inputSize_1 = brand.length;
        // An empty brand array yields "IN ()", so nothing is returned regardless of the other
        // filters.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        // Filters on product_carton_price. The range is inclusive, and price0 above price1 returns
        // nothing.
        _stringBuilder.append(") AND product_carton_price BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ");
        _stringBuilder.append("?");
        _stringBuilder.append(") AND company_id = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" LIMIT 100");
        final String _sql = _stringBuilder.toString();
        // Same layout as the price search above: text at 1-2, groups, then brands, then price0,
        // price1 and companyId. With 1 group and 1 brand there are 7 arguments.
        final int _argCount = 5 + _inputSize + _inputSize_1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // A null query binds NULL to both slots, so no row matches.
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 2;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 3;
        for (Integer _item : group) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        _argIndex = 3 + _inputSize;
        // Brand ids start right after the last group id. Null elements bind NULL and select
        // nothing.
        for (Integer _item_1 : brand) {
            if (_item_1 == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item_1);
            }
            _argIndex ++;
        }
        // The offsets depend on both array lengths, so the group and brand loops must run in the
        // same order as their IN lists appear in the SQL.
        _argIndex = 3 + _inputSize + _inputSize_1;
        _statement.bindDouble(_argIndex, price0);
        _argIndex = 4 + _inputSize + _inputSize_1;
        _statement.bindDouble(_argIndex, price1);
        _argIndex = 5 + _inputSize + _inputSize_1;
        // A null companyId matches no row, so the list is empty.
        if (companyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, companyId);
        }
        __db.b();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved once, before the row loop.
            final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
            final int _cursorIndexOfProductGroupId = CursorUtil.b(_cursor, "product_group_id");
            final int _cursorIndexOfProductGroupName = CursorUtil.b(_cursor, "product_group_name");
            final int _cursorIndexOfProductName = CursorUtil.b(_cursor, "product_name");
            final int _cursorIndexOfProductDisplayName = CursorUtil.b(_cursor, "product_display_name");
            final int _cursorIndexOfProductCode = CursorUtil.b(_cursor, "product_code");
            final int _cursorIndexOfProductDisplayCode = CursorUtil.b(_cursor, "product_display_code");
            final int _cursorIndexOfProductBarcode = CursorUtil.b(_cursor, "product_barcode");
            final int _cursorIndexOfPrice = CursorUtil.b(_cursor, "price");
            final int _cursorIndexOfProductCartonPrice = CursorUtil.b(_cursor, "product_carton_price");
            final int _cursorIndexOfUnitPerCarton = CursorUtil.b(_cursor, "unit_per_carton");
            final int _cursorIndexOfPriceList = CursorUtil.b(_cursor, "price_list");
            final int _cursorIndexOfProductAttributes = CursorUtil.b(_cursor, "product_attr");
            final int _cursorIndexOfClientProductMeasurementLevels = CursorUtil.b(_cursor, "clientProductMeasurementLevels");
            final int _cursorIndexOfProductBrand = CursorUtil.b(_cursor, "product_brand");
            final int _cursorIndexOfProductBrandId = CursorUtil.b(_cursor, "product_brand_id");
            final int _cursorIndexOfGrade = CursorUtil.b(_cursor, "grade");
            final int _cursorIndexOfStep = CursorUtil.b(_cursor, "step");
            final int _cursorIndexOfSize = CursorUtil.b(_cursor, "size");
            final int _cursorIndexOfTotalOnHand = CursorUtil.b(_cursor, "total_on_hand");
            final int _cursorIndexOfCompanyId = CursorUtil.b(_cursor, "company_id");
            final int _cursorIndexOfChannelList = CursorUtil.b(_cursor, "channel_list");
            final int _cursorIndexOfInventoryBatches = CursorUtil.b(_cursor, "inventory_batches");
            final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Product _item_2;
                _item_2 = new Product();
                final Integer _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getInt(_cursorIndexOfId);
                }
                _item_2.setProductId(_tmpProductId);
                final Integer _tmpProductGroupId;
                if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
                    _tmpProductGroupId = null;
                } else {
                    _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
                }
                _item_2.setProductGroupId(_tmpProductGroupId);
                final String _tmpProductGroupName;
                _tmpProductGroupName = _cursor.getString(_cursorIndexOfProductGroupName);
                _item_2.setProductGroupName(_tmpProductGroupName);
                final String _tmpProductName;
                _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                _item_2.setProductName(_tmpProductName);
                final String _tmpProductDisplayName;
                _tmpProductDisplayName = _cursor.getString(_cursorIndexOfProductDisplayName);
                _item_2.setProductDisplayName(_tmpProductDisplayName);
                final String _tmpProductCode;
                _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                _item_2.setProductCode(_tmpProductCode);
                final String _tmpProductDisplayCode;
                _tmpProductDisplayCode = _cursor.getString(_cursorIndexOfProductDisplayCode);
                _item_2.setProductDisplayCode(_tmpProductDisplayCode);
                final String _tmpProductBarcode;
                _tmpProductBarcode = _cursor.getString(_cursorIndexOfProductBarcode);
                _item_2.setProductBarcode(_tmpProductBarcode);
                final Double _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                    _tmpPrice = null;
                } else {
                    _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                }
                _item_2.setPrice(_tmpPrice);
                final Double _tmpProductCartonPrice;
                if (_cursor.isNull(_cursorIndexOfProductCartonPrice)) {
                    _tmpProductCartonPrice = null;
                } else {
                    _tmpProductCartonPrice = _cursor.getDouble(_cursorIndexOfProductCartonPrice);
                }
                _item_2.setProductCartonPrice(_tmpProductCartonPrice);
                final Integer _tmpUnitPerCarton;
                if (_cursor.isNull(_cursorIndexOfUnitPerCarton)) {
                    _tmpUnitPerCarton = null;
                } else {
                    _tmpUnitPerCarton = _cursor.getInt(_cursorIndexOfUnitPerCarton);
                }
                _item_2.setUnitPerCarton(_tmpUnitPerCarton);
                final String _tmpPriceList;
                _tmpPriceList = _cursor.getString(_cursorIndexOfPriceList);
                _item_2.setPriceList(_tmpPriceList);
                final String _tmpProductAttributes;
                _tmpProductAttributes = _cursor.getString(_cursorIndexOfProductAttributes);
                _item_2.setProductAttributes(_tmpProductAttributes);
                final String _tmpClientProductMeasurementLevels;
                _tmpClientProductMeasurementLevels = _cursor.getString(_cursorIndexOfClientProductMeasurementLevels);
                _item_2.setClientProductMeasurementLevels(_tmpClientProductMeasurementLevels);
                final String _tmpProductBrand;
                _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBrand);
                _item_2.setProductBrand(_tmpProductBrand);
                final Integer _tmpProductBrandId;
                if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
                    _tmpProductBrandId = null;
                } else {
                    _tmpProductBrandId = _cursor.getInt(_cursorIndexOfProductBrandId);
                }
                _item_2.setProductBrandId(_tmpProductBrandId);
                final Integer _tmpGrade;
                if (_cursor.isNull(_cursorIndexOfGrade)) {
                    _tmpGrade = null;
                } else {
                    _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
                }
                _item_2.setGrade(_tmpGrade);
                final Integer _tmpStep;
                if (_cursor.isNull(_cursorIndexOfStep)) {
                    _tmpStep = null;
                } else {
                    _tmpStep = _cursor.getInt(_cursorIndexOfStep);
                }
                _item_2.setStep(_tmpStep);
                final Integer _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                }
                _item_2.setSize(_tmpSize);
                final Integer _tmpTotalOnHand;
                if (_cursor.isNull(_cursorIndexOfTotalOnHand)) {
                    _tmpTotalOnHand = null;
                } else {
                    _tmpTotalOnHand = _cursor.getInt(_cursorIndexOfTotalOnHand);
                }
                _item_2.setTotalOnHand(_tmpTotalOnHand);
                final Integer _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompanyId = null;
                } else {
                    _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
                }
                _item_2.setCompanyId(_tmpCompanyId);
                final String _tmpChannelList;
                _tmpChannelList = _cursor.getString(_cursorIndexOfChannelList);
                _item_2.setChannelList(_tmpChannelList);
                final String _tmpInventoryBatches;
                _tmpInventoryBatches = _cursor.getString(_cursorIndexOfInventoryBatches);
                _item_2.setInventoryBatches(_tmpInventoryBatches);
                _result.add(_item_2);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }
}
