/*
 * Looks up the SystemIdInfo row for one work spec id and generation. It casts the DAO to
 * SystemIdInfoDao_Impl to reach its database, binds both values into a parameterized query, and
 * builds the result from the first cursor row.
 */
package androidx.work.impl.model

import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil

interface SystemIdInfoDao {
    /**
     * Ищет SystemIdInfo для заданного поколения задачи; null, если записи нет.
     */
    fun a(id: WorkGenerationalId): SystemIdInfo? {
        val workSpecId = id.a_4
        val generation = id.b
        // Any implementation other than SystemIdInfoDao_Impl makes this cast throw
        // ClassCastException.
        val impl = this as SystemIdInfoDao_Impl
        val query = RoomSQLiteQuery.c(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?")
        // Placeholders bind by 1-based position: workSpecId fills the first and generation the
        // second.
        query.bindString(1, workSpecId)
        query.d(2, generation)
        val db = impl.a
        db.assertNotSuspendingTransaction()
        val cursor = DBUtil.f(db, query, false)
        return try {
            val workSpecIdIndex = CursorUtil.a(cursor, "work_spec_id")
            val generationIndex = CursorUtil.a(cursor, "generation")
            val systemIdIndex = CursorUtil.a(cursor, "system_id")
            // Only the first matching row is read and any further rows are ignored; an empty
            // result returns null.
            if (cursor.moveToFirst()) {
                SystemIdInfo(
                    cursor.getString(workSpecIdIndex),
                    cursor.getInt(generationIndex),
                    cursor.getInt(systemIdIndex),
                )
            } else {
                null
            }
        } finally {
            // Runs on both the success and the exception path, closing the cursor before k is
            // called on the query.
            cursor.close()
            query.k()
        }
    }
}
