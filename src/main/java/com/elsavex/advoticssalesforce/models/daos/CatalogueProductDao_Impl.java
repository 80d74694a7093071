/*
 * Maps CatalogueProduct objects to and from the CatalogueProduct table through Room. insertAll
 * writes a batch with one INSERT OR REPLACE statement inside a single transaction, and the other
 * public methods read rows back into new CatalogueProduct objects. The eight search methods share
 * one pattern: take a pooled RoomSQLiteQuery, bind the search term (and, in the filtered ones, the
 * attribute key and value lists), run it with DBUtil.query, resolve column indexes once, copy each
 * row field by field, then close the cursor and release the statement. The search variants differ
 * only in their ORDER BY clause and in whether an EXISTS test on CatalogueProductAttribute is
 * added, whose IN lists grow with the input lists. getAllByRawQuery runs a query built by the
 * caller and maps rows through convertCursorToCatalogueProduct, which tolerates missing columns.
 */
package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elsavex.advoticssalesforce.models.CatalogueProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences unchecked and deprecation warnings for the whole class; it has no effect at run time.
 */
@SuppressWarnings(
    {"unchecked", "deprecation"})
public final class CatalogueProductDao_Impl implements CatalogueProductDao {
  // The Room database every method goes through; it is set once in the constructor, and all reads
  // and the insert transaction run on it.
  private final RoomDatabase __db;

  // Holds the INSERT statement text and the per-entity binding rules; it is built once in the
  // constructor and reused by every call to insertAll.
  private final EntityInsertionAdapter<CatalogueProduct> __insertionAdapterOfCatalogueProduct;

  // Only stores the database handle and builds the insertion adapter against it; no query is run
  // here.
  public CatalogueProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies two things: the statement text through createQuery() and, for
    // each entity being written, the values through bind().
    this.__insertionAdapterOfCatalogueProduct = new EntityInsertionAdapter<CatalogueProduct>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes with a stored row on a unique or primary-key
        // constraint replace that row instead of failing. The eleven column names line up, in
        // order, with the eleven ? placeholders and with indexes 1 to 11 used in bind(), so adding
        // a column means changing all three together.
        return "INSERT OR REPLACE INTO `CatalogueProduct` (`id`,`productCode`,`productName`,`productGroupId`,`productGroupName`,`brandId`,`brandName`,`isActive`,`price`,`imagePath`,`lokiIndex`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogueProduct value) {
        // Each field is null-checked because unboxing a null Long, Integer or Double for bindLong
        // or bindDouble would throw, and bindString rejects null; a null field is therefore stored
        // as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // Index 1 is id. The getter is called twice, once for the check and once for the value,
          // so it must return the same thing both times.
          stmt.bindLong(1, value.getId());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductCode());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductName());
        }
        if (value.getProductGroupId() == null) {
          stmt.bindNull(4);
        } else {
          // productGroupId is an Integer and is widened to long for bindLong; SQLite keeps every
          // integer in one 64-bit type, so nothing is lost.
          stmt.bindLong(4, value.getProductGroupId());
        }
        if (value.getProductGroupName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductGroupName());
        }
        // getBrandid feeds the column named brandId at index 6; the read methods below map it back
        // through setBrandid.
        if (value.getBrandid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBrandid());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrandName());
        }
        if (value.getIsActive() == null) {
          stmt.bindNull(8);
        } else {
          // isActive is bound as text, not as a number, so the read paths use getString and any
          // SQL comparison on it is a string comparison.
          stmt.bindString(8, value.getIsActive());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(9);
        } else {
          // price goes in as a REAL through bindDouble and is read back with getDouble.
          stmt.bindDouble(9, value.getPrice());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImagePath());
        }
        if (value.getLokiIndex() == null) {
          stmt.bindNull(11);
        } else {
          // lokiIndex fills the last placeholder, index 11.
          stmt.bindLong(11, value.getLokiIndex());
        }
      }
    };
  }

  // Writes the whole list in one transaction, so either every product is stored or, if any insert
  // throws, none of them are. An empty list starts and commits a transaction that changes nothing.
  @Override
  public void insertAll(List<CatalogueProduct> products) {
    // Called before beginTransaction(), and before anything is written.
    __db.assertNotSuspendingTransaction();
    // Opened before the try, so if beginTransaction itself fails the finally block never calls
    // endTransaction on a transaction that was never started.
    __db.beginTransaction();
    try {
      // If this throws partway through the list, setTransactionSuccessful() is skipped and control goes straight to endTransaction().
      __insertionAdapterOfCatalogueProduct.insert(products);
      // Marks the transaction for commit, and endTransaction() then commits it. If this call is
      // skipped, endTransaction() rolls back, so it has to stay after the insert and inside the
      // try.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, success or exception, so each beginTransaction() is always paired with an endTransaction().
      __db.endTransaction();
    }
  }

  // Returns each product whose name or code contains filterItem, or that has an attribute value
  // containing it, sorted by productName ascending.
  @Override
  public List<CatalogueProduct> getAllProductNameAsc(String filterItem) {
    // Each LIKE pattern is '%' || term || '%', a substring match: the term ab matches the
    // productName Cable. SQLite's LIKE ignores case for ASCII letters by default, and a % or _
    // inside filterItem acts as a wildcard. A null filterItem makes every pattern NULL, so no row
    // qualifies and the list is empty. An empty string gives '%%', which matches every non-NULL
    // value.
    final String _sql = "select * from CatalogueProduct cp where (cp.productName like '%' || ? || '%' or cp.productCode like '%' || ? || '%' or exists (select * from CatalogueProductAttribute cpa where cpa.productCode = cp.productCode and cpa.attributeValue like '%' || ? || '%')) order by cp.productName asc";
    // Takes a query object from Room's shared pool with room for 3 arguments; it must be handed
    // back with release() exactly once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The same term is bound three times because each ? is a separate parameter: 1 is the
    // productName test, 2 the productCode test, 3 the attribute-value test.
    int _argIndex = 1;
    if (filterItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterItem);
    }
    _argIndex = 2;
    if (filterItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterItem);
    }
    _argIndex = 3;
    if (filterItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterItem);
    }
    // Room's guard against running this blocking read on a coroutine context inherited from a
    // suspending Room transaction; it throws in that case and does nothing otherwise.
    __db.assertNotSuspendingTransaction();
    // With maybeCopy set to false the live cursor is returned, and passing null for the
    // cancellation signal means the query can't be cancelled once it starts.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the loop. getColumnIndexOrThrow throws if select
      // * ever stops returning one of these names, so a renamed column fails at the first call
      // instead of being read silently as missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupId");
      final int _cursorIndexOfProductGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupName");
      final int _cursorIndexOfBrandid = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfLokiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lokiIndex");
      // getCount() presizes the list to the number of rows. For an empty result the loop never
      // runs and an empty list, not null, is returned.
      final List<CatalogueProduct> _result = new ArrayList<CatalogueProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CatalogueProduct _item;
        _item = new CatalogueProduct();
        final Long _tmpId;
        // Numeric columns are checked with isNull first because getLong returns 0 for an SQL NULL,
        // which would turn a missing id into a real-looking 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpProductCode;
        // Text columns need no check, because getString already returns null for a NULL cell.
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        _item.setProductCode(_tmpProductCode);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final Integer _tmpProductGroupId;
        if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
          _tmpProductGroupId = null;
        } else {
          // productGroupId and brandId are read with getInt to match their Integer setters, while
          // id and lokiIndex use getLong.
          _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
        }
        _item.setProductGroupId(_tmpProductGroupId);
        final String _tmpProductGroupName;
        _tmpProductGroupName = _cursor.getString(_cursorIndexOfProductGroupName);
        _item.setProductGroupName(_tmpProductGroupName);
        final Integer _tmpBrandid;
        if (_cursor.isNull(_cursorIndexOfBrandid)) {
          _tmpBrandid = null;
        } else {
          _tmpBrandid = _cursor.getInt(_cursorIndexOfBrandid);
        }
        _item.setBrandid(_tmpBrandid);
        final String _tmpBrandName;
        _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        _item.setBrandName(_tmpBrandName);
        final String _tmpIsActive;
        // Read as a string, matching the bindString used when the row was written.
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        _item.setIsActive(_tmpIsActive);
        final Double _tmpPrice;
        // A NULL price becomes null rather than 0.0, so callers can tell a missing price from a
        // zero price.
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        _item.setImagePath(_tmpImagePath);
        final Long _tmpLokiIndex;
        if (_cursor.isNull(_cursorIndexOfLokiIndex)) {
          _tmpLokiIndex = null;
        } else {
          _tmpLokiIndex = _cursor.getLong(_cursorIndexOfLokiIndex);
        }
        _item.setLokiIndex(_tmpLokiIndex);
        // Rows are appended in cursor order, so the list keeps the order set by the ORDER BY
        // clause.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even if mapping a row throws; release() on the statement follows in the
      // same finally block.
      _cursor.close();
      _statement.release();
    }
  }

  // Same search as getAllProductNameAsc, but with names in reverse order. The bindings and row
  // mapping match the other search methods line for line, so a change to the entity's columns has
  // to be made in all eight of them.
  @Override
  public List<CatalogueProduct> getAllProductNameDesc(String filterItem) {
    // Only the closing ORDER BY ... desc differs. In SQLite NULL sorts below any value, so
    // products with a NULL productName come last here and first in the ascending variant.
    final String _sql = "select * from CatalogueProduct cp where (cp.productName like '%' || ? || '%' or cp.productCode like '%' || ? || '%' or exists (select * from CatalogueProductAttribute cpa where cpa.productCode = cp.productCode and cpa.attributeValue like '%' || ? || '%')) order by cp.productName desc";
    // Pooled statement with three slots, one for each occurrence of filterItem in the text above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (filterItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterItem);
    }
    _argIndex = 2;
    if (filterItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterItem);
    }
    _argIndex = 3;
    if (filterItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterItem);
    }
    // Checked after binding and before any database access, the same as in the other read methods.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupId");
      final int _cursorIndexOfProductGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupName");
      final int _cursorIndexOfBrandid = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfLokiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lokiIndex");
      // Products with equal names come out in whatever order SQLite produces, because no
      // tie-breaking column is given.
      final List<CatalogueProduct> _result = new ArrayList<CatalogueProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CatalogueProduct _item;
        _item = new CatalogueProduct();
        final Long _tmpId;
        // Returns null for a NULL id instead of the 0 that getLong would give.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        _item.setProductCode(_tmpProductCode);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final Integer _tmpProductGroupId;
        if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
          _tmpProductGroupId = null;
        } else {
          _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
        }
        _item.setProductGroupId(_tmpProductGroupId);
        final String _tmpProductGroupName;
        _tmpProductGroupName = _cursor.getString(_cursorIndexOfProductGroupName);
        _item.setProductGroupName(_tmpProductGroupName);
        final Integer _tmpBrandid;
        if (_cursor.isNull(_cursorIndexOfBrandid)) {
          _tmpBrandid = null;
        } else {
          _tmpBrandid = _cursor.getInt(_cursorIndexOfBrandid);
        }
        _item.setBrandid(_tmpBrandid);
        final String _tmpBrandName;
        _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        _item.setBrandName(_tmpBrandName);
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        _item.setIsActive(_tmpIsActive);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        _item.setImagePath(_tmpImagePath);
        final Long _tmpLokiIndex;
        if (_cursor.isNull(_cursorIndexOfLokiIndex)) {
          _tmpLokiIndex = null;
        } else {
          _tmpLokiIndex = _cursor.getLong(_cursorIndexOfLokiIndex);
        }
        _item.setLokiIndex(_tmpLokiIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both calls are in the finally block, so the pooled statement goes back to the pool even
      // when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same text search as the name-sorted methods, ordered by price from low to high.
  @Override
  public List<CatalogueProduct> getAllPriceAsc(String filterItem) {
    // SQLite puts NULL before any number in ascending order. Prices 5.0, NULL and 2.5 come back as
    // NULL, 2.5, 5.0.
    final String _sql = "select * from CatalogueProduct cp where (cp.productName like '%' || ? || '%' or cp.productCode like '%' || ? || '%' or exists (select * from CatalogueProductAttribute cpa where cpa.productCode = cp.productCode and cpa.attributeValue like '%' || ? || '%')) order by cp.price asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (filterItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterItem);
    }
    _argIndex = 2;
    if (filterItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterItem);
    }
    _argIndex = 3;
    if (filterItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterItem);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the bound query and returns a cursor over the matching rows; no transaction is opened
    // for a read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupId");
      final int _cursorIndexOfProductGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupName");
      final int _cursorIndexOfBrandid = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfLokiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lokiIndex");
      // A search that matches nothing returns an empty list.
      final List<CatalogueProduct> _result = new ArrayList<CatalogueProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CatalogueProduct _item;
        _item = new CatalogueProduct();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        _item.setProductCode(_tmpProductCode);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final Integer _tmpProductGroupId;
        if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
          _tmpProductGroupId = null;
        } else {
          _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
        }
        _item.setProductGroupId(_tmpProductGroupId);
        final String _tmpProductGroupName;
        _tmpProductGroupName = _cursor.getString(_cursorIndexOfProductGroupName);
        _item.setProductGroupName(_tmpProductGroupName);
        final Integer _tmpBrandid;
        if (_cursor.isNull(_cursorIndexOfBrandid)) {
          _tmpBrandid = null;
        } else {
          _tmpBrandid = _cursor.getInt(_cursorIndexOfBrandid);
        }
        _item.setBrandid(_tmpBrandid);
        final String _tmpBrandName;
        _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        _item.setBrandName(_tmpBrandName);
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        _item.setIsActive(_tmpIsActive);
        final Double _tmpPrice;
        // The check keeps unpriced products, which this ordering puts first, as null instead of
        // 0.0.
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        _item.setImagePath(_tmpImagePath);
        final Long _tmpLokiIndex;
        if (_cursor.isNull(_cursorIndexOfLokiIndex)) {
          _tmpLokiIndex = null;
        } else {
          _tmpLokiIndex = _cursor.getLong(_cursorIndexOfLokiIndex);
        }
        _item.setLokiIndex(_tmpLokiIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same text search, ordered by price from high to low.
  @Override
  public List<CatalogueProduct> getAllPriceDesc(String filterItem) {
    // Descending order puts NULL prices last: 5.0, NULL and 2.5 come back as 5.0, 2.5, NULL.
    final String _sql = "select * from CatalogueProduct cp where (cp.productName like '%' || ? || '%' or cp.productCode like '%' || ? || '%' or exists (select * from CatalogueProductAttribute cpa where cpa.productCode = cp.productCode and cpa.attributeValue like '%' || ? || '%')) order by cp.price desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (filterItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterItem);
    }
    _argIndex = 2;
    if (filterItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterItem);
    }
    _argIndex = 3;
    if (filterItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterItem);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query with no copy and no cancellation signal, like the other search methods.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupId");
      final int _cursorIndexOfProductGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupName");
      final int _cursorIndexOfBrandid = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfLokiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lokiIndex");
      // Sized from the row count before the loop, so the list doesn't grow while rows are added.
      final List<CatalogueProduct> _result = new ArrayList<CatalogueProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CatalogueProduct _item;
        _item = new CatalogueProduct();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        _item.setProductCode(_tmpProductCode);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final Integer _tmpProductGroupId;
        if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
          _tmpProductGroupId = null;
        } else {
          _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
        }
        _item.setProductGroupId(_tmpProductGroupId);
        final String _tmpProductGroupName;
        _tmpProductGroupName = _cursor.getString(_cursorIndexOfProductGroupName);
        _item.setProductGroupName(_tmpProductGroupName);
        final Integer _tmpBrandid;
        if (_cursor.isNull(_cursorIndexOfBrandid)) {
          _tmpBrandid = null;
        } else {
          _tmpBrandid = _cursor.getInt(_cursorIndexOfBrandid);
        }
        _item.setBrandid(_tmpBrandid);
        final String _tmpBrandName;
        _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        _item.setBrandName(_tmpBrandName);
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        _item.setIsActive(_tmpIsActive);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          // getDouble is reached only for non-NULL cells, so 0.0 in the result means a stored
          // zero.
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        _item.setImagePath(_tmpImagePath);
        final Long _tmpLokiIndex;
        if (_cursor.isNull(_cursorIndexOfLokiIndex)) {
          _tmpLokiIndex = null;
        } else {
          _tmpLokiIndex = _cursor.getLong(_cursorIndexOfLokiIndex);
        }
        _item.setLokiIndex(_tmpLokiIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in the finally block so the cursor is freed even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Adds a second condition to the text search: the product needs at least one
  // CatalogueProductAttribute row whose attributeKey is in hasAttributeKeys and whose
  // attributeValue is in hasAttributeValue. Both lists are tested against the same attribute row
  // but are not paired, so keys [color, size] with values [red, L] also accept a row (size, red).
  @Override
  public List<CatalogueProduct> getAllFilteredProductNameAsc(String filterItem, List<String> hasAttributeKeys,
      List<String> hasAttributeValue) {
    // The SQL is put together at call time because the number of IN placeholders depends on the
    // list sizes; every value still goes in as a bound parameter, never into the SQL text.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from CatalogueProduct cp where (cp.productName like '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' or cp.productCode like '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' or exists (select * from CatalogueProductAttribute cpa where cpa.productCode = cp.productCode and cpa.attributeValue like '%' || ");
    _stringBuilder.append("?");
    // This parenthesis closes the OR group, so the AND that follows applies to all three text
    // tests together; without it AND would bind tighter than OR and attach only to the
    // attribute-value test.
    _stringBuilder.append(" || '%'))");
    _stringBuilder.append(" ");
    _stringBuilder.append(" and (exists (select * from CatalogueProductAttribute cpa where cp.productCode = cpa.productCode and cpa.attributeKey in (");
    // The key list's size fixes how many ? are written. Calling size() on a null list throws
    // NullPointerException, and the list must not change between here and the binding loop, or the
    // placeholders and bindings would no longer line up.
    final int _inputSize = hasAttributeKeys.size();
    // Writes n question marks separated by commas, so n = 3 gives ?,?,?. With an empty list n is 0
    // and the clause becomes in (), which SQLite treats as false, so an empty key or value list
    // returns no products.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and cpa.attributeValue in (");
    final int _inputSize_1 = hasAttributeValue.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")))");
    _stringBuilder.append(" order by cp.productName asc");
    final String _sql = _stringBuilder.toString();
    // Worked count: 2 keys and 3 values give 3 + 2 + 3 = 8 parameters. The three search slots come
    // first because their ? appear first in the text.
    final int _argCount = 3 + _inputSize + _inputSize_1;
    // Acquired only after the text is complete, since the pool entry is matched to the final SQL
    // and argument count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (filterItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterItem);
    }
    _argIndex = 2;
    if (filterItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterItem);
    }
    _argIndex = 3;
    if (filterItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterItem);
    }
    // Keys take indexes 4 up to 3 plus the key count, in list order; with 2 keys they land on 4
    // and 5.
    _argIndex = 4;
    for (String _item : hasAttributeKeys) {
      // A null entry is bound as SQL NULL. An IN test against NULL is never true, so that entry
      // matches no attribute.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Set to 4 plus the key count, which is where the key loop stopped. With 2 keys the values
    // start at 6, and 3 values fill 6, 7 and 8.
    _argIndex = 4 + _inputSize;
    for (String _item_1 : hasAttributeValue) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // Checked only after every parameter is bound and just before the database is touched.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupId");
      final int _cursorIndexOfProductGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupName");
      final int _cursorIndexOfBrandid = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfLokiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lokiIndex");
      // One entry per matching product, because EXISTS doesn't multiply rows when several
      // attribute rows match.
      final List<CatalogueProduct> _result = new ArrayList<CatalogueProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Named _item_2 because _item and _item_1 are already taken by the two binding loops in
        // this method.
        final CatalogueProduct _item_2;
        _item_2 = new CatalogueProduct();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item_2.setId(_tmpId);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        _item_2.setProductCode(_tmpProductCode);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item_2.setProductName(_tmpProductName);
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
        final Integer _tmpBrandid;
        if (_cursor.isNull(_cursorIndexOfBrandid)) {
          _tmpBrandid = null;
        } else {
          _tmpBrandid = _cursor.getInt(_cursorIndexOfBrandid);
        }
        _item_2.setBrandid(_tmpBrandid);
        final String _tmpBrandName;
        _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        _item_2.setBrandName(_tmpBrandName);
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        _item_2.setIsActive(_tmpIsActive);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _item_2.setPrice(_tmpPrice);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        _item_2.setImagePath(_tmpImagePath);
        final Long _tmpLokiIndex;
        if (_cursor.isNull(_cursorIndexOfLokiIndex)) {
          _tmpLokiIndex = null;
        } else {
          _tmpLokiIndex = _cursor.getLong(_cursorIndexOfLokiIndex);
        }
        _item_2.setLokiIndex(_tmpLokiIndex);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter as getAllFilteredProductNameAsc, but with product names in reverse order.
  @Override
  public List<CatalogueProduct> getAllFilteredProductNameDesc(String filterItem,
      List<String> hasAttributeKeys, List<String> hasAttributeValue) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from CatalogueProduct cp where (cp.productName like '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' or cp.productCode like '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' or exists (select * from CatalogueProductAttribute cpa where cpa.productCode = cp.productCode and cpa.attributeValue like '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%'))");
    // The text-search group is closed just before this AND, so here too the attribute condition
    // applies to all three text tests together.
    _stringBuilder.append(" and (exists (select * from CatalogueProductAttribute cpa where cp.productCode = cpa.productCode and cpa.attributeKey in (");
    final int _inputSize = hasAttributeKeys.size();
    // An empty key list turns into in (), which is always false, so the result is empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and cpa.attributeValue in (");
    final int _inputSize_1 = hasAttributeValue.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")))");
    _stringBuilder.append(" order by cp.productName desc");
    final String _sql = _stringBuilder.toString();
    // Three search slots plus one per key and one per value; 1 key and 1 value give 5.
    final int _argCount = 3 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (filterItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterItem);
    }
    _argIndex = 2;
    if (filterItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterItem);
    }
    _argIndex = 3;
    if (filterItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterItem);
    }
    // Keys are bound in list order right after the three search slots.
    _argIndex = 4;
    for (String _item : hasAttributeKeys) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The value slots begin just after the last key slot.
    _argIndex = 4 + _inputSize;
    for (String _item_1 : hasAttributeValue) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // Executes the statement built from the list sizes above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupId");
      final int _cursorIndexOfProductGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupName");
      final int _cursorIndexOfBrandid = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfLokiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lokiIndex");
      // Presized to the number of rows in the cursor.
      final List<CatalogueProduct> _result = new ArrayList<CatalogueProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CatalogueProduct _item_2;
        _item_2 = new CatalogueProduct();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item_2.setId(_tmpId);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        _item_2.setProductCode(_tmpProductCode);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item_2.setProductName(_tmpProductName);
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
        final Integer _tmpBrandid;
        if (_cursor.isNull(_cursorIndexOfBrandid)) {
          _tmpBrandid = null;
        } else {
          _tmpBrandid = _cursor.getInt(_cursorIndexOfBrandid);
        }
        _item_2.setBrandid(_tmpBrandid);
        final String _tmpBrandName;
        _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        _item_2.setBrandName(_tmpBrandName);
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        _item_2.setIsActive(_tmpIsActive);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _item_2.setPrice(_tmpPrice);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        _item_2.setImagePath(_tmpImagePath);
        final Long _tmpLokiIndex;
        if (_cursor.isNull(_cursorIndexOfLokiIndex)) {
          _tmpLokiIndex = null;
        } else {
          _tmpLokiIndex = _cursor.getLong(_cursorIndexOfLokiIndex);
        }
        _item_2.setLokiIndex(_tmpLokiIndex);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      // Hands the query object back to Room's pool; it must not be used after this.
      _statement.release();
    }
  }

  // Same attribute filter, ordered by price from low to high.
  @Override
  public List<CatalogueProduct> getAllFilteredPriceAsc(String filterItem,
      List<String> hasAttributeKeys, List<String> hasAttributeValue) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from CatalogueProduct cp where (cp.productName like '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' or cp.productCode like '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' or exists (select * from CatalogueProductAttribute cpa where cpa.productCode = cp.productCode and cpa.attributeValue like '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%'))");
    _stringBuilder.append(" ");
    _stringBuilder.append(" and (exists (select * from CatalogueProductAttribute cpa where cp.productCode = cpa.productCode and cpa.attributeKey in (");
    final int _inputSize = hasAttributeKeys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and cpa.attributeValue in (");
    final int _inputSize_1 = hasAttributeValue.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")))");
    // Unpriced products come first, since SQLite puts NULL before any number in ascending order.
    _stringBuilder.append(" order by cp.price asc");
    final String _sql = _stringBuilder.toString();
    // For example 0 keys and 2 values give 5 parameters, but the empty key list alone already
    // makes the result empty.
    final int _argCount = 3 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (filterItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterItem);
    }
    _argIndex = 2;
    if (filterItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterItem);
    }
    _argIndex = 3;
    if (filterItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterItem);
    }
    // With 3 keys the key slots are 4, 5 and 6.
    _argIndex = 4;
    for (String _item : hasAttributeKeys) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // With 3 keys the first value slot is 7.
    _argIndex = 4 + _inputSize;
    for (String _item_1 : hasAttributeValue) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupId");
      final int _cursorIndexOfProductGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupName");
      final int _cursorIndexOfBrandid = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfLokiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lokiIndex");
      // A result with no matching rows gives an empty list.
      final List<CatalogueProduct> _result = new ArrayList<CatalogueProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CatalogueProduct _item_2;
        _item_2 = new CatalogueProduct();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item_2.setId(_tmpId);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        _item_2.setProductCode(_tmpProductCode);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item_2.setProductName(_tmpProductName);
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
        final Integer _tmpBrandid;
        if (_cursor.isNull(_cursorIndexOfBrandid)) {
          _tmpBrandid = null;
        } else {
          _tmpBrandid = _cursor.getInt(_cursorIndexOfBrandid);
        }
        _item_2.setBrandid(_tmpBrandid);
        final String _tmpBrandName;
        _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        _item_2.setBrandName(_tmpBrandName);
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        _item_2.setIsActive(_tmpIsActive);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _item_2.setPrice(_tmpPrice);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        _item_2.setImagePath(_tmpImagePath);
        final Long _tmpLokiIndex;
        if (_cursor.isNull(_cursorIndexOfLokiIndex)) {
          _tmpLokiIndex = null;
        } else {
          _tmpLokiIndex = _cursor.getLong(_cursorIndexOfLokiIndex);
        }
        _item_2.setLokiIndex(_tmpLokiIndex);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same attribute filter, ordered by price from high to low.
  @Override
  public List<CatalogueProduct> getAllFilteredPriceDesc(String filterItem,
      List<String> hasAttributeKeys, List<String> hasAttributeValue) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from CatalogueProduct cp where (cp.productName like '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' or cp.productCode like '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' or exists (select * from CatalogueProductAttribute cpa where cpa.productCode = cp.productCode and cpa.attributeValue like '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%'))");
    _stringBuilder.append(" ");
    _stringBuilder.append(" and (exists (select * from CatalogueProductAttribute cpa where cp.productCode = cpa.productCode and cpa.attributeKey in (");
    final int _inputSize = hasAttributeKeys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and cpa.attributeValue in (");
    final int _inputSize_1 = hasAttributeValue.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")))");
    // Unpriced products come last in this descending order.
    _stringBuilder.append(" order by cp.price desc");
    final String _sql = _stringBuilder.toString();
    // Counted from the same list sizes that set the number of placeholders, so the two always
    // agree.
    final int _argCount = 3 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (filterItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterItem);
    }
    _argIndex = 2;
    if (filterItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterItem);
    }
    _argIndex = 3;
    if (filterItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterItem);
    }
    // Each key takes the next free slot after the three search slots.
    _argIndex = 4;
    for (String _item : hasAttributeKeys) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Values follow directly after the keys.
    _argIndex = 4 + _inputSize;
    for (String _item_1 : hasAttributeValue) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // Runs the filtered query with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupId");
      final int _cursorIndexOfProductGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupName");
      final int _cursorIndexOfBrandid = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfLokiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lokiIndex");
      final List<CatalogueProduct> _result = new ArrayList<CatalogueProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CatalogueProduct _item_2;
        _item_2 = new CatalogueProduct();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item_2.setId(_tmpId);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        _item_2.setProductCode(_tmpProductCode);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item_2.setProductName(_tmpProductName);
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
        final Integer _tmpBrandid;
        if (_cursor.isNull(_cursorIndexOfBrandid)) {
          _tmpBrandid = null;
        } else {
          _tmpBrandid = _cursor.getInt(_cursorIndexOfBrandid);
        }
        _item_2.setBrandid(_tmpBrandid);
        final String _tmpBrandName;
        _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        _item_2.setBrandName(_tmpBrandName);
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        _item_2.setIsActive(_tmpIsActive);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _item_2.setPrice(_tmpPrice);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        _item_2.setImagePath(_tmpImagePath);
        final Long _tmpLokiIndex;
        if (_cursor.isNull(_cursorIndexOfLokiIndex)) {
          _tmpLokiIndex = null;
        } else {
          _tmpLokiIndex = _cursor.getLong(_cursorIndexOfLokiIndex);
        }
        _item_2.setLokiIndex(_tmpLokiIndex);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a query the caller built and bound; its text and parameters are not checked here. Rows
  // are mapped by column name, so the query may select any subset of the CatalogueProduct columns,
  // and the result order is whatever that query sets.
  @Override
  public List<CatalogueProduct> getAllByRawQuery(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query's own arguments are bound by DBUtil.query; nothing is bound in this method.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    // Only the cursor is closed here. The query object belongs to the caller and, unlike the
    // pooled statements in the search methods, is not released.
    try {
      final List<CatalogueProduct> _result = new ArrayList<CatalogueProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CatalogueProduct _item;
        // The helper looks up the column indexes again for each row, because it gets only the
        // cursor.
        _item = convertCursorToCatalogueProduct(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads only the current row; moving the cursor is left to the caller. getColumnIndex returns -1
  // for a column that is not in the result, and then that setter is skipped and the field keeps
  // whatever new CatalogueProduct() gave it. For example, a query selecting only productCode and
  // price leaves id, productName and the rest untouched.
  private CatalogueProduct convertCursorToCatalogueProduct(Cursor _cursor) {
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfProductCode = _cursor.getColumnIndex("productCode");
    final int _cursorIndexOfProductName = _cursor.getColumnIndex("productName");
    final int _cursorIndexOfProductGroupId = _cursor.getColumnIndex("productGroupId");
    final int _cursorIndexOfProductGroupName = _cursor.getColumnIndex("productGroupName");
    final int _cursorIndexOfBrandid = _cursor.getColumnIndex("brandId");
    final int _cursorIndexOfBrandName = _cursor.getColumnIndex("brandName");
    final int _cursorIndexOfIsActive = _cursor.getColumnIndex("isActive");
    final int _cursorIndexOfPrice = _cursor.getColumnIndex("price");
    final int _cursorIndexOfImagePath = _cursor.getColumnIndex("imagePath");
    final int _cursorIndexOfLokiIndex = _cursor.getColumnIndex("lokiIndex");
    // A fresh object for each row, so rows never share state.
    final CatalogueProduct _item = new CatalogueProduct();
    // The id is read only when the query returned the column; within that, a NULL cell still
    // becomes null rather than 0.
    if (_cursorIndexOfId != -1) {
      final Long _tmpId;
      if (_cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = _cursor.getLong(_cursorIndexOfId);
      }
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfProductCode != -1) {
      final String _tmpProductCode;
      _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
      _item.setProductCode(_tmpProductCode);
    }
    if (_cursorIndexOfProductName != -1) {
      final String _tmpProductName;
      _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
      _item.setProductName(_tmpProductName);
    }
    // Same two steps for a numeric field: skip if the column is absent, use null if the cell is
    // NULL.
    if (_cursorIndexOfProductGroupId != -1) {
      final Integer _tmpProductGroupId;
      if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
        _tmpProductGroupId = null;
      } else {
        _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
      }
      _item.setProductGroupId(_tmpProductGroupId);
    }
    if (_cursorIndexOfProductGroupName != -1) {
      final String _tmpProductGroupName;
      _tmpProductGroupName = _cursor.getString(_cursorIndexOfProductGroupName);
      _item.setProductGroupName(_tmpProductGroupName);
    }
    if (_cursorIndexOfBrandid != -1) {
      final Integer _tmpBrandid;
      if (_cursor.isNull(_cursorIndexOfBrandid)) {
        _tmpBrandid = null;
      } else {
        _tmpBrandid = _cursor.getInt(_cursorIndexOfBrandid);
      }
      _item.setBrandid(_tmpBrandid);
    }
    if (_cursorIndexOfBrandName != -1) {
      final String _tmpBrandName;
      _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
      _item.setBrandName(_tmpBrandName);
    }
    // isActive stays a string on this path too, matching how it is written.
    if (_cursorIndexOfIsActive != -1) {
      final String _tmpIsActive;
      _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
      _item.setIsActive(_tmpIsActive);
    }
    // A present but NULL price becomes null; an absent price column leaves the field as the
    // constructor set it.
    if (_cursorIndexOfPrice != -1) {
      final Double _tmpPrice;
      if (_cursor.isNull(_cursorIndexOfPrice)) {
        _tmpPrice = null;
      } else {
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
      }
      _item.setPrice(_tmpPrice);
    }
    if (_cursorIndexOfImagePath != -1) {
      final String _tmpImagePath;
      _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
      _item.setImagePath(_tmpImagePath);
    }
    // The last of the eleven mapped columns. Any column the query returns that is not in this list
    // is ignored.
    if (_cursorIndexOfLokiIndex != -1) {
      final Long _tmpLokiIndex;
      if (_cursor.isNull(_cursorIndexOfLokiIndex)) {
        _tmpLokiIndex = null;
      } else {
        _tmpLokiIndex = _cursor.getLong(_cursorIndexOfLokiIndex);
      }
      _item.setLokiIndex(_tmpLokiIndex);
    }
    // Returns the object even if none of the eleven columns was present, in which case it is just
    // a newly constructed CatalogueProduct.
    return _item;
  }
}
