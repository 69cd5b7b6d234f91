/*
 * Implements ProductListFacade by storing each constructor argument as the matching overridden
 * property, with no logic of its own. The Lazy arguments are kept without calling get(), so
 * building the facade does not create those dependencies. The constructor order differs from the
 * interface's property order, so callers that pass arguments by position must follow this
 * constructor and not the interface.
 */
package ru.dratevik.app.common.android.framework.viewmodel.listProduct

import ru.dratevik.app.common.interactor.watched.interactor.watcher.WatchedProductInteractor
import dagger.Lazy

import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCountInteractor
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite.FavoriteProductListInteractor
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotificationProductListInteractor
import ru.dratevik.app.common.interactor.deeplinks.DeepLinksInteractor
import ru.dratevik.app.common.interactor.product.productsofday.ProductsOfDayWithBannerInteractor

class ProductListFacadeImpl(
    override val stringProvider: StringProvider,
    override val baseProductListRouter: Lazy<BaseProductListRouter>,
    override val watchedInteractor: Lazy<WatchedProductInteractor>,
    override val productsOfDayWithBannerInteractor: Lazy<ProductsOfDayWithBannerInteractor>,

    override val favoriteProductListInteractor: FavoriteProductListInteractor,
    override val basketCountInteractor: BasketCountInteractor,
    override val notificationProductListInteractor: NotificationProductListInteractor,

    override val deepLinksInteractor: Lazy<DeepLinksInteractor>,
): ProductListFacade {
}
