package ru.dratevik.app.common.android.framework.navigation

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Singleton

/**
 * Provides the one flow that the routers emit navigation into and the main activity collects.
 */
@Module
class NavigationModule {

    @Provides
    @Singleton
    fun provideNavigationFlow(): MutableSharedFlow<Navigation> = MutableSharedFlow()
}
