/*
 * Decides whether the selected-product block applies to the current user, then returns the product
 * from the repository or the cache. The checks run in a fixed order: login first, then the feature
 * block type, then the choice of source. The repository is Lazy, so it is only obtained when a
 * fetch branch runs.
 */
package ru.dratevik.app.purchase.basket.interactor.selectedproduct

import com.yandex.varioqub.config.Varioqub
import dagger.Lazy
import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.SelectedProduct
import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.SelectedProductRepository
import ru.dratevik.app.common.storage.cache.selectedproduct.SelectedProductCache
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.purchase.common.interactor.remoteconfig.AbAndFeatureBlockType
import ru.dratevik.app.purchase.common.interactor.remoteconfig.selectedproduct.SelectProductCardAbAndFeature

internal class LoadOrGetGetActualSelectedProductBasketBase(
    private val userSettingsHelper: IUserSettingsHelper,
    private val repository : Lazy<SelectedProductRepository>,
    private val abAndFeature : SelectProductCardAbAndFeature,
    private val selectedProductCache: SelectedProductCache,
) : LoadOrGetGetActualSelectedProductBasket {

    suspend operator fun invoke(useCacheOnFailure: Boolean): SelectedProduct? {
        if (!userSettingsHelper.isLoggedIn())
            return SelectedProduct.NotLogin

        // Off always answers NotAvailable. ForceOn skips the A/B checks. ByAb continues only when
        // both remote checks pass.
        when (abAndFeature.blockType) {
            AbAndFeatureBlockType.Off -> return SelectedProduct.NotAvailable
            AbAndFeatureBlockType.ForceOn -> {
                // do nothing
            }
            AbAndFeatureBlockType.ByAb -> {
                // The Varioqub flag and the abTest must both be true. If either is false, the
                // answer is NotAvailable.
                if (!Varioqub.getBoolean("selected_product_cart")
                    || abAndFeature.abTest.isEnabled().not()
                )
                    return SelectedProduct.NotAvailable
            }
        }

        // When useCacheOnFailure is true, the repository is called directly and the cache is not
        // read here.
        return if (useCacheOnFailure) {
            repository.get().invoke()
        } else {
            // The cached product is returned only while the cache is still actual
            val cached = selectedProductCache.productFlow.value
            // Both conditions are needed. If inUse is true but the flow's value is null, the
            // repository is queried instead.
            if (selectedProductCache.inUse && cached != null) {
                cached
            } else {
                repository.get().invoke()
            }
        }
    }
}
