package ru.dratevik.app.common.android.ui.custombar

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableStateFlow
import ru.dratevik.app.start.splash.SplashBar
import javax.inject.Singleton

/**
 * Provides the bar state that screens set and the main activity shows; it starts at the splash bar.
 */
@Module
class UiBarModule {

    @Provides
    @Singleton
    fun provideStateFlow(): MutableStateFlow<UiBar> = MutableStateFlow(SplashBar)
}
