/*
 * Decides where the selected product comes from. A logged-out user gets NotLogin, then a disabled
 * feature gives NotAvailable; because of this order, a logged-out user gets NotLogin even when the
 * feature is off. After both checks, either the repository is invoked or the cached product is
 * returned. The repository is a dagger Lazy, so it is created only when one of those branches
 * calls get().
 */
package ru.dratevik.app.purchase.firststep.interactor.selectedproduct

import dagger.Lazy

import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.SelectedProduct
import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.SelectedProductRepository
import ru.dratevik.app.common.storage.cache.selectedproduct.SelectedProductCache
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.purchase.common.interactor.remoteconfig.selectedproduct.SelectProductCardAbAndFeature

internal class LoadOrGetGetActualSelectedProductBasketBase(
    private val userSettingsHelper: IUserSettingsHelper,
    private val repository: Lazy<SelectedProductRepository>,
    private val productCardAbFeature: SelectProductCardAbAndFeature,
    private val selectedProductCache: SelectedProductCache
) : LoadOrGetGetActualSelectedProductBasket {

    override suspend fun loadActualSelectedProduct(forceRefresh: Boolean): SelectedProduct {

        if (!userSettingsHelper.isLoggedIn())
            return SelectedProduct.NotLogin

        if (!productCardAbFeature.isEnabled) {
            return SelectedProduct.NotAvailable
        }

        // forceRefresh skips the cache and always asks the repository.
        if (forceRefresh) return repository.get().invoke()

        // The cached product is read before the cache state is checked
        val cachedProduct = selectedProductCache.productFlow.value
        return when {
            // The repository is used when the cache is marked in use or holds nothing. For
            // example, with inUse false and a cached product present, that product is returned
            // without a load.
            selectedProductCache.inUse || cachedProduct == null -> repository.get().invoke()
            else -> cachedProduct
        }
    }

}
