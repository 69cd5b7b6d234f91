/*
 * Groups the dependencies a product list view model needs into one object, so a single injected
 * facade carries the router, the interactors and the string provider. The router, deep links,
 * products of day and watched products are wrapped in dagger.Lazy, so each is resolved only on its
 * first get() call and then reused. Basket count, favorites, notifications and strings are held
 * directly.
 */
package ru.dratevik.app.common.android.framework.viewmodel.listProduct

import ru.dratevik.app.common.interactor.watched.interactor.watcher.WatchedProductInteractor
import dagger.Lazy
import ru.dratevik.app.common.interactor.deeplinks.DeepLinksInteractor
import ru.dratevik.app.common.interactor.product.productsofday.ProductsOfDayWithBannerInteractor
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCountInteractor
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite.FavoriteProductListInteractor
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotificationProductListInteractor

/**
 * Facade contract for product list view models.
 */
interface ProductListFacade {
    val baseProductListRouter: Lazy<BaseProductListRouter>

    /**
     * Source of per-product basket quantities as a flow.
     */
    val basketCountInteractor: BasketCountInteractor

    val deepLinksInteractor: Lazy<DeepLinksInteractor>

    val favoriteProductListInteractor: FavoriteProductListInteractor

    val notificationProductListInteractor: NotificationProductListInteractor

    val productsOfDayWithBannerInteractor: Lazy<ProductsOfDayWithBannerInteractor>

    val stringProvider: StringProvider

    val watchedInteractor: Lazy<WatchedProductInteractor>
}
