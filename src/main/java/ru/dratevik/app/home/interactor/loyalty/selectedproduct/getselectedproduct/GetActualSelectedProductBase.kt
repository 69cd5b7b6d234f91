/*
 * Resolves the selected product through ordered guards: a logged-out user gets NotLogin and a
 * disabled feature gets NotAvailable. Only when both checks pass is the cache consulted, and only
 * then may the repository be called.
 */
package ru.dratevik.app.home.interactor.loyalty.selectedproduct.getselectedproduct

import dagger.Lazy
import javax.inject.Inject
import ru.dratevik.app.catalog.productdetails.interactor.product.remotesource.SelectedProductAbAndFeature
import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.SelectedProduct
import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.SelectedProductRepository
import ru.dratevik.app.common.storage.cache.selectedproduct.SelectedProductCache
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

/**
 * Получает актуальное значение [SelectedProduct].
 *
 * Берёт текущее значение из [SelectedProductCache]; если значение пустое
 * или уже было использовано, то загружает его через репозиторий.
 */
class GetActualSelectedProductBase @Inject constructor(
    private val userSettingsHelper: IUserSettingsHelper,
    private val repository: Lazy<SelectedProductRepository>,
    private val abAndFeature: SelectedProductAbAndFeature,
    private val selectedProductCache: SelectedProductCache,
) : GetActualSelectedProduct {

    override suspend operator fun invoke(): SelectedProduct {
        if (!userSettingsHelper.isLoggedIn()) {
            return SelectedProduct.NotLogin
        }

        if (!abAndFeature.isEnabled) {
            return SelectedProduct.NotAvailable
        }

        // Takes a one-time snapshot of the flow's current value without suspending or collecting
        // it.
        val product = selectedProductCache.productFlow.value
        val inUse = selectedProductCache.inUse

        // The inUse flag forces a fresh load even when a product is cached; for example,
        // inUse=true with a non-null product still goes to the repository.
        return if (inUse || product == null) {
            // Lazy defers creating the repository until a load is actually needed.
            repository.get().invoke()
        } else {
            product
        }
    }
}
