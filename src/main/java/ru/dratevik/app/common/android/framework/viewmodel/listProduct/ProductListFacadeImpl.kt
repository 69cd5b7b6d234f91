package ru.dratevik.app.common.android.framework.viewmodel.listProduct

import dagger.Lazy

import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCountInteractor
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite.FavoriteProductListInteractor
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotificationProductListInteractor

/**
 * Router, watched, products-of-day and deep-link interactors are Lazy, built on first get();
 * favorite, basket count and notification interactors arrive ready with the facade.
 */
class ProductListFacadeImpl(
    private val stringProvider: StringProvider,
    private val baseProductListRouter: Lazy<BaseProductListRouter>,
    private val watchedInteractor: Lazy<WatchedListInteractor>,
    private val productsOfDayWithBannerInteractor: Lazy<ProductsOfDayWithBannerInteractor>,

    private val favoriteProductListInteractor: FavoriteProductListInteractor,
    private val basketCountInteractor: BasketCountInteractor,
    private val notificationProductListInteractor: NotificationProductListInteractor,

    private val deepLinksInteractor: Lazy<DeepLinksInteractor>,
): ProductListFacade {
}
