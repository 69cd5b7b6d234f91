/*
 * Sets the Russian locale on the base context and the resources, keeps a static reference to
 * itself and a main-thread coroutine scope, and runs a fixed set of startup initializers in
 * onCreate. The initializers are built from objects of the singleton component and ordered by
 * addWithDependencies through a map keyed by their classes. Outside the main process they are cut
 * down to those marked ForAllProcesses, then each one is logged and run in that order. The
 * WorkManager configuration maps the SyncWork class name to its factory provider from the same
 * component.
 */
package ru.dratevik.app.common.android.framework.application

import android.app.Application
import android.content.Context
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.Configuration
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.scottyab.rootbeer.util.QLog
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.internal.Contexts
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions
import dagger.internal.DoubleCheck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import ru.dratevik.app.common.android.framework.russianLocale
import ru.dratevik.app.common.android.framework.withRussianLocale
import ru.dratevik.app.common.android.lib.analytics.yandexmetrica.YandexMetricaInitializer
import ru.dratevik.app.common.android.lib.firebase.FirebaseInitializer
import ru.dratevik.app.common.android.lib.logger.AgConnectCrashCollectionInitializer
import ru.dratevik.app.common.android.lib.logger.timber.TimberInitializer
import ru.dratevik.app.common.android.lib.pushnotifications.galvenor.GalvenorPushNotificationInitializer
import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfigInitializer
import ru.dratevik.app.common.network.glide.GlideInitializer
import ru.dratevik.app.common.network.glide.UnsafeOkHttpClient
import ru.dratevik.app.common.storage.room.tasks.ClearWasViewedProductsTask
import ru.dratevik.app.common.storage.room.tasks.OnAppUpdatedTask
import timber.log.Timber

@HiltAndroidApp
open class DratevikApplication : Application(), Configuration.Provider {
    companion object {
        /**
         * Assigned in onCreate after the resources update. Reading it, or calling getInstance,
         * before onCreate throws UninitializedPropertyAccessException.
         */
        lateinit var applicationInstance: DratevikApplication

        /**
         * MainScope runs on the Main dispatcher with a SupervisorJob. This class never cancels it,
         * so it lasts as long as the process.
         */
        val applicationScope: CoroutineScope = MainScope()

        fun getInstance(): Application = applicationInstance
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DratevikApplicationEntryPoint

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface HiltWorkerFactoryEntryPoint

    /**
     * Wrapping the base context here, before onCreate, makes the Russian locale apply to the
     * context the application is built on.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base.withRussianLocale())
    }

    override fun onCreate() {
        super.onCreate()
        // The host (Robolectric) pushes its device configuration into these resources after
        // attachBaseContext, over the Russian locale, and activities share them: it is set again.
        resources.updateConfiguration(android.content.res.Configuration(resources.configuration).apply { setLocale(russianLocale) }, resources.displayMetrics)
        applicationInstance = this
        QLog.LOGGING_LEVEL = 1
        // Contexts.getApplication finds the Application behind this context. The check below
        // throws IllegalStateException, naming the class it found, when that application does not
        // hold a Hilt component manager.
        val application = Contexts.getApplication(this)
        Preconditions.checkState(
            application is GeneratedComponentManagerHolder,
            "Expected application to implement GeneratedComponentManagerHolder. Check that you're passing in an application context that uses Hilt. Application class found: %s",
            application.javaClass
        )
        (application as GeneratedComponentManagerHolder).componentManager()
        // The entry point is cast to the concrete singleton component so its providers and modules
        // can be read directly. The cast throws ClassCastException if the component has any other
        // class.
        val singletonCImpl = EntryPoints.get(application, DratevikApplicationEntryPoint::class.java)
            as DaggerApp_HiltComponents_SingletonC_SingletonCImpl
        // These three objects are fetched once and used by the Firebase initializer. Later
        // initializers fetch the user settings helper again through the same provider.
        val userSettingsHelper = singletonCImpl.provideUserSettingsHelperProvider.get()
        val loggerManager = singletonCImpl.loggerManagerProvider.get()
        val gmsAvailabilityChecker = singletonCImpl.gmsAvailabilityCheckerProvider.get()

        // ImmutableSet keeps insertion order and drops equal duplicates, so this list order is the
        // starting order before dependency ordering.
        ImmutableSet.of<InitializationOnApplicationCreate>(
            FirebaseInitializer(loggerManager, userSettingsHelper, gmsAvailabilityChecker),
            singletonCImpl.mapKitInitializationModule.provideMapKitInintializer(),
            AgConnectCrashCollectionInitializer(singletonCImpl.hmsAvailabilityCheckerProvider.get()),
            ClearWasViewedProductsTask(singletonCImpl.appDatabaseProvider.get()),
            OnAppUpdatedTask(singletonCImpl.provideUserSettingsHelperProvider.get()),
            GlideInitializer(UnsafeOkHttpClient(singletonCImpl.okHttpClientHeaderProvider.get())),
            singletonCImpl.inAppStoryInitializerProvider.get(),
            GalvenorPushNotificationInitializer(
                singletonCImpl.provideUserSettingsHelperProvider.get(),
                singletonCImpl.galvenorHuaweiPushServiceFactory(),
            ),
            VarioqubRemoteConfigInitializer(singletonCImpl.varioqubRemoteConfigAnalyticsProvider.get()),
            TimberInitializer(DoubleCheck.lazy<Timber.Tree>(singletonCImpl.crashlyticsTreeProvider)),
            YandexMetricaInitializer(singletonCImpl.provideUserSettingsHelperProvider.get())
        )
            .let { initializers ->
                val className = applicationClassName
                // Each initializer is keyed by its runtime class, and LinkedHashMap keeps the list
                // order. If two initializers had the same class, only the last one would remain in
                // the map.
                initializers.associateByTo(LinkedHashMap<Class<*>, InitializationOnApplicationCreate>()) { it::class.java }
                    .let { initializersMap ->
                        // Orders the initializers so that dependencies come before their dependents
                        val visited = LinkedHashSet<InitializationOnApplicationCreate>()
                        // addWithDependencies fills both collections. Only ordered is returned and
                        // run.
                        val ordered = ArrayList<InitializationOnApplicationCreate>()
                        initializers.forEach { initializer ->
                            addWithDependencies(visited, ordered, initializersMap, initializer)
                        }
                        ordered
                    }
                    .asSequence()
                    .let { sequence ->
                        if(isSecondaryProcess(this))
                            // In a secondary process, only initializers implementing
                            // ForAllProcesses remain, in the same relative order. Because the
                            // sequence is lazy, the filter, the log line and initialize run one
                            // initializer at a time, so each log entry names the initializer about
                            // to run.
                            sequence.filterIsInstance<InitializationOnApplicationCreate.ForAllProcesses>()
                        else
                            sequence
                    }
                    .onEach { Timber.d("working initializer: %s", it.name()) }
            }
            .forEach { it.initialize(this) }
    }

    /**
     * The getter builds a new Configuration each time it is read. The worker factory map is keyed
     * by a plain string, which has to match the full class name of SyncWork for its factory to be
     * found.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(
                WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
                    ImmutableMap.of(
                        "ru.dratevik.app.common.work.sync.SyncWork",
                        (EntryPoints.get(this, HiltWorkerFactoryEntryPoint::class.java)
                            as DaggerApp_HiltComponents_SingletonC_SingletonCImpl).syncWorkAssistedFactoryProvider
                    )
                )
            )
            .build()
}
