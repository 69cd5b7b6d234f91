package ru.dratevik.app.other.pharmacies.navigation

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Singleton

/**
 * Provides the flow that the my-pharmacy list and map emit into and the my-pharmacy screen follows.
 */
@Module
class NavigationMyPharmacyModule {

    @Provides
    @Singleton
    fun provideNavigationMyPharmacyFlow(): MutableSharedFlow<Any?> = MutableSharedFlow()
}
