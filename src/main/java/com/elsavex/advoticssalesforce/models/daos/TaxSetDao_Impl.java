/*
 * Persists TaxSetModel rows and reads them back, and also reads DiscountSetModel rows by type.
 * Writes use one insertion adapter, which flattens the tax_seqs list to a string with
 * SalesOrderItemTaxListConverter, and one shared delete-all statement, each inside a transaction.
 * getAll maps taxSetModel rows back and parses tax_seqs with the tax converter. getAllByType
 * queries the discountSetModel table and parses discount_seqs with the discount converter, the
 * only use of that second converter field. Both readers cap results at 100 rows and close the
 * cursor and release the pooled query in finally.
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

import app.json.SalesOrderItemDiscountListConverter;
import app.json.SalesOrderItemTaxListConverter;

import com.elsavex.advoticssalesforce.models.so.DiscountSetModel;
import com.elsavex.advoticssalesforce.models.so.TaxSetModel;

import java.util.ArrayList;
import java.util.List;

public final class TaxSetDao_Impl implements TaxSetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TaxSetModel> __insertionAdapterOfTaxSetModel;

  /**
   * Compiled once and shared; deleteAllTaxSet acquires it and hands it back after each run.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTaxSet;

  private final SalesOrderItemTaxListConverter __salesOrderItemTaxListConverter = new SalesOrderItemTaxListConverter();

  /**
   * Used only by getAllByType, to parse discount_seqs.
   */
  private final SalesOrderItemDiscountListConverter __salesOrderItemDiscountListConverter = new SalesOrderItemDiscountListConverter();

  public TaxSetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The id here is a string, bound with bindString. Placeholders 1 to 4 follow the column order
    // id, tax_name, tax_seqs, type.
    this.__insertionAdapterOfTaxSetModel = new EntityInsertionAdapter<TaxSetModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TaxSetModel` (`id`,`tax_name`,`tax_seqs`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaxSetModel value) {
        if (value.getTaxId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaxId());
        }
        if (value.getTaxName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaxName());
        }
        final String _tmp;
        // Serialized through the class itself; a null result stores NULL in tax_seqs.
        _tmp = SalesOrderItemTaxListConverter.serialize(value.getTaxSeqs());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
      }
    };
    this.__preparedStmtOfDeleteAllTaxSet = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM taxSetModel";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<TaxSetModel> TaxSets) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so a failure on any element rolls back the elements
    // before it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaxSetModel.insert(TaxSets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTaxSet() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it comes back even if the delete throws. The lower-case taxSetModel still names
    // TaxSetModel, since SQLite table names ignore case.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTaxSet.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTaxSet.release(_stmt);
    }
  }

  @Override
  public List<TaxSetModel> getAll() {
    // Returns at most 100 rows, in no declared order.
    final String _sql = "SELECT * FROM taxSetModel LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaxName = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_name");
      final int _cursorIndexOfTaxSeqs = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_seqs");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<TaxSetModel> _result = new ArrayList<TaxSetModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaxSetModel _item;
        _item = new TaxSetModel();
        final String _tmpTaxId;
        // String columns are read with getString, which gives null for NULL, so the string id
        // needs no isNull check.
        _tmpTaxId = _cursor.getString(_cursorIndexOfTaxId);
        _item.setTaxId(_tmpTaxId);
        final String _tmpTaxName;
        _tmpTaxName = _cursor.getString(_cursorIndexOfTaxName);
        _item.setTaxName(_tmpTaxName);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTaxSeqs);
        // The tax_seqs text is parsed back into the list; what a null string becomes is up to the
        // converter.
        _item.setTaxSeqs(__salesOrderItemTaxListConverter.deserialize(_tmp));
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DiscountSetModel> getAllByType(String type) {
    // This is an exact, case-sensitive match on type, not LIKE, and a null type matches nothing.
    // Rows come from the discountSetModel table, at most 100 of them.
    final String _sql = "SELECT * FROM discountSetModel WHERE type = ? LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The discount name is read from a column named tax_name in the discountSetModel result.
      final int _cursorIndexOfDiscountName = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_name");
      final int _cursorIndexOfDiscountSeqs = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_seqs");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // for_all_customer is held as an integer: 0 maps to false, and any other value, for example
      // 1, maps to true.
      final int _cursorIndexOfForAllCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "for_all_customer");
      final List<DiscountSetModel> _result = new ArrayList<DiscountSetModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiscountSetModel _item;
        _item = new DiscountSetModel();
        final String _tmpDiscountId;
        _tmpDiscountId = _cursor.getString(_cursorIndexOfDiscountId);
        _item.setDiscountId(_tmpDiscountId);
        final String _tmpDiscountName;
        _tmpDiscountName = _cursor.getString(_cursorIndexOfDiscountName);
        _item.setDiscountName(_tmpDiscountName);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDiscountSeqs);
        _item.setDiscountSeqs(__salesOrderItemDiscountListConverter.deserialize(_tmp));
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final boolean _tmpForAllCustomer;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfForAllCustomer);
        _tmpForAllCustomer = _tmp_1 != 0;
        _item.setForAllCustomer(_tmpForAllCustomer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
