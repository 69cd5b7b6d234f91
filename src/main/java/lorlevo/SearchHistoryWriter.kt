/*
 * Applies one SearchHistoryEntity on the given SQLiteConnection through the DAO's adapters.
 * lambdaIndex 0 inserts the entity, and any other value deletes it.
 */
package lorlevo

import androidx.sqlite.SQLiteConnection
import ru.dratevik.app.common.storage.room.dao.SearchHistoryDao_Impl
import ru.dratevik.app.common.storage.room.entitiies.SearchHistoryEntity

class SearchHistoryWriter(
    @JvmField val dao: SearchHistoryDao_Impl,
    @JvmField val entity: SearchHistoryEntity,
    @JvmField val lambdaIndex: Int,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        // Any nonzero index takes the delete path, not just 1.
        if (lambdaIndex != 0) {
            dao.__deleteAdapterOfSearchHistoryEntity.handle(connection, entity)
            return
        }
        dao.__insertAdapterOfSearchHistoryEntity.insert(connection, entity)
    }
}
