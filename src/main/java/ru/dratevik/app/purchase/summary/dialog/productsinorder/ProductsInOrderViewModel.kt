/*
 * Loads an order's products into a StateFlow of row models and handles favorite taps on them.
 * loadData takes the order summary from saved state and asks the load interactor for its products.
 * It then maps each product to a ProductData with formatted prices and count. Each row's
 * onFavoriteClick points back at updateFavoriteProducts, which asks the favorite interactor for
 * the new flag and replaces only the matching row.
 */
package ru.dratevik.app.purchase.summary.dialog.productsinorder

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.interactor.favorite.update.UpdateFavoriteProductsInteractor
import ru.dratevik.app.common.model.formatters.formatPriceRubles
import ru.dratevik.app.purchase.checkout.interactor.save.PreOrderSaveData
import ru.dratevik.app.purchase.summary.dialog.productsinorder.holder.ProductData
import ru.dratevik.app.purchase.summary.dialog.productsinorder.interactor.LoadProductsFromOrderInteractorBase
import timber.log.Timber

class ProductsInOrderViewModel(
    private val savedState: SavedStateHandle,
    private val loadProductsInteractor: LoadProductsFromOrderInteractorBase,
    private val updateFavoriteInteractor: UpdateFavoriteProductsInteractor,
) : BaseViewModel() {

    private val productsState = MutableStateFlow<List<ProductData>>(emptyList())
    val products = productsState.asStateFlow()

    fun loadData() {
        launch {
            val orderId = savedState.get<String>("ORDER_ID")
            // Replaces the whole list on each call, and a missing ORDER_SUMMARY entry falls back
            // to PreOrderSaveData.EMPTY instead of failing.
            productsState.value = loadProductsInteractor.loadProducts(
                savedState.get<PreOrderSaveData>("ORDER_SUMMARY") ?: PreOrderSaveData.EMPTY
            ).map {
                // An old price of exactly 0.0 sets showOldPrice to false, so the row hides it.
                ProductData(
                    productId = it.id,
                    imageUrl = it.imageUrl,
                    badges = it.badges,
                    name = it.name,
                    favorite = it.favorite,
                    oldPrice = it.oldPrice.formatPriceRubles(false),
                    showOldPrice = it.oldPrice != 0.0,
                    price = it.price.formatPriceRubles(false),
                    count = "${it.count.toUInt()} шт."
                ).apply {
                    // The callback is set after construction because it is not a constructor
                    // property.
                    onFavoriteClick = this@ProductsInOrderViewModel::updateFavoriteProducts
                }
            }
        }
    }

    /**
     * The flag returned by the interactor becomes the row's favorite value, and it is not toggled
     * locally.
     */
    private fun updateFavoriteProducts(productId: String): Job = launch {
        val isFavoriteUpdated =
            updateFavoriteInteractor.updateFavorite(productId)
        Timber.d("Is favorite updated: $isFavoriteUpdated")
        // update may rerun its lambda under concurrent changes, so it maps from currentState.
        // Since ProductData.equals ignores the callback, only the changed favorite field makes the
        // new list differ and get emitted.
        productsState.update { currentState ->
            currentState.map { data ->
                Timber.d("Current product $productId")
                if (data.productId == productId) {
                    Timber.d("Product $productId is updated to $isFavoriteUpdated")
                    // copy() does not carry the click callback over
                    data.copy(favorite = isFavoriteUpdated).also { it.onFavoriteClick = data.onFavoriteClick }
                } else {
                    data
                }
            }
        }
    }
}
