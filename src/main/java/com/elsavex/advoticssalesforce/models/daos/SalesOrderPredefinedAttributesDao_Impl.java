/*
 * Stores and reads predefined sales-order attribute rows in SQLite through Room. Each row holds an
 * attribute key, a type, optional min and max bounds, a required flag, and the last value and
 * product code submitted. The constructor prepares one insertion adapter and three shared
 * UPDATE/DELETE statements on the same RoomDatabase. Each write method acquires its statement,
 * binds parameters, executes it inside a transaction and releases it. The read path runs a fresh
 * SELECT and maps each cursor row into a new entity, turning the stored integer flag back into a
 * Boolean. updateLastSubmissionValue changes rows by key, while clearLastSubmissionValue
 * overwrites the last-submission columns of every row.
 */
package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.elsavex.advoticssalesforce.models.so.SalesOrderPredefinedAttributes;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the SalesOrderPredefinedAttributes table. Every write runs between __db.beginTransaction() and
 * __db.endTransaction(), with __db.setTransactionSuccessful() reached only if the statement did not throw.
 */
public final class SalesOrderPredefinedAttributesDao_Impl implements SalesOrderPredefinedAttributesDao {
  private final RoomDatabase __db;

  /**
   * Binds each entity into an INSERT OR REPLACE, so a row that conflicts on a key or unique
   * constraint is replaced instead of failing the batch.
   */
  private final EntityInsertionAdapter<SalesOrderPredefinedAttributes> __insertionAdapterOfSalesOrderPredefinedAttributes;

  /**
   * Shared statements are reused across calls. Each acquire must be paired with a release, which
   * every write method does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearSalesOrderPredefinedAttributeTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastSubmissionValue;

  private final SharedSQLiteStatement __preparedStmtOfClearLastSubmissionValue;

  public SalesOrderPredefinedAttributesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSalesOrderPredefinedAttributes = new EntityInsertionAdapter<SalesOrderPredefinedAttributes>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 8 follow this column order, and bind below must match it exactly;
        // reordering only one side would write values into the wrong columns.
        return "INSERT OR REPLACE INTO `SalesOrderPredefinedAttributes` (`attribute_id`,`attribute_key`,`attribute_type`,`min_value`,`max_value`,`is_required`,`last_submission_value`,`last_submission_product_code`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesOrderPredefinedAttributes value) {
        // Each nullable getter maps to bindNull or a typed bind, so an absent value is stored as
        // SQL NULL rather than zero or an empty string.
        if (value.getAttributeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAttributeId());
        }
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getMinValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMinValue());
        }
        if (value.getMaxValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMaxValue());
        }
        // The Boolean required flag is stored as an integer: true becomes 1, false becomes 0, and
        // null stays NULL, so all three states survive the round trip.
        final Integer _tmp;
        if (value.getRequired() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRequired() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getLastSubmissionValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLastSubmissionValue());
        }
        if (value.getLastSubmissionProductCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastSubmissionProductCode());
        }
      }
    };
    this.__preparedStmtOfClearSalesOrderPredefinedAttributeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names case-insensitively, so this lowercase name reaches the same
        // table that the insert names as SalesOrderPredefinedAttributes.
        final String _query = "DELETE FROM salesorderpredefinedattributes";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastSubmissionValue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters are value, product code and key, in that order; updateLastSubmissionValue
        // binds them as 1, 2 and 3.
        final String _query = "UPDATE salesorderpredefinedattributes SET last_submission_value = ?, last_submission_product_code = ? WHERE attribute_key = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearLastSubmissionValue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so the two bound values are written to every row in the table.
        final String _query = "UPDATE salesorderpredefinedattributes SET last_submission_value = ?, last_submission_product_code = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAllSalesOrderPRedefinedAttributes(
      final List<SalesOrderPredefinedAttributes> projectAndActivityAndTags) {
    // Room checks that this blocking call is not made from inside a suspending transaction, and
    // throws instead of running if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // __db.endTransaction() sits in finally so it runs even when insert throws. __db.setTransactionSuccessful() is skipped in that
    // case.
    try {
      // An empty list inserts nothing, and the transaction still commits.
      __insertionAdapterOfSalesOrderPredefinedAttributes.insert(projectAndActivityAndTags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearSalesOrderPredefinedAttributeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released after it ends, so one
    // compiled DELETE is reused across calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSalesOrderPredefinedAttributeTable.acquire();
    __db.beginTransaction();
    try {
      // Removes all rows; an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSalesOrderPredefinedAttributeTable.release(_stmt);
    }
  }

  @Override
  public void updateLastSubmissionValue(final Integer lastSubmissionValue,
      final String lastSubmissionProductCode, final String attributeKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastSubmissionValue.acquire();
    // Binding happens before the transaction begins; a null value or product code is stored as
    // NULL in that column.
    if (lastSubmissionValue == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, lastSubmissionValue);
    }
    if (lastSubmissionProductCode == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, lastSubmissionProductCode);
    }
    // A null key binds NULL, and attribute_key = NULL is never true in SQL, so the update then
    // changes no rows. A key that matches several rows updates all of them; a key that matches
    // none changes nothing and does not throw.
    if (attributeKey == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, attributeKey);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction, in finally, returns the statement for the next acquire
      // even when execution threw.
      __preparedStmtOfUpdateLastSubmissionValue.release(_stmt);
    }
  }

  @Override
  public void clearLastSubmissionValue(final Integer lastSubmissionValue,
      final String lastSubmissionProductCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearLastSubmissionValue.acquire();
    // Passing null for both arguments sets last_submission_value and last_submission_product_code
    // to NULL in every row.
    if (lastSubmissionValue == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, lastSubmissionValue);
    }
    if (lastSubmissionProductCode == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, lastSubmissionProductCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearLastSubmissionValue.release(_stmt);
    }
  }

  @Override
  public List<SalesOrderPredefinedAttributes> getAllSalesOrderPredefinedAttributes() {
    // Returns at most 100 rows, and with no ORDER BY they come in whatever order SQLite yields.
    final String _sql = "SELECT * FROM salesorderpredefinedattributes LIMIT 100";
    // The query has zero bound arguments; the pooled query object goes back through release in the
    // finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop; a missing column throws here
      // rather than filling wrong fields.
      final int _cursorIndexOfAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_key");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_type");
      final int _cursorIndexOfMinValue = CursorUtil.getColumnIndexOrThrow(_cursor, "min_value");
      final int _cursorIndexOfMaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "max_value");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_required");
      final int _cursorIndexOfLastSubmissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_submission_value");
      final int _cursorIndexOfLastSubmissionProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_submission_product_code");
      // The list is presized to the cursor's row count; an empty table yields an empty list, never
      // null.
      final List<SalesOrderPredefinedAttributes> _result = new ArrayList<SalesOrderPredefinedAttributes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesOrderPredefinedAttributes _item;
        _item = new SalesOrderPredefinedAttributes();
        final Integer _tmpAttributeId;
        // Nullable numeric columns are checked with isNull first, so a NULL column gives a null
        // Integer or Long rather than whatever getInt or getLong returns for NULL.
        if (_cursor.isNull(_cursorIndexOfAttributeId)) {
          _tmpAttributeId = null;
        } else {
          _tmpAttributeId = _cursor.getInt(_cursorIndexOfAttributeId);
        }
        _item.setAttributeId(_tmpAttributeId);
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _item.setKey(_tmpKey);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final Long _tmpMinValue;
        if (_cursor.isNull(_cursorIndexOfMinValue)) {
          _tmpMinValue = null;
        } else {
          _tmpMinValue = _cursor.getLong(_cursorIndexOfMinValue);
        }
        _item.setMinValue(_tmpMinValue);
        final Long _tmpMaxValue;
        if (_cursor.isNull(_cursorIndexOfMaxValue)) {
          _tmpMaxValue = null;
        } else {
          _tmpMaxValue = _cursor.getLong(_cursorIndexOfMaxValue);
        }
        _item.setMaxValue(_tmpMaxValue);
        final Boolean _tmpRequired;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfRequired)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfRequired);
        }
        if (_tmp == null) {
          _tmpRequired = null;
        } else {
          // Any nonzero stored value reads as true: 1 or 2 gives true, 0 gives false, and NULL
          // stays null.
          _tmpRequired = _tmp != 0;
        }
        _item.setRequired(_tmpRequired);
        final Long _tmpLastSubmissionValue;
        if (_cursor.isNull(_cursorIndexOfLastSubmissionValue)) {
          _tmpLastSubmissionValue = null;
        } else {
          _tmpLastSubmissionValue = _cursor.getLong(_cursorIndexOfLastSubmissionValue);
        }
        _item.setLastSubmissionValue(_tmpLastSubmissionValue);
        final String _tmpLastSubmissionProductCode;
        _tmpLastSubmissionProductCode = _cursor.getString(_cursorIndexOfLastSubmissionProductCode);
        _item.setLastSubmissionProductCode(_tmpLastSubmissionProductCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement, both in finally, frees them even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
