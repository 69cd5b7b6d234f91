package ru.dratevik.app.developer.navigation

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.developer.navigation.model.DeveloperScreen
import javax.inject.Singleton

/**
 * Provides the flow that the developer screen's router emits its screens into and its NavHost follows.
 */
@Module
class NavigationComposeModule {

    @Provides
    @Singleton
    fun provideNavigationFlowDeveloper(): MutableSharedFlow<DeveloperScreen> = MutableSharedFlow()
}
