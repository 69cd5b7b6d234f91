/*
 * Applies one SearchPharmacyHistoryEntity on the given SQLiteConnection through the DAO's
 * adapters. Here lambdaIndex 0 deletes and any other value inserts. This is the reverse of
 * SearchHistoryWriter, so the meaning of the index is not shared between writers.
 */
package lorlevo

import androidx.sqlite.SQLiteConnection
import ru.dratevik.app.common.storage.room.dao.SearchPharmacyHistoryDao_Impl
import ru.dratevik.app.common.storage.room.entitiies.SearchPharmacyHistoryEntity

class SearchPharmacyHistoryWriter(
    @JvmField val dao: SearchPharmacyHistoryDao_Impl,
    @JvmField val entity: SearchPharmacyHistoryEntity,
    @JvmField val lambdaIndex: Int,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        if (lambdaIndex != 0) {
            dao.__insertAdapterOfSearchPharmacyHistoryEntity.insert(connection, entity)
            return
        }
        dao.__deleteAdapterOfSearchPharmacyHistoryEntity.handle(connection, entity)
    }
}
