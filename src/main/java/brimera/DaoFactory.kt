package brimera

import ru.dratevik.app.common.storage.room.AppDatabase_Impl
import ru.dratevik.app.common.storage.room.dao.FavoriteProductsDao_Impl
import ru.dratevik.app.common.storage.room.dao.LocalBasketDao_Impl
import ru.dratevik.app.common.storage.room.dao.NotificationsGalvenorDao_Impl
import ru.dratevik.app.common.storage.room.dao.NotifyProductDao_Impl
import ru.dratevik.app.common.storage.room.dao.PharmacysBasketDao_Impl
import ru.dratevik.app.common.storage.room.dao.SearchHistoryDao_Impl
import ru.dratevik.app.common.storage.room.dao.SearchPharmacyHistoryDao_Impl
import ru.dratevik.app.common.storage.room.dao.WatchedProductDao_Impl

/**
 * Room's DAO factory lambda for AppDatabase_Impl (internal, as AppDatabase_Impl is). Builds one DAO implementation per daoIndex. Any index outside 0..6, including a negative one,
 * yields NotificationsGalvenorDao_Impl. A new DAO therefore needs its own branch before else.
 */
internal class DaoFactory(
    @JvmField val database: AppDatabase_Impl,
    @JvmField val daoIndex: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (daoIndex) {
        0 -> FavoriteProductsDao_Impl(database)
        1 -> WatchedProductDao_Impl(database)
        2 -> NotifyProductDao_Impl(database)
        3 -> SearchHistoryDao_Impl(database)
        4 -> SearchPharmacyHistoryDao_Impl(database)
        5 -> LocalBasketDao_Impl(database)
        // The generated code also built Room's anonymous PharmacysBasketDao_Impl$1 (an insertion
        // adapter) and dropped it; PharmacysBasketDao_Impl here needs no database.
        6 -> PharmacysBasketDao_Impl()
        else -> NotificationsGalvenorDao_Impl(database)
    }
}
