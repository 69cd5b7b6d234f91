/*
 * Holds a shared flow with an unspecified element type and adds no methods that use it.
 */
package ru.dratevik.app.common.interactor.profile.openProfile

import kotlinx.coroutines.flow.MutableSharedFlow

class OpenProfileInteractorRouterBase(
    val navigationFlow: MutableSharedFlow<*>,
) : OpenProfileInteractorRouter {

}
