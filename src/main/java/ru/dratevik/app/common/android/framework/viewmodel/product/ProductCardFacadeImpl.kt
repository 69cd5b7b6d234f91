/*
 * Bundles what a product card needs into one object: Lazy interactors and helper, user settings,
 * analytics events, router, padding, and string and formatting providers. It only holds them and
 * adds no logic.
 */
package ru.dratevik.app.common.android.framework.viewmodel.product

import dagger.Lazy

import ru.dratevik.app.common.android.framework.fragment.ui.PaddingSwipeToRefresh
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.product.event.BaseProductsCardEventBase
import ru.dratevik.app.common.android.framework.viewmodel.product.route.ProductCardViewModelRouterBase
import ru.dratevik.app.common.android.ui.textstyle.HighlightTextWithColorProvider
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

/**
 * The four Lazy<*> parameters are wildcard-typed, so callers must cast what get() returns.
 * cardEvent and productCardViewModelRouter may be null and need checks before use.
 */
class ProductCardFacadeImpl(
    val notifyProductInteractor: Lazy<*>,
    val basketItemInteractor: Lazy<*>,
    val updateFavoriteProductsInteractor: Lazy<*>,
    val gridProductListHelper: Lazy<*>,
    val userSettingsHelper: IUserSettingsHelper,
    val cardEvent: BaseProductsCardEventBase?,
    val paddingSwipeToRefresh: PaddingSwipeToRefresh,
    val productCardViewModelRouter: ProductCardViewModelRouterBase<*>?,
    val stringProvider: StringProvider,
    val deliveryDateInfoFormated: DeliveryDateInfoFormated,
    private val expiredDateFormated: ExpiredDateFormated,
    private val highlightTextWithColorProvider: HighlightTextWithColorProvider
) : ProductCardFacade
{

}
