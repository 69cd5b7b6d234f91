/*
 * Router contract that exposes a mutable shared flow of Navigation actions.
 */
package ru.dratevik.app.filters.screen.main

import ru.dratevik.app.common.android.framework.navigation.Navigation
import kotlinx.coroutines.flow.MutableSharedFlow

interface FilterMainScreenRouter {
    val navigationFlow: MutableSharedFlow<Navigation>
}
