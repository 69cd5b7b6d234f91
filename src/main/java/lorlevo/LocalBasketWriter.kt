/*
 * Writes one LocalBasketRoomEntity on the given SQLiteConnection through the DAO's adapters. Only
 * lambdaIndex 0 updates the row; any other value, negative ones included, inserts it instead.
 */
package lorlevo

import androidx.sqlite.SQLiteConnection
import ru.dratevik.app.common.storage.room.dao.LocalBasketDao_Impl
import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity

class LocalBasketWriter(
    @JvmField val dao: LocalBasketDao_Impl,
    @JvmField val entity: LocalBasketRoomEntity,
    @JvmField val lambdaIndex: Int,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        if (lambdaIndex != 0) {
            dao.__insertAdapterOfLocalBasketRoomEntity.insert(connection, entity)
            return
        }
        dao.__updateAdapterOfLocalBasketRoomEntity.handle(connection, entity)
    }
}
