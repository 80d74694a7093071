/*
 * Stores and reads Assignment rows through Room. The constructor builds one insert statement, one
 * full-row update keyed by task_id and one delete keyed by task_type_ref_id, and the write methods
 * push data through those shared objects. Reads build a RoomSQLiteQuery on each call, walk the
 * cursor and copy each column into a new Assignment, keeping a NULL task_id as null. Every method
 * works on the single RoomDatabase passed to the constructor, and setAssignmentIsRead rewrites
 * every column of the row, not only is_read.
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

import com.elsavex.advoticssalesforce.models.Assignment;
import com.elsavex.advoticssalesforce.models.so.BooleanConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for Assignment rows. Every write runs between __db.beginTransaction() and __db.setTransactionSuccessful(). __db.endTransaction() sits in a
 * finally block, so it runs whether or not the write throws.
 */
public final class AssignmentDao_Impl implements AssignmentDao {
    private final RoomDatabase __db;

    /**
     * Shared by insert(); it binds the ten columns in the order the INSERT lists them, from
     * task_id at placeholder 1 to is_read at placeholder 10.
     */
    private final EntityInsertionAdapter<Assignment> __insertionAdapterOfAssignment;

    private final EntityDeletionOrUpdateAdapter<Assignment> __updateAdapterOfAssignment;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public AssignmentDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAssignment = new EntityInsertionAdapter<Assignment>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means an insert that clashes with a stored primary key or unique
                // value removes the old row and writes this one, so insert() also overwrites an
                // existing assignment.
                return "INSERT OR REPLACE INTO `Assignment` (`task_id`,`title`,`subtitle`,`task_type`,`task_type_ref_id`,`body_text`,`notification_time`,`task_status`,`action_result`,`is_read`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Assignment value) {
                // Each nullable getter becomes bindNull, so a missing field is stored as SQL NULL
                // instead of failing the bind; the same pattern repeats for every text column
                // below.
                if (value.getTaskId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getTaskId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getSubtitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSubtitle());
                }
                if (value.getTaskType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTaskType());
                }
                if (value.getTaskTypeRefId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTaskTypeRefId());
                }
                if (value.getBodyText() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBodyText());
                }
                if (value.getNotificationTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getNotificationTime());
                }
                if (value.getTaskStatus() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTaskStatus());
                }
                // getActionReason() fills the action_result column, and the read methods map
                // action_result back through setActionReason().
                if (value.getActionReason() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getActionReason());
                }
                // is_read is the only column with no null check: the value from
                // BooleanConverter.intToBoolean(value.isRead()) is bound as a long, and the reads
                // turn any nonzero stored value back into true.
                stmt.bindLong(10, BooleanConverter.intToBoolean(value.isRead()));
            }
        };
        this.__updateAdapterOfAssignment = new EntityDeletionOrUpdateAdapter<Assignment>(__db) {
            @Override
            public String createQuery() {
                // Sets all ten columns, task_id included, and finds the row through the eleventh
                // placeholder; OR REPLACE lets a conflicting row be replaced rather than failing
                // the update.
                return "UPDATE OR REPLACE `Assignment` SET `task_id` = ?,`title` = ?,`subtitle` = ?,`task_type` = ?,`task_type_ref_id` = ?,`body_text` = ?,`notification_time` = ?,`task_status` = ?,`action_result` = ?,`is_read` = ? WHERE `task_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Assignment value) {
                if (value.getTaskId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getTaskId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getSubtitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSubtitle());
                }
                if (value.getTaskType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTaskType());
                }
                if (value.getTaskTypeRefId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTaskTypeRefId());
                }
                if (value.getBodyText() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBodyText());
                }
                if (value.getNotificationTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getNotificationTime());
                }
                if (value.getTaskStatus() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTaskStatus());
                }
                if (value.getActionReason() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getActionReason());
                }
                stmt.bindLong(10, BooleanConverter.intToBoolean(value.isRead()));
                // Placeholder 11 feeds the WHERE clause the same task id as placeholder 1, so the
                // key does not change; a null task id binds NULL, and because task_id = NULL is
                // never true in SQL, no row is updated.
                if (value.getTaskId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getTaskId());
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 takes the reference id; SQLite table names ignore case, so
                // assignment names the same table as `Assignment` above.
                final String _query = "DELETE FROM assignment WHERE task_type_ref_id = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(Assignment assignment) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful() is skipped and the finally block still reaches endTransaction().
            __insertionAdapterOfAssignment.insert(assignment);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Goes through the full-row update adapter, so every field of the passed Assignment is
     * written, not just its read flag; any field left null on the object overwrites the stored
     * value with NULL.
     */
    @Override
    public void setAssignmentIsRead(Assignment assignment) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The row count returned by handle() is not used, so an assignment whose task id
            // matches no row ends without error.
            __updateAdapterOfAssignment.handle(assignment);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes every assignment whose task_type_ref_id equals the argument, which can be several
     * rows; a null argument binds NULL and matches nothing.
     */
    @Override
    public void delete(String taskTypeRefId) {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before beginTransaction(), and acquire() is paired
        // with the release() in the finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (taskTypeRefId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, taskTypeRefId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The shared statement is handed back after endTransaction() on both success and failure, so the
            // next delete can reuse it.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    /**
     * Looks up one assignment by task id and returns null when no row matches; taskId is a
     * primitive int, so a caller can never ask for the NULL key.
     */
    @Override
    public Assignment findAssignmentById(int taskId) {
        final String _sql = "SELECT * FROM assignment WHERE task_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, taskId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before any row is read;
            // getColumnIndexOrThrow throws if the result lacks a named column.
            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "task_type");
            final int _cursorIndexOfTaskTypeRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_type_ref_id");
            final int _cursorIndexOfBodyText = CursorUtil.getColumnIndexOrThrow(_cursor, "body_text");
            final int _cursorIndexOfNotificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_time");
            final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "task_status");
            final int _cursorIndexOfActionReason = CursorUtil.getColumnIndexOrThrow(_cursor, "action_result");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
            final Assignment _result;
            // moveToFirst() reads only the first row; an empty cursor leaves _result null.
            if(_cursor.moveToFirst()) {
                _result = new Assignment();
                final Integer _tmpTaskId;
                // task_id is tested for NULL first, so the boxed Integer stays null instead of
                // being read as a number.
                if (_cursor.isNull(_cursorIndexOfTaskId)) {
                    _tmpTaskId = null;
                } else {
                    _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
                }
                _result.setTaskId(_tmpTaskId);
                _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
                _result.setSubtitle(_cursor.getString(_cursorIndexOfSubtitle));
                _result.setTaskType(_cursor.getString(_cursorIndexOfTaskType));
                _result.setTaskTypeRefId(_cursor.getString(_cursorIndexOfTaskTypeRefId));
                _result.setBodyText(_cursor.getString(_cursorIndexOfBodyText));
                _result.setNotificationTime(_cursor.getString(_cursorIndexOfNotificationTime));
                _result.setTaskStatus(_cursor.getString(_cursorIndexOfTaskStatus));
                _result.setActionReason(_cursor.getString(_cursorIndexOfActionReason));
                final boolean _tmpIsRead;
                // Any nonzero integer maps to true: 1 or 2 gives true, and 0 gives false.
                _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
                _result.setRead(_tmpIsRead);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every assignment row in the order SQLite yields them, because there is no ORDER BY;
     * an empty table gives an empty list, never null.
     */
    @Override
    public List<Assignment> getAllAssignment() {
        final String _sql = "SELECT * FROM assignment";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "task_type");
            final int _cursorIndexOfTaskTypeRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_type_ref_id");
            final int _cursorIndexOfBodyText = CursorUtil.getColumnIndexOrThrow(_cursor, "body_text");
            final int _cursorIndexOfNotificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_time");
            final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "task_status");
            final int _cursorIndexOfActionReason = CursorUtil.getColumnIndexOrThrow(_cursor, "action_result");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
            // The list is presized to the row count, so 12 rows give capacity 12 and adding them
            // never grows the backing array.
            final List<Assignment> _result = new ArrayList<Assignment>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Assignment _item;
                _item = new Assignment();
                final Integer _tmpTaskId;
                if (_cursor.isNull(_cursorIndexOfTaskId)) {
                    _tmpTaskId = null;
                } else {
                    _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
                }
                _item.setTaskId(_tmpTaskId);
                _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                _item.setSubtitle(_cursor.getString(_cursorIndexOfSubtitle));
                _item.setTaskType(_cursor.getString(_cursorIndexOfTaskType));
                _item.setTaskTypeRefId(_cursor.getString(_cursorIndexOfTaskTypeRefId));
                _item.setBodyText(_cursor.getString(_cursorIndexOfBodyText));
                _item.setNotificationTime(_cursor.getString(_cursorIndexOfNotificationTime));
                _item.setTaskStatus(_cursor.getString(_cursorIndexOfTaskStatus));
                _item.setActionReason(_cursor.getString(_cursorIndexOfActionReason));
                final boolean _tmpIsRead;
                _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
                _item.setRead(_tmpIsRead);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
