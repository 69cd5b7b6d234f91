package ru.dratevik.app.catalog.promolist.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.catalog.promolist.PromoListViewModelRouter
import ru.dratevik.app.common.android.framework.navigation.Navigation
import ru.dratevik.app.main.router.EnableNotificationBottomSheetDialog

/**
 * Opens the enable-notifications sheet from the promo list through the shared navigation flow.
 */
class PromoListViewModelRouterBase(
    private val navigationFlow: MutableSharedFlow<Navigation>,
) : PromoListViewModelRouter {

    override suspend fun openDialog() {
        navigationFlow.emit(EnableNotificationBottomSheetDialog())
    }
}
