/*
 * Dagger module that adds an anonymous application-start initializer to the initializer set. The
 * initializer sets the MapKit API key and lists no other initializer classes.
 */
package ru.dratevik.app.common.android.lib.mapkit

import com.yandex.mapkit.MapKitFactory
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import ru.dratevik.app.common.android.framework.application.InitializationOnApplicationCreate
import ru.dratevik.app.common.android.framework.application.DratevikApplication

@Module
class MapKitInitializationModule {
    @IntoSet
    @Provides
    fun provideMapKitInintializer(): InitializationOnApplicationCreate =
        object : InitializationOnApplicationCreate {
            override val initializers = emptyList<Class<out InitializationOnApplicationCreate>>()
            override fun initialize(application: DratevikApplication) {
                MapKitFactory.setApiKey("YOUR_MAPKIT_API_KEY")
            }
        }
}
