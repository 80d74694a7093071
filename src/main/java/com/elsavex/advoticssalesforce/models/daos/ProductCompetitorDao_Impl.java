/*
 * Stores competitor product rows in a local SQLite table and reads them back through the
 * RoomDatabase handed to the constructor. The constructor builds three entity adapters and one
 * shared delete statement, and the write methods reuse them on every call. Each read follows the
 * same steps: take a pooled query, bind its parameters by position, open a cursor, find the column
 * indexes by name, copy each row into a new ProductCompetitor, then close the cursor and release
 * the query. Single-row lookups return null when nothing matches, and list lookups return an empty
 * list. Most list queries stop after a fixed number of rows.
 */
package com.elsavex.advoticssalesforce.models.daos;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.elsavex.advoticssalesforce.models.ProductCompetitor;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps ProductCompetitor objects to and from the ProductCompetitor table. Each write runs between
 * __db.beginTransaction() and __db.endTransaction(), and __db.setTransactionSuccessful() is reached only when the write returns normally. Each read
 * frees its cursor and statement in a finally block.
 */
public final class ProductCompetitorDao_Impl implements ProductCompetitorDao {
  /**
   * The one database that every adapter, the shared statement and each read query run against. It
   * also supplies the transaction calls that wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insertAll. It holds the INSERT OR REPLACE text and the binding that maps all
   * seven fields to their placeholders.
   */
  private final EntityInsertionAdapter<ProductCompetitor> __insertionAdapterOfProductCompetitor;

  /**
   * Used only by delete. It binds just the id, so the other fields of the passed object play no
   * part in which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<ProductCompetitor> __deletionAdapterOfProductCompetitor;

  /**
   * Used only by update. It binds eight values because the id is needed both to set the column and
   * to pick the row.
   */
  private final EntityDeletionOrUpdateAdapter<ProductCompetitor> __updateAdapterOfProductCompetitor;

  /**
   * Used only by deleteAllProductCompetitors. It is one statement that is acquired and released on
   * each call instead of being rebuilt.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProductCompetitors;

  /**
   * Creates the adapters and the shared statement once per instance, and each supplies its SQL
   * through createQuery. Every method below relies on these objects being set up before it is
   * called.
   */
  public ProductCompetitorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductCompetitor = new EntityInsertionAdapter<ProductCompetitor>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing row on a unique constraint
        // replaces it instead of making the insert fail. The seven placeholders take their values
        // in the order the columns are listed here.
        return "INSERT OR REPLACE INTO `ProductCompetitor` (`id`,`product_brand`,`product_sku`,`product_name`,`product_code`,`company_id`,`product_group_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCompetitor value) {
        // Each nullable getter is checked so that a null field is written as SQL NULL instead of
        // being unboxed. Integer values are widened through bindLong and strings go through
        // bindString. Positions 1 to 7 must follow the column order in createQuery; reordering one
        // without the other would write values into the wrong columns.
        if (value.getProductId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getProductId());
        }
        if (value.getProductBrand() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductBrand());
        }
        if (value.getProductSku() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductSku());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductName());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductCode());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCompanyId());
        }
        if (value.getProductGroupId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getProductGroupId());
        }
      }
    };
    this.__deletionAdapterOfProductCompetitor = new EntityDeletionOrUpdateAdapter<ProductCompetitor>(__db) {
      @Override
      public String createQuery() {
        // The row is chosen by id alone. If getProductId() is null, the bound NULL is never equal
        // to any id under SQL comparison, so nothing is deleted.
        return "DELETE FROM `ProductCompetitor` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCompetitor value) {
        if (value.getProductId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getProductId());
        }
      }
    };
    this.__updateAdapterOfProductCompetitor = new EntityDeletionOrUpdateAdapter<ProductCompetitor>(__db) {
      @Override
      public String createQuery() {
        // The id fills two placeholders: the first sets the column and the eighth selects the row.
        // Both come from getProductId(), so the row keeps its own id. With OR ABORT, a constraint
        // violation makes the statement fail. A null id matches no row.
        return "UPDATE OR ABORT `ProductCompetitor` SET `id` = ?,`product_brand` = ?,`product_sku` = ?,`product_name` = ?,`product_code` = ?,`company_id` = ?,`product_group_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCompetitor value) {
        // Positions 1 to 7 follow the SET list in the same order as the insert binding, so the two
        // blocks have to change together if a column is added.
        if (value.getProductId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getProductId());
        }
        if (value.getProductBrand() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductBrand());
        }
        if (value.getProductSku() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductSku());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductName());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductCode());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCompanyId());
        }
        if (value.getProductGroupId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getProductGroupId());
        }
        // This binds the eighth placeholder, the one in the WHERE clause, with the same id value
        // as position 1. It has to stay last to line up with the SQL.
        if (value.getProductId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getProductId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllProductCompetitors = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this empties the table for every company at once. The name
        // is written in a different case from the adapters' `ProductCompetitor`, but SQLite treats
        // table names without regard to case, so both refer to the same table.
        final String _query = "DELETE FROM productCompetitor";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<ProductCompetitor> productCompetitors) {
    // __db.setTransactionSuccessful() comes after the insert, so it is skipped if any row throws. __db.endTransaction() sits in
    // finally, so it runs either way.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs its shared insert statement for each element in list order. If the list
      // is empty, nothing is written and the empty transaction still commits.
      __insertionAdapterOfProductCompetitor.insert(productCompetitors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ProductCompetitor productCompetitor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows it deleted, but the count is dropped here, so deleting an
      // object whose id is not in the table finishes without any error.
      __deletionAdapterOfProductCompetitor.handle(productCompetitor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ProductCompetitor productCompetitor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the count of changed rows is not passed back, so updating an object whose
      // id is absent changes nothing and raises nothing.
      __updateAdapterOfProductCompetitor.handle(productCompetitor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllProductCompetitors() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the try and released in finally after __db.endTransaction(), so it is
    // handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProductCompetitors.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows it removed, and that number is not used. An
      // empty table simply removes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllProductCompetitors.release(_stmt);
    }
  }

  @Override
  public ProductCompetitor findByName(String queryStr, Integer companyId) {
    // LIKE compares against queryStr exactly as given, and no wildcards are added here, so callers
    // must supply % for a partial match. For example, "%cola%" matches a name containing "cola",
    // while "cola" alone matches only a name equal to it apart from ASCII case. LIMIT 1 has no
    // ORDER BY, so when several rows match, which one comes back is not fixed.
    final String _sql = "SELECT * FROM productCompetitor WHERE product_name LIKE ? AND company_id = ? LIMIT 1";
    // The argument count 2 matches the two placeholders. Query objects come from a shared pool and
    // have to be handed back, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null queryStr binds NULL, and LIKE NULL is never true, so the method returns null. A null
    // companyId behaves the same way, because company_id = NULL matches no row.
    if (queryStr == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, queryStr);
    }
    if (companyId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, companyId);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false and null asks for the plain cursor, with no copy of the result and no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the order in which SELECT * returns them does not
      // matter. If a column is missing, the lookup throws before any row is read, and the finally
      // block still frees the cursor and query.
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand");
      final int _cursorIndexOfProductSku = CursorUtil.getColumnIndexOrThrow(_cursor, "product_sku");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_group_id");
      final ProductCompetitor _result;
      // moveToFirst returns false on an empty result, and that is the only path that leads to
      // returning null.
      if(_cursor.moveToFirst()) {
        _result = new ProductCompetitor();
        final Integer _tmpProductId;
        // Integer columns are checked with isNull first so that a NULL stays null instead of being
        // read as a number. The string columns below pass getString's value straight to the
        // setter.
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _result.setProductId(_tmpProductId);
        final String _tmpProductBrand;
        _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBrand);
        _result.setProductBrand(_tmpProductBrand);
        final String _tmpProductSku;
        _tmpProductSku = _cursor.getString(_cursorIndexOfProductSku);
        _result.setProductSku(_tmpProductSku);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _result.setProductName(_tmpProductName);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        _result.setProductCode(_tmpProductCode);
        final Integer _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        _result.setCompanyId(_tmpCompanyId);
        final Integer _tmpProductGroupId;
        if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
          _tmpProductGroupId = null;
        } else {
          _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
        }
        _result.setProductGroupId(_tmpProductGroupId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before _statement.release() is called, and both run whether or not mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ProductCompetitor findByCode(String productCode, Integer companyId) {
    // Works like findByName but matches on product_code. Because the match uses LIKE, an
    // underscore or percent sign inside a code acts as a wildcard; for example, "AB_1" also
    // matches "ABX1".
    final String _sql = "SELECT * FROM productCompetitor WHERE product_code LIKE ? AND company_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Binding order follows the placeholders: the code goes first and the company second. A null
    // in either one makes the lookup return null.
    if (productCode == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, productCode);
    }
    if (companyId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, companyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand");
      final int _cursorIndexOfProductSku = CursorUtil.getColumnIndexOrThrow(_cursor, "product_sku");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_group_id");
      final ProductCompetitor _result;
      // With LIMIT 1, at most one row is read. An empty cursor gives null, just as in findByName.
      if(_cursor.moveToFirst()) {
        _result = new ProductCompetitor();
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _result.setProductId(_tmpProductId);
        final String _tmpProductBrand;
        _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBrand);
        _result.setProductBrand(_tmpProductBrand);
        final String _tmpProductSku;
        _tmpProductSku = _cursor.getString(_cursorIndexOfProductSku);
        _result.setProductSku(_tmpProductSku);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _result.setProductName(_tmpProductName);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        _result.setProductCode(_tmpProductCode);
        final Integer _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        _result.setCompanyId(_tmpCompanyId);
        final Integer _tmpProductGroupId;
        if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
          _tmpProductGroupId = null;
        } else {
          _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
        }
        _result.setProductGroupId(_tmpProductGroupId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and pooled query are freed on every exit, including when building the row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductCompetitor> findAllByName(String queryStr, Integer companyId) {
    // Uses the same LIKE matching as findByName but returns up to 100 rows, in no stated order.
    // Any rows past the hundredth are dropped without telling the caller.
    final String _sql = "SELECT * FROM productCompetitor WHERE product_name LIKE ? AND company_id = ? LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (queryStr == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, queryStr);
    }
    if (companyId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, companyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand");
      final int _cursorIndexOfProductSku = CursorUtil.getColumnIndexOrThrow(_cursor, "product_sku");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_group_id");
      // The list is sized to the cursor's row count up front. An empty result gives an empty list,
      // not null.
      final List<ProductCompetitor> _result = new ArrayList<ProductCompetitor>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once. An
      // empty cursor skips the loop.
      while(_cursor.moveToNext()) {
        final ProductCompetitor _item;
        _item = new ProductCompetitor();
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpProductBrand;
        _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBrand);
        _item.setProductBrand(_tmpProductBrand);
        final String _tmpProductSku;
        _tmpProductSku = _cursor.getString(_cursorIndexOfProductSku);
        _item.setProductSku(_tmpProductSku);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        _item.setProductCode(_tmpProductCode);
        final Integer _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        final Integer _tmpProductGroupId;
        if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
          _tmpProductGroupId = null;
        } else {
          _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
        }
        _item.setProductGroupId(_tmpProductGroupId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductCompetitor> findAllByNameOrCode(String queryStr, Integer companyId) {
    // The same text is tried against both name and code. The parentheses make the company filter
    // apply to both; without them, AND would bind tighter than OR and code matches from any
    // company would come back.
    final String _sql = "SELECT * FROM productCompetitor WHERE (product_name LIKE ? OR product_code LIKE ?) AND company_id = ? LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (queryStr == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, queryStr);
    }
    // Each placeholder is a separate slot, so queryStr is bound twice, at positions 1 and 2, and
    // the company id moves to position 3. A null queryStr nulls both slots and no rows match.
    if (queryStr == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, queryStr);
    }
    if (companyId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, companyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand");
      final int _cursorIndexOfProductSku = CursorUtil.getColumnIndexOrThrow(_cursor, "product_sku");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_group_id");
      final List<ProductCompetitor> _result = new ArrayList<ProductCompetitor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductCompetitor _item;
        _item = new ProductCompetitor();
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpProductBrand;
        _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBrand);
        _item.setProductBrand(_tmpProductBrand);
        final String _tmpProductSku;
        _tmpProductSku = _cursor.getString(_cursorIndexOfProductSku);
        _item.setProductSku(_tmpProductSku);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        _item.setProductCode(_tmpProductCode);
        final Integer _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        final Integer _tmpProductGroupId;
        if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
          _tmpProductGroupId = null;
        } else {
          _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
        }
        _item.setProductGroupId(_tmpProductGroupId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductCompetitor> getAll(Integer companyId) {
    // Returns up to 100 rows for one company, with no ORDER BY. A null companyId binds NULL and
    // gives an empty list.
    final String _sql = "SELECT * FROM productCompetitor WHERE company_id = ? LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (companyId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, companyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand");
      final int _cursorIndexOfProductSku = CursorUtil.getColumnIndexOrThrow(_cursor, "product_sku");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_group_id");
      final List<ProductCompetitor> _result = new ArrayList<ProductCompetitor>(_cursor.getCount());
      // Each row gets a fresh ProductCompetitor, so the returned objects do not share state with
      // one another.
      while(_cursor.moveToNext()) {
        final ProductCompetitor _item;
        _item = new ProductCompetitor();
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpProductBrand;
        _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBrand);
        _item.setProductBrand(_tmpProductBrand);
        final String _tmpProductSku;
        _tmpProductSku = _cursor.getString(_cursorIndexOfProductSku);
        _item.setProductSku(_tmpProductSku);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        _item.setProductCode(_tmpProductCode);
        final Integer _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        final Integer _tmpProductGroupId;
        if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
          _tmpProductGroupId = null;
        } else {
          _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
        }
        _item.setProductGroupId(_tmpProductGroupId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductCompetitor> getAllProductCompetitor() {
    // Has no company filter and no placeholders, so the argument count is 0. It returns the first
    // 100 rows of the whole table in no stated order.
    final String _sql = "SELECT * FROM productCompetitor LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand");
      final int _cursorIndexOfProductSku = CursorUtil.getColumnIndexOrThrow(_cursor, "product_sku");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_group_id");
      final List<ProductCompetitor> _result = new ArrayList<ProductCompetitor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductCompetitor _item;
        _item = new ProductCompetitor();
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpProductBrand;
        _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBrand);
        _item.setProductBrand(_tmpProductBrand);
        final String _tmpProductSku;
        _tmpProductSku = _cursor.getString(_cursorIndexOfProductSku);
        _item.setProductSku(_tmpProductSku);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        _item.setProductCode(_tmpProductCode);
        final Integer _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        final Integer _tmpProductGroupId;
        if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
          _tmpProductGroupId = null;
        } else {
          _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
        }
        _item.setProductGroupId(_tmpProductGroupId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductCompetitor> getAllProductCompetitorByGroup(Integer groupId) {
    // groupId is bound as an integer but compared with LIKE, which compares the text forms. With
    // no wildcard, group 12 matches product_group_id 12 but not 120. This query has no company
    // filter and no LIMIT, so every matching row from any company is returned.
    final String _sql = "SELECT * FROM productcompetitor WHERE product_group_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (groupId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand");
      final int _cursorIndexOfProductSku = CursorUtil.getColumnIndexOrThrow(_cursor, "product_sku");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_group_id");
      final List<ProductCompetitor> _result = new ArrayList<ProductCompetitor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductCompetitor _item;
        _item = new ProductCompetitor();
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpProductBrand;
        _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBrand);
        _item.setProductBrand(_tmpProductBrand);
        final String _tmpProductSku;
        _tmpProductSku = _cursor.getString(_cursorIndexOfProductSku);
        _item.setProductSku(_tmpProductSku);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        _item.setProductCode(_tmpProductCode);
        final Integer _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        final Integer _tmpProductGroupId;
        if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
          _tmpProductGroupId = null;
        } else {
          _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
        }
        _item.setProductGroupId(_tmpProductGroupId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductCompetitor> getAllProductCompetitorsPaginated(Integer offset, Integer companyId) {
    // Sorts one company's rows by product_name ascending, skips offset rows and returns up to
    // 10000. For example, offset 20 gives the 21st through the 10020th rows. Note that company_id
    // is placeholder 1 and offset is placeholder 2, the reverse of the method's parameter order.
    final String _sql = "SELECT * FROM productCompetitor WHERE company_id = ? ORDER BY product_name ASC LIMIT 10000 OFFSET (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Binding follows placeholder order, not parameter order: the company is bound first and the
    // offset second.
    if (companyId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, companyId);
    }
    if (offset == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, offset);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand");
      final int _cursorIndexOfProductSku = CursorUtil.getColumnIndexOrThrow(_cursor, "product_sku");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_group_id");
      final List<ProductCompetitor> _result = new ArrayList<ProductCompetitor>(_cursor.getCount());
      // Rows arrive already sorted by product_name, and the list keeps that order because items
      // are added as the cursor moves.
      while(_cursor.moveToNext()) {
        final ProductCompetitor _item;
        _item = new ProductCompetitor();
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpProductBrand;
        _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBrand);
        _item.setProductBrand(_tmpProductBrand);
        final String _tmpProductSku;
        _tmpProductSku = _cursor.getString(_cursorIndexOfProductSku);
        _item.setProductSku(_tmpProductSku);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        _item.setProductCode(_tmpProductCode);
        final Integer _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        final Integer _tmpProductGroupId;
        if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
          _tmpProductGroupId = null;
        } else {
          _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
        }
        _item.setProductGroupId(_tmpProductGroupId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getTableSize() {
    // COUNT(product_name) counts only rows whose product_name is not NULL, across all companies.
    // For example, five rows where one name is NULL give 4. An aggregate with no GROUP BY returns
    // one row, so an empty table gives 0.
    final String _sql = "SELECT COUNT(product_name) FROM productcompetitor";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // Column indexes are not looked up by name here, because the result has a single unnamed
      // aggregate column.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        // Column 0 is read by position. The isNull check keeps a NULL result as null instead of
        // turning it into a number.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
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
