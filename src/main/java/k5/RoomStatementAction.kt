/*
 * Runs one of several single-argument actions picked by an integer kind fixed at construction. A
 * few kinds work on the argument itself: reading a basket item's xmlId, opening a sequence
 * iterator, testing for null, finding coroutine dispatchers in a context element, or casting to
 * String. Most kinds take a SQLiteConnection and run one fixed SQL statement on tables for
 * favorites, the local basket, notifications, notify entries, two search histories or watched
 * products. Any kind outside 0 to 28 logs an initialization's name. Each SQL branch prepares a
 * statement, steps it, maps the rows to entities or a count, and closes the statement in a finally
 * block. The instance holds no state besides kind, so it can be called many times with arguments
 * of the matching type.
 */
package k5

import android.util.Log
import androidx.compose.ui.text.TextLayoutResult
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.coroutines.CoroutineContext
import kotlin.sequences.Sequence
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import ru.dratevik.app.common.android.framework.application.InitializationOnApplicationCreate
import ru.dratevik.app.common.android.framework.application.DratevikApplication
import ru.dratevik.app.common.android.framework.application.applicationClassName
import ru.dratevik.app.common.storage.room.dao.FavoriteProductsDao_Impl
import ru.dratevik.app.common.storage.room.dao.LocalBasketDao_Impl
import ru.dratevik.app.common.storage.room.dao.NotificationsGalvenorDao_Impl
import ru.dratevik.app.common.storage.room.dao.NotifyProductDao_Impl
import ru.dratevik.app.common.storage.room.dao.SearchHistoryDao_Impl
import ru.dratevik.app.common.storage.room.dao.SearchPharmacyHistoryDao_Impl
import ru.dratevik.app.common.storage.room.dao.WatchedProductDao_Impl
import ru.dratevik.app.common.storage.room.entitiies.FavoriteProductsRoomEntity
import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity
import ru.dratevik.app.common.storage.room.entitiies.NotificationsGalvenorRoomEntity
import ru.dratevik.app.common.storage.room.entitiies.NotifyEntity
import ru.dratevik.app.common.storage.room.entitiies.SearchHistoryEntity
import ru.dratevik.app.common.storage.room.entitiies.SearchPharmacyHistoryEntity
import ru.dratevik.app.common.storage.room.entitiies.WatchedProductEntity
import ru.dratevik.app.purchase.firststep.old.adapter.model.ProductBasketData
import ru.dratevik.uikit.textview.fontFamily

/**
 * Each kind selects one function, and argument must have the type that branch casts to. A wrong type
 * throws ClassCastException, so a caller's kind and argument have to match.
 */
class RoomStatementAction(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * The result is whatever the chosen when branch evaluates to: Int, Int?, a MutableList of
     * entities, Boolean, an Iterator, a dispatcher or null, a String, or Unit. Callers must know
     * which kind they built and cast the returned Any? to match.
     */
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null argument or any other type throws here, before itemInfo is read.
                val basketData = argument as ProductBasketData
                // Kind 0 returns the xmlId of the item's itemInfo as the result of the call.
                basketData.itemInfo.xmlId
            }
            1 -> {
                val layoutResult = argument as TextLayoutResult
                fontFamily
                // Kind 1 always yields Unit, but the argument is still cast first, so anything
                // other than a TextLayoutResult throws.
                Unit
            }
            2 -> {
                val sequence = argument as Sequence<*>
                // Each call returns a fresh iterator over the given sequence; no elements are
                // consumed here.
                sequence.iterator()
            }
            // Kind 3 never casts, so it cannot throw: null gives true and any other value gives
            // false.
            3 -> argument == null
            // The first cast lets null through, and the safe cast then turns null or a
            // non-dispatcher element (for example a Job) into null. An argument that is not a
            // CoroutineContext.Element at all throws at the first cast.
            4 -> (argument as CoroutineContext.Element?) as? CoroutineDispatcher
            // Same pattern as kind 4, but narrower: a CoroutineDispatcher that is not an
            // ExecutorCoroutineDispatcher also gives null.
            5 -> (argument as CoroutineContext.Element?) as? ExecutorCoroutineDispatcher
            // Returns the same object typed as String; null or a non-String argument throws.
            6 -> argument as String
            7 -> {
                val connection = argument as SQLiteConnection
                FavoriteProductsDao_Impl.Companion
                // COUNT(xmlId) counts only rows whose xmlId is not NULL, so rows with a NULL xmlId
                // are left out of the total.
                val _sql: String = "SELECT COUNT(xmlId) FROM FavoriteProductsRoomEntity"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    val _result: Int
                    // An aggregate query normally yields one row; if step() reports no row, the
                    // count falls back to 0.
                    if (_stmt.step()) {
                        val _tmp: Int
                        // toInt keeps the low 32 bits of the Long, so a count of 7 stays 7.
                        _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    _result
                } finally {
                    // Closing in finally releases the statement even when step or getLong throws;
                    // the Int produced inside try is the value of this branch.
                    _stmt.close()
                }
            }
            // Kind 8 loads every favorite row. There is no ORDER BY, so SQL does not fix the list
            // order.
            8 -> {
                val connection = argument as SQLiteConnection
                FavoriteProductsDao_Impl.Companion
                val _sql: String = "SELECT * FROM FavoriteProductsRoomEntity"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    // Column indexes are looked up by name once, before the loop. A renamed or
                    // missing column throws here, before any row is read.
                    val _columnIndexOfXmlId: Int = getColumnIndexOrThrow(_stmt, "xmlId")
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _result: MutableList<FavoriteProductsRoomEntity> =
                        mutableListOf<FavoriteProductsRoomEntity>()
                    while (_stmt.step()) {
                        val _item: FavoriteProductsRoomEntity
                        val _tmpXmlId: String
                        _tmpXmlId = _stmt.getText(_columnIndexOfXmlId)
                        // The entity is built from xmlId alone, and id is assigned afterwards from
                        // its own column.
                        _item = FavoriteProductsRoomEntity(_tmpXmlId)
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        _item.id = _tmpId
                        // Rows are appended in the order step() returns them; an empty table gives
                        // an empty list, not null.
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Kind 9 deletes every favorite row. step() executes the statement, and its Boolean is
            // ignored, so the branch returns Unit.
            9 -> {
                val connection = argument as SQLiteConnection
                FavoriteProductsDao_Impl.Companion
                val _sql: String = "DELETE FROM FavoriteProductsRoomEntity"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            // Kind 10 runs the same query and mapping as kind 7, so a change to one must be
            // mirrored in the other to keep them equal.
            10 -> {
                val connection = argument as SQLiteConnection
                FavoriteProductsDao_Impl.Companion
                val _sql: String = "SELECT COUNT(xmlId) FROM FavoriteProductsRoomEntity"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    val _result: Int
                    if (_stmt.step()) {
                        val _tmp: Int
                        _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Kind 11 duplicates kind 8 line for line; keep the two in step when the entity or the
            // columns change.
            11 -> {
                val connection = argument as SQLiteConnection
                FavoriteProductsDao_Impl.Companion
                val _sql: String = "SELECT * FROM FavoriteProductsRoomEntity"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    val _columnIndexOfXmlId: Int = getColumnIndexOrThrow(_stmt, "xmlId")
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _result: MutableList<FavoriteProductsRoomEntity> =
                        mutableListOf<FavoriteProductsRoomEntity>()
                    while (_stmt.step()) {
                        val _item: FavoriteProductsRoomEntity
                        val _tmpXmlId: String
                        _tmpXmlId = _stmt.getText(_columnIndexOfXmlId)
                        _item = FavoriteProductsRoomEntity(_tmpXmlId)
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        _item.id = _tmpId
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Kind 12 empties local_basket and returns Unit.
            12 -> {
                val connection = argument as SQLiteConnection
                LocalBasketDao_Impl.Companion
                val _sql: String = "DELETE FROM local_basket"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            // Kinds 13 and 15 share this branch, so both return the same full list of basket rows.
            13, 15 -> {
                val connection = argument as SQLiteConnection
                LocalBasketDao_Impl.Companion
                val _sql: String = "SELECT * FROM local_basket"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    val _columnIndexOfXmlId: Int = getColumnIndexOrThrow(_stmt, "xmlId")
                    val _columnIndexOfPriceTypeId: Int = getColumnIndexOrThrow(_stmt, "priceTypeId")
                    val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
                    val _columnIndexOfIsChecked: Int = getColumnIndexOrThrow(_stmt, "isChecked")
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _result: MutableList<LocalBasketRoomEntity> =
                        mutableListOf<LocalBasketRoomEntity>()
                    while (_stmt.step()) {
                        val _item: LocalBasketRoomEntity
                        val _tmpXmlId: String
                        _tmpXmlId = _stmt.getText(_columnIndexOfXmlId)
                        val _tmpPriceTypeId: Int
                        _tmpPriceTypeId = _stmt.getLong(_columnIndexOfPriceTypeId).toInt()
                        val _tmpCount: Int
                        _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
                        val _tmpIsChecked: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsChecked).toInt()
                        // Any non-zero stored value counts as checked: 0 maps to false, while 1 or
                        // 2 map to true.
                        _tmpIsChecked = _tmp != 0
                        // The constructor takes priceTypeId, count, xmlId, isChecked, which is not
                        // the order the columns are read in. Check the argument order when
                        // editing.
                        _item = LocalBasketRoomEntity(_tmpPriceTypeId, _tmpCount, _tmpXmlId, _tmpIsChecked)
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        _item.id = _tmpId
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Kind 14 counts non-NULL basket xmlIds like kind 7 does for favorites, but returns
            // Int? instead of defaulting to 0.
            14 -> {
                val connection = argument as SQLiteConnection
                LocalBasketDao_Impl.Companion
                val _sql: String = "SELECT COUNT(xmlId) FROM local_basket"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    val _result: Int?
                    if (_stmt.step()) {
                        val _tmp: Int?
                        if (_stmt.isNull(0)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getLong(0).toInt()
                        }
                        _result = _tmp
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Kind 16 reads all notifications with no ORDER BY; an empty table gives an empty
            // list.
            16 -> {
                val connection = argument as SQLiteConnection
                NotificationsGalvenorDao_Impl.Companion
                val _sql: String = "SELECT * FROM notifications_galvenor_table_name"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfCurrentDate: Int = getColumnIndexOrThrow(_stmt, "currentDate")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                    val _columnIndexOfPushLink: Int = getColumnIndexOrThrow(_stmt, "pushLink")
                    val _columnIndexOfIsViewed: Int = getColumnIndexOrThrow(_stmt, "isViewed")
                    val _result: MutableList<NotificationsGalvenorRoomEntity> =
                        mutableListOf<NotificationsGalvenorRoomEntity>()
                    while (_stmt.step()) {
                        val _item: NotificationsGalvenorRoomEntity
                        val _tmpId: String
                        // Here id is read as text and passed to the constructor, unlike the other
                        // tables, where an Int id is assigned after construction.
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpCurrentDate: String
                        _tmpCurrentDate = _stmt.getText(_columnIndexOfCurrentDate)
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        val _tmpDescription: String
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                        val _tmpPushLink: String
                        _tmpPushLink = _stmt.getText(_columnIndexOfPushLink)
                        val _tmpIsViewed: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsViewed).toInt()
                        // isViewed follows the same rule as the other flags: 0 is false and any
                        // non-zero value is true.
                        _tmpIsViewed = _tmp != 0
                        // The constructor arguments follow the same order in which the columns are
                        // read.
                        _item = NotificationsGalvenorRoomEntity(_tmpId,_tmpCurrentDate,_tmpTitle,_tmpDescription,_tmpPushLink,_tmpIsViewed)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Kind 17 removes every notification and returns Unit.
            17 -> {
                val connection = argument as SQLiteConnection
                NotificationsGalvenorDao_Impl.Companion
                val _sql: String = "DELETE FROM notifications_galvenor_table_name"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            18 -> {
                val connection = argument as SQLiteConnection
                NotificationsGalvenorDao_Impl.Companion
                // Only rows whose stored isViewed equals 0 are counted. A row holding 2 maps to
                // viewed in kind 16 and is not counted, and a NULL isViewed is not counted either.
                val _sql: String = "SELECT COUNT(*) FROM notifications_galvenor_table_name WHERE isViewed = 0"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    val _result: Int
                    if (_stmt.step()) {
                        val _tmp: Int
                        _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Kind 19 clears notifyentity and returns Unit.
            19 -> {
                val connection = argument as SQLiteConnection
                NotifyProductDao_Impl.Companion
                val _sql: String = "DELETE FROM notifyentity"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            // Kind 20 maps every notifyentity row to a NotifyEntity; the list has no defined
            // order.
            20 -> {
                val connection = argument as SQLiteConnection
                NotifyProductDao_Impl.Companion
                val _sql: String = "SELECT * FROM notifyentity"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    val _columnIndexOfNotifyId: Int = getColumnIndexOrThrow(_stmt, "notifyId")
                    val _columnIndexOfXmlId: Int = getColumnIndexOrThrow(_stmt, "xmlId")
                    val _columnIndexOfToPhone: Int = getColumnIndexOrThrow(_stmt, "toPhone")
                    val _columnIndexOfToEmail: Int = getColumnIndexOrThrow(_stmt, "toEmail")
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _result: MutableList<NotifyEntity> = mutableListOf<NotifyEntity>()
                    while (_stmt.step()) {
                        val _item: NotifyEntity
                        val _tmpNotifyId: Int
                        _tmpNotifyId = _stmt.getLong(_columnIndexOfNotifyId).toInt()
                        val _tmpXmlId: String
                        _tmpXmlId = _stmt.getText(_columnIndexOfXmlId)
                        val _tmpToPhone: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfToPhone).toInt()
                        // toPhone and toEmail use separate temporaries, and each flag is true for
                        // any non-zero stored value.
                        _tmpToPhone = _tmp != 0
                        val _tmpToEmail: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfToEmail).toInt()
                        _tmpToEmail = _tmp_1 != 0
                        // notifyId, xmlId and the two flags go to the constructor, and id is
                        // assigned separately afterwards.
                        _item = NotifyEntity(_tmpNotifyId, _tmpXmlId, _tmpToPhone, _tmpToEmail)
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        _item.id = _tmpId
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            21 -> {
                val connection = argument as SQLiteConnection
                SearchHistoryDao_Impl.Companion
                // Search history comes back ordered by timeStamp descending, so the row with the
                // largest timeStamp is first.
                val _sql: String = "SELECT * FROM search_history_table ORDER BY timeStamp DESC"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    val _columnIndexOfSearchText: Int = getColumnIndexOrThrow(_stmt, "searchText")
                    val _columnIndexOfTimeStamp: Int = getColumnIndexOrThrow(_stmt, "timeStamp")
                    val _result: MutableList<SearchHistoryEntity> =
                        mutableListOf<SearchHistoryEntity>()
                    while (_stmt.step()) {
                        val _item: SearchHistoryEntity
                        val _tmpSearchText: String
                        _tmpSearchText = _stmt.getText(_columnIndexOfSearchText)
                        _item = SearchHistoryEntity(_tmpSearchText)
                        val _tmpTimeStamp: Long
                        _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp)
                        // timeStamp is kept as a full Long, with no toInt narrowing, and set after
                        // construction.
                        _item.timeStamp = _tmpTimeStamp
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            22 -> {
                val connection = argument as SQLiteConnection
                SearchHistoryDao_Impl.Companion
                // Kind 22 counts all search history rows; with no row returned the count is 0.
                val _sql: String = "SELECT COUNT() FROM search_history_table"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    val _result: Int
                    if (_stmt.step()) {
                        val _tmp: Int
                        _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            23 -> {
                val connection = argument as SQLiteConnection
                SearchHistoryDao_Impl.Companion
                val _sql: String
                // Every row tied at the smallest timeStamp is removed. With stamps 5, 5 and 9,
                // both rows at 5 go and only 9 remains. An empty table deletes nothing.
                _sql = "DELETE FROM search_history_table WHERE timeStamp = (SELECT MIN(timeStamp) FROM search_history_table)"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            // Kind 24 applies the same oldest-timestamp deletion to the pharmacy search history,
            // with the same behavior on ties.
            24 -> {
                val connection = argument as SQLiteConnection
                SearchPharmacyHistoryDao_Impl.Companion
                val _sql: String
                _sql = "DELETE FROM search_pharmacy_history_table WHERE timeStamp = (SELECT MIN(timeStamp) FROM search_pharmacy_history_table)"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            25 -> {
                val connection = argument as SQLiteConnection
                SearchPharmacyHistoryDao_Impl.Companion
                val _sql: String
                // The pharmacy history is also ordered by descending timeStamp, so the largest
                // value comes first.
                _sql = "SELECT * FROM search_pharmacy_history_table ORDER BY timeStamp DESC"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    val _columnIndexOfSearchText: Int = getColumnIndexOrThrow(_stmt, "searchText")
                    val _columnIndexOfTimeStamp: Int = getColumnIndexOrThrow(_stmt, "timeStamp")
                    val _result: MutableList<SearchPharmacyHistoryEntity> =
                        mutableListOf<SearchPharmacyHistoryEntity>()
                    while (_stmt.step()) {
                        val _item: SearchPharmacyHistoryEntity
                        val _tmpSearchText: String
                        _tmpSearchText = _stmt.getText(_columnIndexOfSearchText)
                        _item = SearchPharmacyHistoryEntity(_tmpSearchText)
                        val _tmpTimeStamp: Long
                        _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp)
                        // As in kind 21, timeStamp is set after construction from a full Long.
                        _item.timeStamp = _tmpTimeStamp
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            26 -> {
                val connection = argument as SQLiteConnection
                SearchPharmacyHistoryDao_Impl.Companion
                val _sql: String
                // Kind 26 counts all pharmacy history rows, with 0 as the fallback when no row is
                // returned.
                _sql = "SELECT COUNT() FROM search_pharmacy_history_table"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    val _result: Int
                    if (_stmt.step()) {
                        val _tmp: Int
                        _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Kind 27 loads all watched products with no ORDER BY; ids are set after construction
            // from the id column.
            27 -> {
                val connection = argument as SQLiteConnection
                WatchedProductDao_Impl.Companion
                val _sql: String = "SELECT * FROM WatchedProductEntity"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    val _columnIndexOfXmlId: Int = getColumnIndexOrThrow(_stmt, "xmlId")
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _result: MutableList<WatchedProductEntity> =
                        mutableListOf<WatchedProductEntity>()
                    while (_stmt.step()) {
                        val _item: WatchedProductEntity
                        val _tmpXmlId: String
                        _tmpXmlId = _stmt.getText(_columnIndexOfXmlId)
                        _item = WatchedProductEntity(_tmpXmlId)
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        _item.id = _tmpId
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Kind 28 deletes every watched product and returns Unit.
            28 -> {
                val connection = argument as SQLiteConnection
                WatchedProductDao_Impl.Companion
                val _sql: String = "DELETE FROM WatchedProductEntity"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            else -> {
                // Every kind not matched above, including negative values and values over 28,
                // lands here. The argument must be an InitializationOnApplicationCreate or the
                // cast throws.
                val initialization = argument as InitializationOnApplicationCreate
                DratevikApplication.Companion
                // Logs at info level with applicationClassName as the tag and the initialization's
                // name() in the message, then yields Unit.
                Log.i(applicationClassName, "Initialization: ${initialization.name()}")
                Unit
            }
        }
    }
}
