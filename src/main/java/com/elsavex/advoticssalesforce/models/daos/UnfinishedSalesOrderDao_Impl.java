/*
 * Stores, reads and clears draft sales orders in the UnfinishedSalesOrder table of a Room
 * database. To save an order, each entity field is bound to one of thirteen placeholders, and the
 * discount, tax and item lists are flattened to text by three converters. Reading one customer's
 * order reverses that mapping, looking columns up by name and turning the list columns back into
 * objects. The insert and the delete each run inside a transaction on the shared database object.
 * The delete reuses one prepared statement, which is acquired and released around each call.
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

import app.json.SalesOrderItem2HighOrderConverter;
import app.json.SalesOrderItemDiscountConverter;
import app.json.SalesOrderItemTaxConverter;

import com.elsavex.advoticssalesforce.models.UnfinishedSalesOrder;

@SuppressWarnings("unchecked")
public final class UnfinishedSalesOrderDao_Impl implements UnfinishedSalesOrderDao {
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement; the column order in its query must match the
   * placeholder indexes used in bind.
   */
  private final EntityInsertionAdapter<UnfinishedSalesOrder> __insertionAdapterOfUnfinishedSalesOrder;

  /**
   * These converter instances are used only on the read path; the write path calls the static
   * serialize methods on the converter classes instead.
   */
  private final SalesOrderItemDiscountConverter __roomConverterListSalesOrderItemDiscountModel = new SalesOrderItemDiscountConverter();

  private final SalesOrderItemTaxConverter __roomConverterListSalesOrderItemTaxModel = new SalesOrderItemTaxConverter();

  private final SalesOrderItem2HighOrderConverter __roomConverterListSalesOrder2HighOrderModel = new SalesOrderItem2HighOrderConverter();

  /**
   * One compiled DELETE statement reused across calls; each caller must acquire it and then
   * release it back.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearUnfinishedSalesOrder;

  public UnfinishedSalesOrderDao_Impl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfUnfinishedSalesOrder = new EntityInsertionAdapter<UnfinishedSalesOrder>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite remove any existing row that conflicts on a unique or primary
        // key before inserting, so saving an order whose key already exists overwrites it rather
        // than failing.
        return "INSERT OR REPLACE INTO `UnfinishedSalesOrder` (`id`,`order_no`,`visit_id`,`customer_id`,`completion_date`,`first_total_price`,`tax_amount`,`accumulated_discount_amount`,`net_total_price`,`total_discount`,`tax`,`mode`,`sales_order_item`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnfinishedSalesOrder value) {
        // Each nullable field is bound either as NULL or as its value at a fixed index from 1 to
        // 13, matching the column list above; inserting a column means renumbering every later
        // index.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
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
        if (value.getCompletionDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompletionDate());
        }
        if (value.getFirstTotalPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getFirstTotalPrice());
        }
        if (value.getTaxAmount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getTaxAmount());
        }
        if (value.getAccumulatedDiscountAmount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getAccumulatedDiscountAmount());
        }
        if (value.getNetTotalPrice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getNetTotalPrice());
        }
        // The three list fields are stored as single text columns: column 10 gets the converter's
        // string, or NULL when the converter returns null.
        final String _tmp;
        _tmp = SalesOrderItemDiscountConverter.serialize(value.getTotalDiscountList());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = SalesOrderItemTaxConverter.serialize(value.getTaxList());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        if (value.getMode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMode());
        }
        final String _tmp_2;
        _tmp_2 = SalesOrderItem2HighOrderConverter.serialize(value.getSalesOrderItem2HighOrderModels());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfClearUnfinishedSalesOrder = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // SQLite table names ignore case, so this lowercase name reaches the same table the insert
        // writes to; with no WHERE clause, every row is removed.
        final String _query = "DELETE FROM unfinishedsalesorder";
        return _query;
      }
    };
  }

  @Override
  public void saveSalesOrder(final UnfinishedSalesOrder unfinishedSalesOrders) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    try {
      __insertionAdapterOfUnfinishedSalesOrder.insert(unfinishedSalesOrders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearUnfinishedSalesOrder() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, and
    // the release is in the finally block, so the statement goes back to the pool even when the
    // delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUnfinishedSalesOrder.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUnfinishedSalesOrder.release(_stmt);
    }
  }

  @Override
  public UnfinishedSalesOrder getUnfinishedSalesOrder(final Integer customerId) {
    // NULL = NULL is not true in SQL, so a null customerId matches no row and the method returns
    // null. When several rows share a customer, LIMIT 1 without ORDER BY takes whichever row
    // SQLite yields first.
    final String _sql = "SELECT * FROM unfinishedsalesorder WHERE customer_id = ? LIMIT 1";
    // A pooled query object sized for one argument; it is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name rather than position, and each lookup throws if the result lacks
      // that column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
      final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
      final int _cursorIndexOfFirstTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "first_total_price");
      final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_amount");
      final int _cursorIndexOfAccumulatedDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "accumulated_discount_amount");
      final int _cursorIndexOfNetTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "net_total_price");
      final int _cursorIndexOfTotalDiscountList = CursorUtil.getColumnIndexOrThrow(_cursor, "total_discount");
      final int _cursorIndexOfTaxList = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSalesOrderItem2HighOrderModels = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_order_item");
      final UnfinishedSalesOrder _result;
      // Only the first row is read; an empty result leaves _result null.
      if (_cursor.moveToFirst()) {
        _result = new UnfinishedSalesOrder();
        final Integer _tmpId;
        // Numeric columns are checked with isNull first, so a stored NULL becomes a null Integer
        // or Double rather than 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpOrderNo;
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
        final String _tmpCompletionDate;
        _tmpCompletionDate = _cursor.getString(_cursorIndexOfCompletionDate);
        _result.setCompletionDate(_tmpCompletionDate);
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
        // Each list column is read as text and handed to its converter instance, reversing the
        // serialize step in bind.
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTotalDiscountList);
        _result.setTotalDiscountList(__roomConverterListSalesOrderItemDiscountModel.deserialize(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTaxList);
        _result.setTaxList(__roomConverterListSalesOrderItemTaxModel.deserialize(_tmp_1));
        final String _tmpMode;
        _tmpMode = _cursor.getString(_cursorIndexOfMode);
        _result.setMode(_tmpMode);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfSalesOrderItem2HighOrderModels);
        _result.setSalesOrderItem2HighOrderModels(__roomConverterListSalesOrder2HighOrderModel.deserialize(_tmp_2));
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
