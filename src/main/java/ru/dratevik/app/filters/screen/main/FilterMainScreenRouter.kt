package ru.dratevik.app.filters.screen.main

import kotlinx.coroutines.flow.MutableSharedFlow

interface FilterMainScreenRouter {
    val navigationFlow: MutableSharedFlow<FilterNavEffect>
}
