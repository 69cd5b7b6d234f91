package ru.dratevik.app.start.splash.router

import kotlinx.coroutines.flow.MutableSharedFlow

internal class SplashViewModelRouterImpl(
    private val navActionFlow: MutableSharedFlow<*>
)
