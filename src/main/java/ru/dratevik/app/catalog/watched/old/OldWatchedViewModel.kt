/*
 * Drives a recently viewed products screen on top of BaseProductsListViewModel. It loads the list
 * once into pages and routes card actions to interactors, each inside launch. Adding a product to
 * the basket can also insert a row of related products right after that product: ralteMexFlow
 * first gets a skeleton row, then the loaded row or null, and interestedCountFlow carries the
 * row's position. The methods at the end accept uikit widget actions, map them to the interactor
 * info types, and reuse the same interactors as the overrides.
 */
package ru.dratevik.app.catalog.watched.old

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

import ru.dratevik.app.common.android.framework.navigation.common.BundleInfoForDialog
import ru.dratevik.app.common.android.framework.navigation.search.OpenCatalogNavAction
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.ProductListFacade
import ru.dratevik.app.common.android.framework.viewmodel.product.ProductCardFacade
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProduct
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex
import ru.dratevik.app.common.interactor.adversment.AdvertisingDialogOpeningProductInfo
import ru.dratevik.app.common.interactor.adversment.ShowAdvertisingInfoInteractor
import ru.dratevik.app.common.interactor.basketproduct.addbasket.AddBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.addbasket.BasketAdditionProductInfo
import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.BasketDecreaseProductInfo
import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.DecrementBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.deletebasket.BasketDeletionProductInfo
import ru.dratevik.app.common.interactor.basketproduct.deletebasket.DeleteBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.BasketIncreaseProductInfo
import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.IncrementBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.updatebasket.BasketUpdateProductInfo
import ru.dratevik.app.common.interactor.basketproduct.updatebasket.UpdateBasketProductInteractor
import ru.dratevik.app.common.interactor.favorite.updatefavorite.UpdateFavoriteProductInteractor
import ru.dratevik.app.common.interactor.notify.drugnotify.DrugNotifyProductInteractor
import ru.dratevik.app.common.interactor.notify.module.NotifyType
import ru.dratevik.app.common.interactor.notify.removenotify.RemoveNotifyProductInteractor
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.mapToWidgetProduct
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toAdvertisingDialogOpeningProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toBasketAdditionProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toBasketDeletionProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toDetailsScreenOpeningProductInfo
import ru.dratevik.app.common.interactor.product.openbundledialog.OpenBundleDialogInteractor
import ru.dratevik.app.common.interactor.product.opendetails.DetailsScreenOpeningProductInfo
import ru.dratevik.app.common.interactor.product.opendetails.OpenDetailsInteractor
import ru.dratevik.app.common.interactor.watched.interactor.watcher.WatchedProductInteractor
import ru.dratevik.app.common.interactor.widget.CanAddedInterestedItemsHolder
import ru.dratevik.app.common.interactor.widget.WidgetType
import ru.dratevik.app.common.interactor.widget.WidgetsInteractor
import ru.dratevik.app.productsearch.productlist.adapter.SingleProducts
import ru.dratevik.uikit.card.AddBasketWidgetProductAction
import ru.dratevik.uikit.card.AdvertisingWidgetProductAction
import ru.dratevik.uikit.card.DeleteBasketWidgetProductAction
import ru.dratevik.uikit.card.OpenWidgetProductAction
import ru.dratevik.uikit.card.WidgetProductState
import ru.dratevik.app.common.interactor.product.viewedbundle.ViewBundleInteractor

/**
 * Most dependencies are dagger.Lazy, so each interactor is built on its first get() call, inside
 * the coroutine of the action that needs it. "recently viewed" is passed to the base as
 * analyticsSaveKey.
 */
internal class OldWatchedViewModel(
    productCardFacade: ProductCardFacade,
    private val productListFacade: ProductListFacade,
    private val watchedProductInteractor: WatchedProductInteractor,
    private val addBasketProductInteractor: dagger.Lazy<AddBasketProductInteractor>,
    private val widgetsInteractor: dagger.Lazy<WidgetsInteractor>,
    val canAddedInterestedItemsHolder: dagger.Lazy<CanAddedInterestedItemsHolder>,
    private val deleteBasketProductInteractor: dagger.Lazy<DeleteBasketProductInteractor>,
    private val updateBasketProductInteractor: dagger.Lazy<UpdateBasketProductInteractor>,
    private val decrementBasketProductInteractor: dagger.Lazy<DecrementBasketProductInteractor>,
    private val incrementBasketProductInteractor: dagger.Lazy<IncrementBasketProductInteractor>,
    private val showAdvertisingInfoInteractor: dagger.Lazy<ShowAdvertisingInfoInteractor>,
    private val removeNotifyProductInteractor: dagger.Lazy<RemoveNotifyProductInteractor>,
    private val drugNotifyProductInteractor: dagger.Lazy<DrugNotifyProductInteractor>,
    private val openDetailsInteractor: dagger.Lazy<OpenDetailsInteractor>,
    private val updateFavoriteProductInteractor: dagger.Lazy<UpdateFavoriteProductInteractor>,
    private val openBundleDialogInteractor: dagger.Lazy<OpenBundleDialogInteractor>,
    val viewBundleInteractor: dagger.Lazy<ViewBundleInteractor>,
    val widgetsEvent: dagger.Lazy<WidgetEventBus>,
) : BaseProductsListViewModel(
    productCardFacade = productCardFacade,
    productListFacade = productListFacade,
    analyticsSaveKey = "recently viewed"
) {

    // Returns null instead of text, so this screen supplies no empty message of its own.
    override fun getEmptyMessage(): String? = null

    // Failures go to onErrorLoad through errorReducer. On success the list content and the empty
    // flag are both taken from the same result.
    override fun loadData() =
        launch(
            errorReducer = ::onErrorLoad
        ) {
            val result = watchedProductInteractor.execute()
            // Replaces the whole content of pages with the loaded products rather than appending,
            // so calling loadData again refreshes the list.
            pages.update { result.data.products }
            updateEmptyState(result.data.products.isEmpty())
        }

    // The nav action is emitted into the router's navActions flow, which is why the call runs
    // inside launch.
    override fun openCatalog() {
        launch {
            productListFacade.routerProvider.get().navActions.emit(
                OpenCatalogNavAction(
                    segmentSource = "watched"
                )
            )
        }
    }

    override fun addBasketProduct(additionProductInfo: BasketAdditionProductInfo) {
        launch {
            // Key shared by the skeleton row and the final row, so the loaded row takes the
            // skeleton's place for the same product and variant.
            val variant = additionProductInfo.productId + additionProductInfo.variant
            val items = adapterItems.value
            // Only grid and single product rows can hold the product. Any other adapter item never
            // matches, so interestedProducts stays null.
            val interestedProducts = items.firstOrNull {
                when (it) {
                    is GridProduct.Data -> it.containsProduct(additionProductInfo.productId)
                    is SingleProducts -> it.containsProduct(additionProductInfo.productId)
                    else -> false
                }
            }

            // Stays null when no row holds the product. Then no skeleton is shown and no related
            // products are requested.
            var index: Int? = null

            if (interestedProducts != null) {
                // RalteMex rows are left out before counting, so an already inserted
                // widget does not push the product's position down by one.
                val adapterDataToIndex = items
                    .filterNot { it is RalteMex }
                // Example: items [Header, RalteMex, GridA, GridB] with the product in GridB gives
                // the filtered list [Header, GridA, GridB] and index 2.
                index = adapterDataToIndex.indexOf(interestedProducts)
            }

            // Both conditions are needed, and categoryId is later sent as goodsId for the related
            // products request.
            val canShowAdded =
                canAddedInterestedItemsHolder.get().isAllowed() &&
                        additionProductInfo.categoryId.isNotEmpty()

            // Placeholder shown under the product until related items are loaded
            if (index != null && index > -1 && canShowAdded) ralteMexFlow.update {
                // A single skeleton card with id "1" fills the row until the real products arrive.
                RalteMex(
                    variant = variant,
                    products = arrayOf(
                        WidgetProductState.Skeleton("1")
                    ).asList().toImmutableList(),
                    currentProductId = additionProductInfo.productId
                )
            }

            // The basket addition runs after the skeleton is shown. Its toast appears whether or
            // not a related row follows.
            val toast = addBasketProductInteractor.get()
                .execute(additionProductInfo)
            showToast(toast)

            // Repeats the skeleton condition, so the related products request runs only when a
            // skeleton was shown. The product is already in the basket by this point.
            if (!canShowAdded || index == null || index <= -1) return@launch

            // Asks for MAYBE_INTERESTED products in the added product's category and excludes the
            // product itself from the results.
            val interestedItems = widgetsInteractor.get().execute(
                widgetType = arrayOf(WidgetType.MAYBE_INTERESTED),
                goodsId = additionProductInfo.categoryId,
                excludeGoodsId = additionProductInfo.productId
            ).products

            // Keeps at most three products. An empty result becomes null instead of an empty list.
            val mapped = interestedItems.take(3).map {
                mapToWidgetProduct(widgetSource, it)
            }.takeIf { it.isNotEmpty() }?.toImmutableList()

            // Null when nothing came back, so the update below removes the skeleton instead of
            // leaving an empty row.
            val widgetItems = mapped?.let {
                RalteMex(
                    variant = variant,
                    products = it,
                    currentProductId = additionProductInfo.productId
                )
            }

            // Position just after the product row. Index 2 emits 3, and because index is at least
            // 0 here, the value emitted is always at least 1.
            interestedCountFlow.emit(index.inc())

            // Replaces the skeleton with the loaded row, or clears it when widgetItems is null.
            ralteMexFlow.update {
                widgetItems
            }
        }
    }

    // Removes the product's notification. Nothing is reported back to the screen.
    override fun removeNotifyProduct(productId: String) {
        launch {
            removeNotifyProductInteractor.get().execute(productId)
        }
    }

    // Passes the product id and notification type through to the interactor unchanged.
    override fun drugNotify(productId: String, notifyType: NotifyType) {
        launch {
            drugNotifyProductInteractor.get().execute(productId, notifyType)
        }
    }

    // Shows whatever toast the interactor returns for the favorite change.
    override fun updateFavoriteProduct(productId: String, favoriteId: String) {
        launch {
            val toast = updateFavoriteProductInteractor.get()
                .execute(productId, favoriteId)
            showToast(toast)
        }
    }

    // Opening the screen is delegated entirely to the interactor.
    override fun openDetails(detailsScreenOpeningProductInfo: DetailsScreenOpeningProductInfo) {
        launch {
            openDetailsInteractor.get().execute(detailsScreenOpeningProductInfo)
        }
    }

    override fun showAdvertisingInfo(dialogOpeningGood: AdvertisingDialogOpeningProductInfo) {
        launch {
            showAdvertisingInfoInteractor.get().execute(dialogOpeningGood)
        }
    }

    // Basket quantity changes here, in decrementBasketProduct and in updateBasketProduct show no
    // toast, unlike adding or deleting.
    override fun incrementBasketProduct(increaseProductInfo: BasketIncreaseProductInfo) {
        launch {
            incrementBasketProductInteractor.get().execute(increaseProductInfo)
        }
    }

    override fun decrementBasketProduct(decreaseProductInfo: BasketDecreaseProductInfo) {
        launch {
            decrementBasketProductInteractor.get().execute(decreaseProductInfo)
        }
    }

    override fun updateBasketProduct(updateProductInfo: BasketUpdateProductInfo) {
        launch {
            updateBasketProductInteractor.get().execute(updateProductInfo)
        }
    }

    // Shows the toast returned by the deletion interactor.
    override fun deleteBasketProduct(deleteProductInfo: BasketDeletionProductInfo) {
        launch {
            val toast = deleteBasketProductInteractor.get()
                .execute(deleteProductInfo)
            showToast(toast)
        }
    }

    // Delegates the bundle dialog to its interactor with the given dialog info.
    override fun openBundleDialog(bundleInfoForDialog: BundleInfoForDialog) {
        launch {
            openBundleDialogInteractor.get().execute(bundleInfoForDialog)
        }
    }

    // Marks the screen as empty, so a failed load looks the same as an empty history. It returns
    // true to the errorReducer.
    private fun onErrorLoad(throwable: Throwable): Boolean {
        updateEmptyState(true)
        return true
    }

    // Adds a product from a widget card by mapping the action to BasketAdditionProductInfo. It
    // skips the related row logic of addBasketProduct.
    fun addSimpleBasketProduct(addBasketWidgetProductAction: AddBasketWidgetProductAction) {
        launch {
            val transitionInfo = addBasketWidgetProductAction.toBasketAdditionProductInfo()

            val toast = addBasketProductInteractor.get()
                .execute(transitionInfo)
            showToast(toast)
        }
    }

    // Emits -1, a value addBasketProduct never emits because its positions are always at least 1.
    fun checkNeedClearInterestProduct() {
        launch {
            interestedCountFlow.emit(-1)
        }
    }

    // Overload for widget cards: it maps the action, then uses the same interactor as the override
    // above.
    fun showAdvertisingInfo(advertisingWidgetProductAction: AdvertisingWidgetProductAction) {
        launch {
            val transitionInfo = advertisingWidgetProductAction.toAdvertisingDialogOpeningProductInfo()

            showAdvertisingInfoInteractor.get().execute(transitionInfo)
        }
    }

    // Overload for widget cards: it maps the action to BasketDeletionProductInfo and shows the
    // resulting toast like the override.
    fun deleteBasketProduct(deleteProductInfo: DeleteBasketWidgetProductAction) {
        launch {
            val transitionInfo = deleteProductInfo.toBasketDeletionProductInfo()

            val toast = deleteBasketProductInteractor.get()
                .execute(transitionInfo)
            showToast(toast)
        }
    }

    // Overload for widget cards: it maps the action to DetailsScreenOpeningProductInfo, then opens
    // details through the shared interactor.
    fun openDetails(detailsOpeningProductInfo: OpenWidgetProductAction) {
        launch {
            val transitionInfo = detailsOpeningProductInfo.toDetailsScreenOpeningProductInfo()

            openDetailsInteractor.get().execute(transitionInfo)
        }
    }
}
