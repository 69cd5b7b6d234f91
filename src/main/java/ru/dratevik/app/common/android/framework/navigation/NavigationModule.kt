package ru.dratevik.app.common.android.framework.navigation

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Singleton

/**
 * Provides the one flow that the routers emit navigation into and the main activity collects.
 * Its buffer lets a sender's «back, then next» both go out at once: without it the first emit
 * waits for the activity, whose «back» may close the sender's screen and cancel the second.
 */
@Module
class NavigationModule {

    @Provides
    @Singleton
    fun provideNavigationFlow(): MutableSharedFlow<Navigation> = MutableSharedFlow(extraBufferCapacity = 64)
}
