package ru.dratevik.app.home.dialog.interactor.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.home.dialog.interactor.AdvertisingDialogRouter

/**
 * Holds the navigation flow; the advertising view model emits into it.
 */
internal class AdvertisingDialogRouterBase(
    val navActionFlow: MutableSharedFlow<Any>
) : AdvertisingDialogRouter {
}
