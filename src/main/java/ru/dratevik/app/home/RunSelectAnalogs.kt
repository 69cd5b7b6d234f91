/*
 * Emits an analogs navigation action carrying the product id as xmlId.
 */
package ru.dratevik.app.home

import ru.dratevik.app.common.android.framework.navigation.home.AnalogsNavAction

suspend fun HomeViewModel.runSelectAnalogs(productId: String) {
    homeRouter.get().navigationFlow.emit(
        AnalogsNavAction(
            xmlId = productId
        )
    )
}
