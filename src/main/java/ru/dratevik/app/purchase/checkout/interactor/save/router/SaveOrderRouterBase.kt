package ru.dratevik.app.purchase.checkout.interactor.save.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.Navigation

/**
 * The shared navigation flow the save emits its next screen into.
 */
class SaveOrderRouterBase(
    val navigator: MutableSharedFlow<Navigation>
)
