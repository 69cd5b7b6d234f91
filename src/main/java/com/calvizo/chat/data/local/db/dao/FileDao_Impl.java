/*
 * Gives Room-backed access to the files table. The insertion adapter and a shared delete statement
 * are built once per database and reused. addFile and deleteFile each run their write inside a
 * transaction that commits only if no exception escapes, and getFilesNames reads every stored name
 * into a list.
 */
package com.calvizo.chat.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvizo.chat.data.local.db.entity.FileEntity;

import java.util.ArrayList;
import java.util.List;

public final class FileDao_Impl implements FileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FileEntity> __insertionAdapterOfFileEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFile;

  public FileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileEntity = new EntityInsertionAdapter<FileEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif stores an idKey of 0 as NULL, so idKey 0 is written as NULL and idKey 7 as 7. OR
        // REPLACE makes a constraint conflict replace the existing row instead of throwing.
        return "INSERT OR REPLACE INTO `files` (`uuid`,`file_name`,`idKey`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FileEntity value) {
        // A null uuid or file name is bound as SQL NULL instead of calling bindString.
        if (value.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUuid());
        }
        if (value.getFileName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFileName());
        }
        statement.bindLong(3, value.getIdKey());
      }
    };
    // A shared statement lets repeated deletes reuse one compiled query, and each acquire must be
    // paired with a release.
    this.__preparedStmtOfDeleteFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM files WHERE file_name = ?";
        return _query;
      }
    };
  }

  @Override
  public void addFile(FileEntity fileEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFileEntity.insert(fileEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFile(final String fileName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFile.acquire();
    // Binding NULL makes the condition file_name = NULL, which SQL never treats as true, so a null
    // name deletes no rows. A name held by several rows deletes all of them.
    if (fileName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, fileName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, even when execution throws, so it is
      // free for the next call.
      __preparedStmtOfDeleteFile.release(_stmt);
    }
  }

  @Override
  public List<String> getFilesNames() {
    final String _sql = "SELECT file_name FROM files";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The cursor's row count sizes the list, and an empty table yields an empty list. With no
      // ORDER BY, the order is whatever SQLite returns.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
