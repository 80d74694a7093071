/*
 * Writes and lists CatalogueProductAttribute rows, each a numeric id with a product code and one
 * key/value pair. The constructor builds a single INSERT OR REPLACE adapter, which insertAll uses
 * to write a whole list in one transaction. getaLL reads the full table back into new objects.
 * Both methods use the RoomDatabase passed to the constructor.
 */
package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.elsavex.advoticssalesforce.models.CatalogueProductAttribute;

import java.util.ArrayList;
import java.util.List;

public final class CatalogueProductAttributeDao_Impl implements CatalogueProductAttributeDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<CatalogueProductAttribute> __insertionAdapterOfCatalogueProductAttribute;

    public CatalogueProductAttributeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCatalogueProductAttribute = new EntityInsertionAdapter<CatalogueProductAttribute>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE: a list entry whose id or other unique value is already stored
                // replaces that row instead of failing the batch.
                return "INSERT OR REPLACE INTO `CatalogueProductAttribute` (`id`,`productCode`,`attributeKey`,`attributeValue`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CatalogueProductAttribute value) {
                // id is a boxed Long bound as a long, and a null id is bound as NULL.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getProductCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getProductCode());
                }
                if (value.getAttributeKey() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAttributeKey());
                }
                if (value.getAttributeValue() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAttributeValue());
                }
            }
        };
    }

    @Override
    public void insertAll(List<CatalogueProductAttribute> catalogueProductAttributeList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes through one beginTransaction(), setTransactionSuccessful(), endTransaction() bracket. An exception on any element
            // skips setTransactionSuccessful() and still reaches endTransaction() through the finally block.
            __insertionAdapterOfCatalogueProductAttribute.insert(catalogueProductAttributeList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<CatalogueProductAttribute> getaLL() {
        // With no WHERE, LIMIT or ORDER BY, every attribute of every product is returned, in the
        // order SQLite yields them.
        final String _sql = "SELECT * FROM CatalogueProductAttribute";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
            final int _cursorIndexOfAttributeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeKey");
            final int _cursorIndexOfAttributeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeValue");
            // Presized to the row count; an empty table gives an empty list, not null.
            final List<CatalogueProductAttribute> _result = new ArrayList<CatalogueProductAttribute>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CatalogueProductAttribute _item;
                _item = new CatalogueProductAttribute();
                final Long _tmpId;
                // id is read as a Long and tested for NULL first, so a missing id stays null.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                _item.setProductCode(_cursor.getString(_cursorIndexOfProductCode));
                _item.setAttributeKey(_cursor.getString(_cursorIndexOfAttributeKey));
                _item.setAttributeValue(_cursor.getString(_cursorIndexOfAttributeValue));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
