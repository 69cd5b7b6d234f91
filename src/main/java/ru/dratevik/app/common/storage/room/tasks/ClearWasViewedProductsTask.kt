/*
 * When the application is created, clears every watched-product row from the database in a
 * coroutine, and declares an empty initializers list.
 */
package ru.dratevik.app.common.storage.room.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.dratevik.app.common.android.framework.application.InitializationOnApplicationCreate
import ru.dratevik.app.common.android.framework.application.DratevikApplication
import ru.dratevik.app.common.storage.room.AppDatabase

class ClearWasViewedProductsTask(
    private val database: AppDatabase,
) : InitializationOnApplicationCreate {
    override val initializers = emptyList<Class<out InitializationOnApplicationCreate>>()

    override fun initialize(application: DratevikApplication) {
        // The deletion runs on Dispatchers.IO in the application scope, so initialize returns
        // before it finishes.
        DratevikApplication.applicationScope.launch(Dispatchers.IO) {
            database.watchedProductDao().clearAll()
        }
    }
}
