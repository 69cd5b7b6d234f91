/*
 * Turns each deep-link navigation request into one or more action objects and emits them on a
 * shared navigation flow for collectors elsewhere to act on. Each method suspends on emit, so the
 * caller may wait until the flow accepts the action.
 */
package ru.dratevik.app.common.interactor.deeplinks.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.common.ProductDetailsNavAction
import ru.dratevik.app.common.android.framework.navigation.deepLinks.BasketMenuSelectNavAction
import ru.dratevik.app.common.android.framework.navigation.deepLinks.HomeMenuSelectNavAction
import ru.dratevik.app.common.android.framework.navigation.deepLinks.HomeOnBackAction
import ru.dratevik.app.common.android.framework.navigation.deepLinks.OpenDeepLinksToPromoTabNavAction

/**
 * Отвечает за навигацию по диплинкам
 */
class DeepLinkRouterBase(
    val navigationFlow: MutableSharedFlow<Any>,
) : DeepLinkRouter {

    override suspend fun selectBasketMenu() =
        navigationFlow.emit(BasketMenuSelectNavAction())

    override suspend fun openHome() {
        // Selects the home menu first and then emits a back action. Collectors receive emissions
        // in order, so this order must be kept.
        navigationFlow.emit(HomeMenuSelectNavAction())
        navigationFlow.emit(HomeOnBackAction())
    }

    override suspend fun openProductDetails(productCode: String) {
        // A deep link carries only the product code, so productId is null.
        navigationFlow.emit(
            ProductDetailsNavAction(
                productId = null,
                productCode = productCode,
            )
        )
    }

    override suspend fun openPromoTab(
        promoId: Int?,
        promoAlias: String?,
    ) {
        navigationFlow.emit(
            OpenDeepLinksToPromoTabNavAction(
                promoId = promoId,
                promoAlias = promoAlias
            )
        )
    }
}
