package ru.dratevik.app.common.android.framework.viewmodel.product

import dagger.Lazy

import ru.dratevik.app.common.android.framework.fragment.ui.PaddingSwipeToRefresh
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.product.event.BaseProductsCardEventBase
import ru.dratevik.app.common.android.framework.viewmodel.product.route.ProductCardViewModelRouterBase
import ru.dratevik.app.common.android.ui.textstyle.HighlightTextWithColorProvider
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

/**
 * Interactors and the grid helper arrive as dagger.Lazy, so each is created on its first get() and
 * not with the facade. Card event tracking and the router are nullable, so the facade can be built
 * without them.
 */
class ProductCardFacadeImpl(
    private val notifyProductInteractor: Lazy<*>,
    private val basketItemInteractor: Lazy<*>,
    private val updateFavoriteProductsInteractor: Lazy<*>,
    private val gridProductListHelper: Lazy<*>,
    private val userSettingsHelper: IUserSettingsHelper,
    private val cardEvent: BaseProductsCardEventBase?,
    private val paddingSwipeToRefresh: PaddingSwipeToRefresh,
    private val productCardViewModelRouter: ProductCardViewModelRouterBase?,
    private val stringProvider: StringProvider,
    private val deliveryDateInfoFormated: DeliveryDateInfoFormated,
    private val expiredDateFormated: ExpiredDateFormated,
    private val highlightTextWithColorProvider: HighlightTextWithColorProvider
) : ProductCardFacade
{

}
