/*
 * Exposes a mutable shared flow of Navigation values that implementers provide to collectors.
 */
package ru.dratevik.app.home.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.Navigation

interface HomeRouter {
    val navigationFlow: MutableSharedFlow<Navigation>
}
