/*
 * Maps SalesOrder objects to and from rows of the SalesOrder table with Room, covering single and
 * batch insert-or-replace, delete and update by `id`, clearing the table, renaming an order number
 * by mobTempId, and two reads. The constructor builds one prepared-statement helper per write, all
 * bound to the same RoomDatabase, and each public write method runs its helper inside its own
 * transaction. The four list-valued properties are stored as strings, written through the
 * converters' static serialize calls and read back through the converter instances held in fields.
 * Column order in the INSERT and UPDATE texts must match the bind indices, while the readers look
 * columns up by name.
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

import app.json.SalesOrderItem2HighOrderConverter;
import app.json.SalesOrderItemDiscountConverter;
import app.json.SalesOrderItemConverter;
import app.json.SalesOrderItemTaxConverter;

import com.elsavex.advoticssalesforce.models.SalesOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed implementation of SalesOrderDao. Every write wraps its statement in try/finally so
 * that __db.endTransaction() runs even when the statement throws, while __db.setTransactionSuccessful() runs only after the statement
 * has completed without an exception.
 */
public final class SalesOrderDao_Impl implements SalesOrderDao {
  /**
   * Database shared by every adapter and query here; each write method uses it to open and close
   * its transaction, and each read uses it to run its query.
   */
  private final RoomDatabase __db;

  /**
   * Writes one SalesOrder or a list of them with INSERT OR REPLACE, so a row that collides on a
   * uniqueness constraint is replaced rather than causing an error.
   */
  private final EntityInsertionAdapter<SalesOrder> __insertionAdapterOfSalesOrder;

  /**
   * Deletes rows whose `id` equals the entity's sales order id; only that id is bound.
   */
  private final EntityDeletionOrUpdateAdapter<SalesOrder> __deletionAdapterOfSalesOrder;

  /**
   * Rewrites all 26 columns of the row whose `id` matches, using UPDATE OR ABORT.
   */
  private final EntityDeletionOrUpdateAdapter<SalesOrder> __updateAdapterOfSalesOrder;

  /**
   * Reusable statement that removes every row of the table with no WHERE clause.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCache;

  /**
   * Reusable statement that sets order_no on the rows whose mobTempId matches a LIKE pattern.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSalesOrder;

  /**
   * Converter instances are used only on the read side through deserialize; the write side calls
   * each converter's static serialize instead.
   */
  private final SalesOrderItemConverter __roomConverterListSalesOrderItemModel = new SalesOrderItemConverter();

  /**
   * Reads the `sales_order_item` column back into the 2HighOrder model list.
   */
  private final SalesOrderItem2HighOrderConverter __roomConverterListSalesOrder2HighOrderModel = new SalesOrderItem2HighOrderConverter();

  /**
   * Reads the `total_discount` column back into the discount list.
   */
  private final SalesOrderItemDiscountConverter __roomConverterListSalesOrderItemDiscountModel = new SalesOrderItemDiscountConverter();

  /**
   * Reads the `tax` column back into the tax list.
   */
  private final SalesOrderItemTaxConverter __roomConverterListSalesOrderItemTaxModel = new SalesOrderItemTaxConverter();

  /**
   * Builds every adapter and shared statement up front against the given database; each one holds
   * only its SQL text and binding logic until a public method uses it.
   */
  public SalesOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSalesOrder = new EntityInsertionAdapter<SalesOrder>(__db) {
      @Override
      public String createQuery() {
        // The 26 placeholders are filled by bind below in this exact column order, so adding,
        // removing or reordering a column here means renumbering every later bind index; for
        // example index 11 is `sales_order_item_old` and index 22 is `mobTempId`.
        return "INSERT OR REPLACE INTO `SalesOrder` (`id`,`order_no`,`visit_id`,`customer_id`,`customer_name`,`fulfiller_id`,`fulfiller_name`,`order_status_code`,`order_status_name`,`completion_date`,`sales_order_item_old`,`order_item_id`,`client_id`,`first_total_price`,`tax_amount`,`accumulated_discount_amount`,`net_total_price`,`mode`,`sales_order_item`,`total_discount`,`tax`,`mobTempId`,`fulfilledCartonQuantity`,`fulfilledUnitQuantity`,`tempCreationTime`,`offlineAnnotation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesOrder value) {
        // Each boxed value is checked before binding because unboxing a null Integer or Double for
        // bindLong or bindDouble would throw a NullPointerException; a null is stored as SQL NULL
        // instead.
        if (value.getSalesOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSalesOrderId());
        }
        if (value.getOrderNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderNo());
        }
        if (value.getVisitId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getVisitId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCustomerId());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerName());
        }
        if (value.getFulfillerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFulfillerId());
        }
        if (value.getFulfillerName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFulfillerName());
        }
        if (value.getOrderStatusCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrderStatusCode());
        }
        if (value.getOrderStatusName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrderStatusName());
        }
        if (value.getCompletionDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompletionDate());
        }
        // The order item list is first turned into one string; a null result from the converter is
        // stored as NULL, not as text.
        final String _tmp = SalesOrderItemConverter.serialize(value.getSalesOrderItemList());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        if (value.getOrderItemId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOrderItemId());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getClientId());
        }
        if (value.getFirstTotalPrice() == null) {
          stmt.bindNull(14);
        } else {
          // Price and amount fields are Doubles bound as REAL values; a null Double becomes NULL
          // rather than 0.
          stmt.bindDouble(14, value.getFirstTotalPrice());
        }
        if (value.getTaxAmount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getTaxAmount());
        }
        if (value.getAccumulatedDiscountAmount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getAccumulatedDiscountAmount());
        }
        if (value.getNetTotalPrice() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getNetTotalPrice());
        }
        if (value.getMode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMode());
        }
        // Index 19, column `sales_order_item`, holds the 2HighOrder model list, while
        // getSalesOrderItemList goes to `sales_order_item_old` at index 11; both readers map the
        // two columns back the same way.
        final String _tmp_1 = SalesOrderItem2HighOrderConverter.serialize(value.getSalesOrderItem2HighOrderModels());
        if (_tmp_1 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_1);
        }
        // Discount and tax lists follow the same rule: serialize, then bind NULL when the string
        // is null.
        final String _tmp_2 = SalesOrderItemDiscountConverter.serialize(value.getTotalDiscountList());
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_2);
        }
        final String _tmp_3 = SalesOrderItemTaxConverter.serialize(value.getTaxList());
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_3);
        }
        if (value.getMobTempId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMobTempId());
        }
        if (value.getFulfilledCartonQuantity() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getFulfilledCartonQuantity());
        }
        if (value.getFulfilledUnitQuantity() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getFulfilledUnitQuantity());
        }
        if (value.getTempCreationTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTempCreationTime());
        }
        if (value.getOfflineAnnotation() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getOfflineAnnotation());
        }
      }
    };
    // Only the id is bound, so any other field of the passed entity is ignored; a null id binds
    // NULL, and `id = NULL` matches no row in SQL, so nothing is deleted.
    this.__deletionAdapterOfSalesOrder = new EntityDeletionOrUpdateAdapter<SalesOrder>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SalesOrder` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesOrder value) {
        if (value.getSalesOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSalesOrderId());
        }
      }
    };
    this.__updateAdapterOfSalesOrder = new EntityDeletionOrUpdateAdapter<SalesOrder>(__db) {
      @Override
      public String createQuery() {
        // There are 27 placeholders: 26 for SET in the same order as the insert, plus the WHERE
        // key as the 27th.
        return "UPDATE OR ABORT `SalesOrder` SET `id` = ?,`order_no` = ?,`visit_id` = ?,`customer_id` = ?,`customer_name` = ?,`fulfiller_id` = ?,`fulfiller_name` = ?,`order_status_code` = ?,`order_status_name` = ?,`completion_date` = ?,`sales_order_item_old` = ?,`order_item_id` = ?,`client_id` = ?,`first_total_price` = ?,`tax_amount` = ?,`accumulated_discount_amount` = ?,`net_total_price` = ?,`mode` = ?,`sales_order_item` = ?,`total_discount` = ?,`tax` = ?,`mobTempId` = ?,`fulfilledCartonQuantity` = ?,`fulfilledUnitQuantity` = ?,`tempCreationTime` = ?,`offlineAnnotation` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesOrder value) {
        // Indices 1 to 26 are bound exactly as in the insertion adapter; any change to one bind
        // method has to be copied into the other.
        if (value.getSalesOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSalesOrderId());
        }
        if (value.getOrderNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderNo());
        }
        if (value.getVisitId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getVisitId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCustomerId());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerName());
        }
        if (value.getFulfillerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFulfillerId());
        }
        if (value.getFulfillerName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFulfillerName());
        }
        if (value.getOrderStatusCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrderStatusCode());
        }
        if (value.getOrderStatusName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrderStatusName());
        }
        if (value.getCompletionDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompletionDate());
        }
        final String _tmp = SalesOrderItemConverter.serialize(value.getSalesOrderItemList());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        if (value.getOrderItemId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOrderItemId());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getClientId());
        }
        if (value.getFirstTotalPrice() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getFirstTotalPrice());
        }
        if (value.getTaxAmount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getTaxAmount());
        }
        if (value.getAccumulatedDiscountAmount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getAccumulatedDiscountAmount());
        }
        if (value.getNetTotalPrice() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getNetTotalPrice());
        }
        if (value.getMode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMode());
        }
        final String _tmp_1 = SalesOrderItem2HighOrderConverter.serialize(value.getSalesOrderItem2HighOrderModels());
        if (_tmp_1 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_1);
        }
        final String _tmp_2 = SalesOrderItemDiscountConverter.serialize(value.getTotalDiscountList());
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_2);
        }
        final String _tmp_3 = SalesOrderItemTaxConverter.serialize(value.getTaxList());
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_3);
        }
        if (value.getMobTempId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMobTempId());
        }
        if (value.getFulfilledCartonQuantity() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getFulfilledCartonQuantity());
        }
        if (value.getFulfilledUnitQuantity() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getFulfilledUnitQuantity());
        }
        if (value.getTempCreationTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTempCreationTime());
        }
        if (value.getOfflineAnnotation() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getOfflineAnnotation());
        }
        // Parameter 27 is the same id as parameter 1, so the update finds the row by id and writes
        // the id back unchanged; a null id matches no row and the update changes nothing.
        if (value.getSalesOrderId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getSalesOrderId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so `salesorder` names the same table as
        // `SalesOrder` in the adapters.
        final String _query = "DELETE FROM salesorder";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSalesOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new order_no and parameter 2 is the LIKE pattern; with LIKE, any `%`
        // or `_` in the pattern acts as a wildcard, and for ASCII text the match ignores case by
        // default.
        final String _query = "UPDATE salesorder SET order_no = ? WHERE mobTempId LIKE ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one order inside a transaction of its own.
   */
  @Override
  public void insert(SalesOrder salesOrder) {
    // Room guard that rejects this blocking call while a suspending transaction is open on the
    // database; every public method here runs it before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSalesOrder.insert(salesOrder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows go through the same try block, so __db.setTransactionSuccessful() is reached only when every insert has
   * completed. The first failing row skips it for the whole list.
   */
  @Override
  public void insertAll(List<SalesOrder> salesOrderList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSalesOrder.insert(salesOrderList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by id in a transaction; the affected-row count returned by handle is discarded, so
   * deleting a missing row is silent.
   */
  @Override
  public void delete(SalesOrder salesOrder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSalesOrder.handle(salesOrder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * When no row has the entity's id, no row changes and no error is raised; the updated-row count
   * is dropped as well.
   */
  @Override
  public void update(SalesOrder salesOrder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSalesOrder.handle(salesOrder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired before the try block and released after __db.endTransaction() in finally,
   * so it is returned even when executing it throws.
   */
  @Override
  public void deleteAllCache() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCache.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCache.release(_stmt);
    }
  }

  /**
   * The argument order (mobTempId, orderNo) is the reverse of the binding order, because the SQL
   * puts the SET value first; swapping the two binds would write the temp id into order_no.
   */
  @Override
  public void updateSalesOrder(String mobTempId, String orderNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSalesOrder.acquire();
    // Binding happens before the transaction starts; a null mobTempId binds NULL, and `LIKE NULL`
    // is never true, so no row is updated.
    if (orderNo == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, orderNo);
    }
    if (mobTempId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, mobTempId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after __db.endTransaction(), so the statement is not handed out again while this call is
      // still using it.
      __preparedStmtOfUpdateSalesOrder.release(_stmt);
    }
  }

  /**
   * Returns the first row whose mobTempId matches the LIKE pattern, or null when none does; the
   * query has no ORDER BY, so which row counts as first among several matches is not fixed.
   */
  @Override
  public SalesOrder findSalesOrderWithMobTempId(String mobTempId) {
    final String _sql = "SELECT * FROM salesorder WHERE mobTempId LIKE ? LIMIT 1";
    // Takes a pooled query object sized for one argument; it goes back to the pool in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (mobTempId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, mobTempId);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor as is, without copying it, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before reading, so the order of columns in
      // SELECT * does not matter; a column missing from the table makes this throw instead of
      // reading the wrong data.
      final int _cursorIndexOfSalesOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
      final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfFulfillerId = CursorUtil.getColumnIndexOrThrow(_cursor, "fulfiller_id");
      final int _cursorIndexOfFulfillerName = CursorUtil.getColumnIndexOrThrow(_cursor, "fulfiller_name");
      final int _cursorIndexOfOrderStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status_code");
      final int _cursorIndexOfOrderStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status_name");
      final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
      final int _cursorIndexOfSalesOrderItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_order_item_old");
      final int _cursorIndexOfOrderItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_id");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfFirstTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "first_total_price");
      final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_amount");
      final int _cursorIndexOfAccumulatedDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "accumulated_discount_amount");
      final int _cursorIndexOfNetTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "net_total_price");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSalesOrderItem2HighOrderModels = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_order_item");
      final int _cursorIndexOfTotalDiscountList = CursorUtil.getColumnIndexOrThrow(_cursor, "total_discount");
      final int _cursorIndexOfTaxList = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfMobTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobTempId");
      final int _cursorIndexOfFulfilledCartonQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "fulfilledCartonQuantity");
      final int _cursorIndexOfFulfilledUnitQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "fulfilledUnitQuantity");
      final int _cursorIndexOfTempCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tempCreationTime");
      final int _cursorIndexOfOfflineAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineAnnotation");
      final SalesOrder _result;
      // At most one row comes back because of LIMIT 1, so only the first position is read; an
      // empty result skips to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new SalesOrder();
        final Integer _tmpSalesOrderId;
        // Integer columns are tested for NULL first so that a stored NULL comes back as null
        // instead of being read as a number.
        if (_cursor.isNull(_cursorIndexOfSalesOrderId)) {
          _tmpSalesOrderId = null;
        } else {
          _tmpSalesOrderId = _cursor.getInt(_cursorIndexOfSalesOrderId);
        }
        _result.setSalesOrderId(_tmpSalesOrderId);
        final String _tmpOrderNo;
        // String columns need no NULL check because getString returns null for a NULL column.
        _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        _result.setOrderNo(_tmpOrderNo);
        final Integer _tmpVisitId;
        if (_cursor.isNull(_cursorIndexOfVisitId)) {
          _tmpVisitId = null;
        } else {
          _tmpVisitId = _cursor.getInt(_cursorIndexOfVisitId);
        }
        _result.setVisitId(_tmpVisitId);
        final Integer _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        }
        _result.setCustomerId(_tmpCustomerId);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _result.setCustomerName(_tmpCustomerName);
        final Integer _tmpFulfillerId;
        if (_cursor.isNull(_cursorIndexOfFulfillerId)) {
          _tmpFulfillerId = null;
        } else {
          _tmpFulfillerId = _cursor.getInt(_cursorIndexOfFulfillerId);
        }
        _result.setFulfillerId(_tmpFulfillerId);
        final String _tmpFulfillerName;
        _tmpFulfillerName = _cursor.getString(_cursorIndexOfFulfillerName);
        _result.setFulfillerName(_tmpFulfillerName);
        final String _tmpOrderStatusCode;
        _tmpOrderStatusCode = _cursor.getString(_cursorIndexOfOrderStatusCode);
        _result.setOrderStatusCode(_tmpOrderStatusCode);
        final String _tmpOrderStatusName;
        _tmpOrderStatusName = _cursor.getString(_cursorIndexOfOrderStatusName);
        _result.setOrderStatusName(_tmpOrderStatusName);
        final String _tmpCompletionDate;
        _tmpCompletionDate = _cursor.getString(_cursorIndexOfCompletionDate);
        _result.setCompletionDate(_tmpCompletionDate);
        final String _tmp;
        // The stored string from `sales_order_item_old` is rebuilt into the order item list by the
        // converter instance, mirroring index 11 of the insert.
        _tmp = _cursor.getString(_cursorIndexOfSalesOrderItemList);
        _result.setSalesOrderItemList(__roomConverterListSalesOrderItemModel.deserialize(_tmp));
        final Integer _tmpOrderItemId;
        if (_cursor.isNull(_cursorIndexOfOrderItemId)) {
          _tmpOrderItemId = null;
        } else {
          _tmpOrderItemId = _cursor.getInt(_cursorIndexOfOrderItemId);
        }
        _result.setOrderItemId(_tmpOrderItemId);
        final Integer _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
        }
        _result.setClientId(_tmpClientId);
        final Double _tmpFirstTotalPrice;
        if (_cursor.isNull(_cursorIndexOfFirstTotalPrice)) {
          _tmpFirstTotalPrice = null;
        } else {
          _tmpFirstTotalPrice = _cursor.getDouble(_cursorIndexOfFirstTotalPrice);
        }
        _result.setFirstTotalPrice(_tmpFirstTotalPrice);
        final Double _tmpTaxAmount;
        if (_cursor.isNull(_cursorIndexOfTaxAmount)) {
          _tmpTaxAmount = null;
        } else {
          _tmpTaxAmount = _cursor.getDouble(_cursorIndexOfTaxAmount);
        }
        _result.setTaxAmount(_tmpTaxAmount);
        final Double _tmpAccumulatedDiscountAmount;
        if (_cursor.isNull(_cursorIndexOfAccumulatedDiscountAmount)) {
          _tmpAccumulatedDiscountAmount = null;
        } else {
          _tmpAccumulatedDiscountAmount = _cursor.getDouble(_cursorIndexOfAccumulatedDiscountAmount);
        }
        _result.setAccumulatedDiscountAmount(_tmpAccumulatedDiscountAmount);
        final Double _tmpNetTotalPrice;
        if (_cursor.isNull(_cursorIndexOfNetTotalPrice)) {
          _tmpNetTotalPrice = null;
        } else {
          _tmpNetTotalPrice = _cursor.getDouble(_cursorIndexOfNetTotalPrice);
        }
        _result.setNetTotalPrice(_tmpNetTotalPrice);
        final String _tmpMode;
        _tmpMode = _cursor.getString(_cursorIndexOfMode);
        _result.setMode(_tmpMode);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSalesOrderItem2HighOrderModels);
        // The `sales_order_item` column becomes the 2HighOrder models, the inverse of index 19 on
        // the write side.
        _result.setSalesOrderItem2HighOrderModels(__roomConverterListSalesOrder2HighOrderModel.deserialize(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTotalDiscountList);
        _result.setTotalDiscountList(__roomConverterListSalesOrderItemDiscountModel.deserialize(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfTaxList);
        _result.setTaxList(__roomConverterListSalesOrderItemTaxModel.deserialize(_tmp_3));
        final String _tmpMobTempId;
        _tmpMobTempId = _cursor.getString(_cursorIndexOfMobTempId);
        _result.setMobTempId(_tmpMobTempId);
        final Integer _tmpFulfilledCartonQuantity;
        if (_cursor.isNull(_cursorIndexOfFulfilledCartonQuantity)) {
          _tmpFulfilledCartonQuantity = null;
        } else {
          _tmpFulfilledCartonQuantity = _cursor.getInt(_cursorIndexOfFulfilledCartonQuantity);
        }
        _result.setFulfilledCartonQuantity(_tmpFulfilledCartonQuantity);
        final Integer _tmpFulfilledUnitQuantity;
        if (_cursor.isNull(_cursorIndexOfFulfilledUnitQuantity)) {
          _tmpFulfilledUnitQuantity = null;
        } else {
          _tmpFulfilledUnitQuantity = _cursor.getInt(_cursorIndexOfFulfilledUnitQuantity);
        }
        _result.setFulfilledUnitQuantity(_tmpFulfilledUnitQuantity);
        final String _tmpTempCreationTime;
        _tmpTempCreationTime = _cursor.getString(_cursorIndexOfTempCreationTime);
        _result.setTempCreationTime(_tmpTempCreationTime);
        final String _tmpOfflineAnnotation;
        _tmpOfflineAnnotation = _cursor.getString(_cursorIndexOfOfflineAnnotation);
        _result.setOfflineAnnotation(_tmpOfflineAnnotation);
      } else {
        // No matching row, so the caller gets null rather than an empty SalesOrder.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, on both the return and the
      // exception paths.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most 100 rows because of LIMIT 100, with no ORDER BY; an empty table gives an empty
   * list, never null.
   */
  @Override
  public List<SalesOrder> getAll() {
    final String _sql = "SELECT * FROM salesorder LIMIT 100";
    // Zero arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSalesOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
      final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfFulfillerId = CursorUtil.getColumnIndexOrThrow(_cursor, "fulfiller_id");
      final int _cursorIndexOfFulfillerName = CursorUtil.getColumnIndexOrThrow(_cursor, "fulfiller_name");
      final int _cursorIndexOfOrderStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status_code");
      final int _cursorIndexOfOrderStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status_name");
      final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
      final int _cursorIndexOfSalesOrderItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_order_item_old");
      final int _cursorIndexOfOrderItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_id");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfFirstTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "first_total_price");
      final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_amount");
      final int _cursorIndexOfAccumulatedDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "accumulated_discount_amount");
      final int _cursorIndexOfNetTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "net_total_price");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSalesOrderItem2HighOrderModels = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_order_item");
      final int _cursorIndexOfTotalDiscountList = CursorUtil.getColumnIndexOrThrow(_cursor, "total_discount");
      final int _cursorIndexOfTaxList = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfMobTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobTempId");
      final int _cursorIndexOfFulfilledCartonQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "fulfilledCartonQuantity");
      final int _cursorIndexOfFulfilledUnitQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "fulfilledUnitQuantity");
      final int _cursorIndexOfTempCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tempCreationTime");
      final int _cursorIndexOfOfflineAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineAnnotation");
      // The list starts with capacity equal to the row count, which is at most 100 here.
      final List<SalesOrder> _result = new ArrayList<SalesOrder>(_cursor.getCount());
      // moveToNext steps from before the first row, so every returned row is visited once and the
      // loop ends after the last.
      while(_cursor.moveToNext()) {
        final SalesOrder _item;
        _item = new SalesOrder();
        final Integer _tmpSalesOrderId;
        // Each row gets its own new SalesOrder, and nullable numeric columns are handled field by
        // field exactly as in findSalesOrderWithMobTempId.
        if (_cursor.isNull(_cursorIndexOfSalesOrderId)) {
          _tmpSalesOrderId = null;
        } else {
          _tmpSalesOrderId = _cursor.getInt(_cursorIndexOfSalesOrderId);
        }
        _item.setSalesOrderId(_tmpSalesOrderId);
        final String _tmpOrderNo;
        _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        _item.setOrderNo(_tmpOrderNo);
        final Integer _tmpVisitId;
        if (_cursor.isNull(_cursorIndexOfVisitId)) {
          _tmpVisitId = null;
        } else {
          _tmpVisitId = _cursor.getInt(_cursorIndexOfVisitId);
        }
        _item.setVisitId(_tmpVisitId);
        final Integer _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        }
        _item.setCustomerId(_tmpCustomerId);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _item.setCustomerName(_tmpCustomerName);
        final Integer _tmpFulfillerId;
        if (_cursor.isNull(_cursorIndexOfFulfillerId)) {
          _tmpFulfillerId = null;
        } else {
          _tmpFulfillerId = _cursor.getInt(_cursorIndexOfFulfillerId);
        }
        _item.setFulfillerId(_tmpFulfillerId);
        final String _tmpFulfillerName;
        _tmpFulfillerName = _cursor.getString(_cursorIndexOfFulfillerName);
        _item.setFulfillerName(_tmpFulfillerName);
        final String _tmpOrderStatusCode;
        _tmpOrderStatusCode = _cursor.getString(_cursorIndexOfOrderStatusCode);
        _item.setOrderStatusCode(_tmpOrderStatusCode);
        final String _tmpOrderStatusName;
        _tmpOrderStatusName = _cursor.getString(_cursorIndexOfOrderStatusName);
        _item.setOrderStatusName(_tmpOrderStatusName);
        final String _tmpCompletionDate;
        _tmpCompletionDate = _cursor.getString(_cursorIndexOfCompletionDate);
        _item.setCompletionDate(_tmpCompletionDate);
        final String _tmp;
        // The four serialized list columns are rebuilt through the same converter instances and
        // column mapping as the single-row reader.
        _tmp = _cursor.getString(_cursorIndexOfSalesOrderItemList);
        _item.setSalesOrderItemList(__roomConverterListSalesOrderItemModel.deserialize(_tmp));
        final Integer _tmpOrderItemId;
        if (_cursor.isNull(_cursorIndexOfOrderItemId)) {
          _tmpOrderItemId = null;
        } else {
          _tmpOrderItemId = _cursor.getInt(_cursorIndexOfOrderItemId);
        }
        _item.setOrderItemId(_tmpOrderItemId);
        final Integer _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
        }
        _item.setClientId(_tmpClientId);
        final Double _tmpFirstTotalPrice;
        if (_cursor.isNull(_cursorIndexOfFirstTotalPrice)) {
          _tmpFirstTotalPrice = null;
        } else {
          _tmpFirstTotalPrice = _cursor.getDouble(_cursorIndexOfFirstTotalPrice);
        }
        _item.setFirstTotalPrice(_tmpFirstTotalPrice);
        final Double _tmpTaxAmount;
        if (_cursor.isNull(_cursorIndexOfTaxAmount)) {
          _tmpTaxAmount = null;
        } else {
          _tmpTaxAmount = _cursor.getDouble(_cursorIndexOfTaxAmount);
        }
        _item.setTaxAmount(_tmpTaxAmount);
        final Double _tmpAccumulatedDiscountAmount;
        if (_cursor.isNull(_cursorIndexOfAccumulatedDiscountAmount)) {
          _tmpAccumulatedDiscountAmount = null;
        } else {
          _tmpAccumulatedDiscountAmount = _cursor.getDouble(_cursorIndexOfAccumulatedDiscountAmount);
        }
        _item.setAccumulatedDiscountAmount(_tmpAccumulatedDiscountAmount);
        final Double _tmpNetTotalPrice;
        if (_cursor.isNull(_cursorIndexOfNetTotalPrice)) {
          _tmpNetTotalPrice = null;
        } else {
          _tmpNetTotalPrice = _cursor.getDouble(_cursorIndexOfNetTotalPrice);
        }
        _item.setNetTotalPrice(_tmpNetTotalPrice);
        final String _tmpMode;
        _tmpMode = _cursor.getString(_cursorIndexOfMode);
        _item.setMode(_tmpMode);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSalesOrderItem2HighOrderModels);
        _item.setSalesOrderItem2HighOrderModels(__roomConverterListSalesOrder2HighOrderModel.deserialize(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTotalDiscountList);
        _item.setTotalDiscountList(__roomConverterListSalesOrderItemDiscountModel.deserialize(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfTaxList);
        _item.setTaxList(__roomConverterListSalesOrderItemTaxModel.deserialize(_tmp_3));
        final String _tmpMobTempId;
        _tmpMobTempId = _cursor.getString(_cursorIndexOfMobTempId);
        _item.setMobTempId(_tmpMobTempId);
        final Integer _tmpFulfilledCartonQuantity;
        if (_cursor.isNull(_cursorIndexOfFulfilledCartonQuantity)) {
          _tmpFulfilledCartonQuantity = null;
        } else {
          _tmpFulfilledCartonQuantity = _cursor.getInt(_cursorIndexOfFulfilledCartonQuantity);
        }
        _item.setFulfilledCartonQuantity(_tmpFulfilledCartonQuantity);
        final Integer _tmpFulfilledUnitQuantity;
        if (_cursor.isNull(_cursorIndexOfFulfilledUnitQuantity)) {
          _tmpFulfilledUnitQuantity = null;
        } else {
          _tmpFulfilledUnitQuantity = _cursor.getInt(_cursorIndexOfFulfilledUnitQuantity);
        }
        _item.setFulfilledUnitQuantity(_tmpFulfilledUnitQuantity);
        final String _tmpTempCreationTime;
        _tmpTempCreationTime = _cursor.getString(_cursorIndexOfTempCreationTime);
        _item.setTempCreationTime(_tmpTempCreationTime);
        final String _tmpOfflineAnnotation;
        _tmpOfflineAnnotation = _cursor.getString(_cursorIndexOfOfflineAnnotation);
        _item.setOfflineAnnotation(_tmpOfflineAnnotation);
        // Rows are appended in cursor order, so the list keeps the order in which SQLite returned
        // them.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a converter or column lookup throws, so the cursor is closed and the pooled
      // query is handed back in every case.
      _cursor.close();
      _statement.release();
    }
  }
}
