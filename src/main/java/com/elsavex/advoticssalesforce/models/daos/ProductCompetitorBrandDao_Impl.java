/*
 * Implements ProductCompetitorBrandDao on a RoomDatabase, mapping ProductCompetitorBrand objects
 * to rows with the columns id, product_brand and company_id. The constructor builds four reusable
 * write statements: insert-or-replace, delete by id, update by id, and delete all. The write
 * methods run these inside a transaction on the shared __db and commit only if no exception
 * escapes. The read methods bind their arguments into a pooled RoomSQLiteQuery, copy each cursor
 * row into a new ProductCompetitorBrand, and in finally blocks close the cursor and return the
 * query to the pool. Every method first checks that it is not called inside a suspending
 * transaction.
 */
package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.elsavex.advoticssalesforce.models.ProductCompetitorBrand;

import java.util.ArrayList;
import java.util.List;

public final class ProductCompetitorBrandDao_Impl implements ProductCompetitorBrandDao {
  /**
   * Database that every adapter and statement is bound to; its transactions wrap all writes and
   * its query runs all reads.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductCompetitorBrand> __insertionAdapterOfProductCompetitorBrand;

  private final EntityDeletionOrUpdateAdapter<ProductCompetitorBrand> __deletionAdapterOfProductCompetitorBrand;

  private final EntityDeletionOrUpdateAdapter<ProductCompetitorBrand> __updateAdapterOfProductCompetitorBrand;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProductCompetitorBrands;

  public ProductCompetitorBrandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductCompetitorBrand = new EntityInsertionAdapter<ProductCompetitorBrand>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that conflicts on a unique or primary key and writes the new
        // one, so inserting a brand that clashes with an existing row overwrites it instead of
        // failing; bind below fills placeholders 1 to 3 in column order.
        return "INSERT OR REPLACE INTO `ProductCompetitorBrand` (`id`,`product_brand`,`company_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCompetitorBrand value) {
        // Each boxed field is bound as SQL NULL when null rather than unboxed, which would throw
        // NullPointerException.
        if (value.getProductCompetitorId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getProductCompetitorId());
        }
        if (value.getProductBrand() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductBrand());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCompanyId());
        }
      }
    };
    this.__deletionAdapterOfProductCompetitorBrand = new EntityDeletionOrUpdateAdapter<ProductCompetitorBrand>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the passed object are ignored; a null id
        // binds NULL, and since id = NULL is never true in SQL, nothing is deleted.
        return "DELETE FROM `ProductCompetitorBrand` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCompetitorBrand value) {
        if (value.getProductCompetitorId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getProductCompetitorId());
        }
      }
    };
    this.__updateAdapterOfProductCompetitorBrand = new EntityDeletionOrUpdateAdapter<ProductCompetitorBrand>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched, so the same value goes to placeholders 1 and 4; OR ABORT
        // stops this statement and undoes its change if it breaks a constraint.
        return "UPDATE OR ABORT `ProductCompetitorBrand` SET `id` = ?,`product_brand` = ?,`company_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCompetitorBrand value) {
        if (value.getProductCompetitorId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getProductCompetitorId());
        }
        if (value.getProductBrand() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductBrand());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCompanyId());
        }
        // id for the WHERE clause
        if (value.getProductCompetitorId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getProductCompetitorId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllProductCompetitorBrands = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so this name hits the same table the adapters
        // above write to; with no WHERE clause, the rows of every company are removed.
        final String _query = "DELETE FROM productCompetitorBrand";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<ProductCompetitorBrand> productCompetitorWarehouseStocks) {
    // Fails if the calling thread is in a coroutine context inherited from a suspending
    // transaction, where this blocking call would run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, and insert binds and runs the statement once per
    // element. If any element throws, setTransactionSuccessful is skipped and endTransaction rolls
    // back the rows already written, so a list of 3 with a failing third item leaves the table
    // unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductCompetitorBrand.insert(productCompetitorWarehouseStocks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ProductCompetitorBrand productCompetitorBrand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object's id and runs the delete; an id with no row is not an error and
      // simply changes 0 rows.
      __deletionAdapterOfProductCompetitorBrand.handle(productCompetitorBrand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ProductCompetitorBrand productCompetitorBrand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this id, the update changes nothing and no row is created; only insertAll
      // adds rows.
      __updateAdapterOfProductCompetitorBrand.handle(productCompetitorBrand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllProductCompetitorBrands() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProductCompetitorBrands.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllProductCompetitorBrands.release(_stmt);
    }
  }

  @Override
  public List<ProductCompetitorBrand> getAll(Integer companyId) {
    // LIMIT 100 caps the list: a company with 250 brands yields only 100, and with no ORDER BY,
    // SQLite decides which 100.
    final String _sql = "SELECT * FROM productCompetitorBrand WHERE company_id = ? LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null companyId binds NULL, and company_id = NULL is never true, so the result is an empty
    // list rather than all rows.
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfProductCompetitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final List<ProductCompetitorBrand> _result = new ArrayList<ProductCompetitorBrand>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductCompetitorBrand _item;
        _item = new ProductCompetitorBrand();
        final Integer _tmpProductCompetitorId;
        // getInt returns 0 for a NULL column, so the isNull check keeps a stored NULL id as null
        // instead of turning it into 0.
        if (_cursor.isNull(_cursorIndexOfProductCompetitorId)) {
          _tmpProductCompetitorId = null;
        } else {
          _tmpProductCompetitorId = _cursor.getInt(_cursorIndexOfProductCompetitorId);
        }
        _item.setProductCompetitorId(_tmpProductCompetitorId);
        final String _tmpProductBrand;
        // getString already returns null for a NULL column, so the brand needs no isNull check.
        _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBrand);
        _item.setProductBrand(_tmpProductBrand);
        final Integer _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released back to Room's query pool even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductCompetitorBrand> findAllByBrand(String productBrand, Integer companyId) {
    // The brand is bound as given, with no wildcards added, so LIKE compares the whole value and
    // ignores ASCII case: "acme" finds "Acme" but not "Acme Foods" unless the caller passes
    // "acme%".
    final String _sql = "SELECT * FROM productCompetitorBrand WHERE product_brand LIKE ? AND company_id = ? LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (productBrand == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productBrand);
    }
    _argIndex = 2;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductCompetitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final List<ProductCompetitorBrand> _result = new ArrayList<ProductCompetitorBrand>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductCompetitorBrand _item;
        _item = new ProductCompetitorBrand();
        final Integer _tmpProductCompetitorId;
        if (_cursor.isNull(_cursorIndexOfProductCompetitorId)) {
          _tmpProductCompetitorId = null;
        } else {
          _tmpProductCompetitorId = _cursor.getInt(_cursorIndexOfProductCompetitorId);
        }
        _item.setProductCompetitorId(_tmpProductCompetitorId);
        final String _tmpProductBrand;
        _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBrand);
        _item.setProductBrand(_tmpProductBrand);
        final Integer _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductCompetitorBrand> getAllBrand() {
    // There is no company filter, so this returns up to 100 brands across all companies.
    final String _sql = "SELECT * FROM productCompetitorBrand LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductCompetitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final List<ProductCompetitorBrand> _result = new ArrayList<ProductCompetitorBrand>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductCompetitorBrand _item;
        _item = new ProductCompetitorBrand();
        final Integer _tmpProductCompetitorId;
        if (_cursor.isNull(_cursorIndexOfProductCompetitorId)) {
          _tmpProductCompetitorId = null;
        } else {
          _tmpProductCompetitorId = _cursor.getInt(_cursorIndexOfProductCompetitorId);
        }
        _item.setProductCompetitorId(_tmpProductCompetitorId);
        final String _tmpProductBrand;
        _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBrand);
        _item.setProductBrand(_tmpProductBrand);
        final Integer _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ProductCompetitorBrand findByBrand(String productBrand, Integer companyId) {
    // Uses the same filter as findAllByBrand but with LIMIT 1; with several matches and no ORDER
    // BY, which one comes back is not fixed.
    final String _sql = "SELECT * FROM productCompetitorBrand WHERE product_brand LIKE ? AND company_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (productBrand == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productBrand);
    }
    _argIndex = 2;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductCompetitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final ProductCompetitorBrand _result;
      // moveToFirst is false on an empty result, so a search with no match returns null rather
      // than an empty object.
      if(_cursor.moveToFirst()) {
        _result = new ProductCompetitorBrand();
        final Integer _tmpProductCompetitorId;
        if (_cursor.isNull(_cursorIndexOfProductCompetitorId)) {
          _tmpProductCompetitorId = null;
        } else {
          _tmpProductCompetitorId = _cursor.getInt(_cursorIndexOfProductCompetitorId);
        }
        _result.setProductCompetitorId(_tmpProductCompetitorId);
        final String _tmpProductBrand;
        _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBrand);
        _result.setProductBrand(_tmpProductBrand);
        final Integer _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        _result.setCompanyId(_tmpCompanyId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
