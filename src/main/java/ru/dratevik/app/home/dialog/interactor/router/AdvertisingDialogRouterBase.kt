package ru.dratevik.app.home.dialog.interactor.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.home.dialog.interactor.AdvertisingDialogRouter

/**
 * Stores navActionFlow privately; the class body declares no members of its own.
 */
internal class AdvertisingDialogRouterBase(
    private val navActionFlow: MutableSharedFlow<Any>
) : AdvertisingDialogRouter {
}
