/*
 * Stores and reads person previews keyed by person id in the persons table. addPersonPreview
 * writes through a reusable insertion adapter inside a transaction, and getPersonPreview runs a
 * one-parameter query and returns at most one value.
 */
package com.calvizo.chat.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvizo.chat.data.local.db.entity.PersonEntity;

public final class PersonDao_Impl implements PersonDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PersonEntity> __insertionAdapterOfPersonEntity;

  public PersonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonEntity = new EntityInsertionAdapter<PersonEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row whose person_id is already stored replaces the stored preview.
        return "INSERT OR REPLACE INTO `persons` (`person_id`,`person_preview`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PersonEntity value) {
        // A null id or preview is bound as SQL NULL.
        if (value.getPersonId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPersonId());
        }
        if (value.getPersonPreview() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPersonPreview());
        }
      }
    };
  }

  @Override
  public void addPersonPreview(PersonEntity personEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonEntity.insert(personEntity);
      // This line is reached only if insert returns normally, so a failed insert is rolled back
      // when endTransaction runs.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getPersonPreview(final String personId) {
    final String _sql = "SELECT person_preview FROM persons WHERE person_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null personId binds NULL, and person_id = NULL matches no row, so the call then returns
    // null.
    if (personId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, personId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      // Only the first row is read, and when no row matches, null is returned.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both happen even if
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
