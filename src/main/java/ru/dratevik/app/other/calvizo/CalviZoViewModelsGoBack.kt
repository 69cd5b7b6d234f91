/*
 * Emits SimpleBackAction on the router's navigation flow; the router must be a CalviZoRouterBase.
 */
package ru.dratevik.app.other.calvizo

import ru.dratevik.app.common.android.framework.navigation.SimpleBackAction
import ru.dratevik.app.other.calvizo.router.CalviZoRouterBase

suspend fun CalviZoViewModels.goBack() {
    router as CalviZoRouterBase

    router.navigationFlow.emit(SimpleBackAction)
}
