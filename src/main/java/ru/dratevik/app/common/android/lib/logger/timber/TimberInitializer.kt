/*
 * Plants the crash-reporting Timber tree when the application starts. The tree comes through
 * Dagger's Lazy, so it is built only on the first initialize call, and later get calls return the
 * same instance.
 */
package ru.dratevik.app.common.android.lib.logger.timber

import dagger.Lazy
import javax.inject.Inject
import ru.dratevik.app.common.android.framework.application.InitializationOnApplicationCreate
import ru.dratevik.app.common.android.framework.application.DratevikApplication
import timber.log.Timber

class TimberInitializer @Inject constructor(
    private val crashlyticsTree: Lazy<Timber.Tree>,
) : InitializationOnApplicationCreate {

    override val initializers = emptyList<Class<out InitializationOnApplicationCreate>>()

    override fun initialize(application: DratevikApplication) {
        Timber.plant(crashlyticsTree.get())
    }
}
