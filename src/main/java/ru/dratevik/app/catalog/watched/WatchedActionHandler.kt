/*
 * Routes both loading failures and list-item actions of the watched-products screen back into
 * WatchedViewModel through one function object whose behaviour is fixed by the constructor's kind.
 * A failure replaces the view model's shared _state flow with EmptyResult. Most item actions
 * become a view model call wrapped in viewModel.launch, whose first lambda receives any error. A
 * bundle view and a price radio-button click skip launch and run at once, the click by rewriting
 * matching grid rows inside _state. The handler keeps no state of its own; everything it changes
 * lives on the view model.
 */
package ru.dratevik.app.catalog.watched

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import ru.dratevik.app.catalog.watched.ui.WatchedScreenState
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProduct
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.AddBasketAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.AdvertisingAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.DecrementBasketProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.DeleteBasketAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.DrugNotifyProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.IncrementBasketProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.IsgRadioButtonClickAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.OpenBundleDialogAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.OpenDetailsAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.RemoveNotifyProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.UpdateBasketProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.UpdateFavoriteAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ViewBundleAction
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toWidgetsProductShow
import ru.dratevik.uikit.card.AddBasketWidgetProductAction
import ru.dratevik.uikit.card.AdvertisingWidgetProductAction
import ru.dratevik.uikit.card.DeleteBasketWidgetProductAction
import ru.dratevik.uikit.card.OpenWidgetProductAction
import ru.dratevik.uikit.card.UpdateFavoriteWidgetProductAction
import ru.dratevik.uikit.card.VisibleWidgetProductAction
import ru.dratevik.uikit.model.ViewHolderAction
import timber.log.Timber

/**
 * Callback of [WatchedViewModel]: with [kind] 0 it handles a loading error,
 * otherwise it handles a [ViewHolderAction] coming from the list.
 */
internal class WatchedActionHandler(
    private val viewModel: WatchedViewModel,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(input: Any): Any {
        // Any kind other than 0 takes the action branch, so 1, -1 and 5 all behave the same.
        return when (kind) {
            0 -> {
                // The cast throws ClassCastException if a kind-0 handler is given anything that is
                // not a Throwable, so the caller must pair kind 0 only with error callbacks.
                val error = input as Throwable
                // A Throwable with a null message is logged with an empty string, so the log call
                // never gets a null message.
                Timber.i(error, error.message ?: "")
                // The previous state is dropped whatever it was, so a failure after a successful
                // load also hides the items already shown.
                viewModel._state.update { WatchedScreenState.EmptyResult }
                // The error path returns true, while the action path below returns Unit, so a
                // caller can tell the two results apart.
                true
            }
            else -> {
                // The when is used as a statement, so an action of a type not listed here is
                // ignored without error.
                when (val action = input as ViewHolderAction) {
                    is AddBasketAction -> viewModel.launch({ error ->
                        viewModel.handleAddBasket(action.basketAdditionProductInfo, error)
                    }) {
                        // Only this branch passes the launch error on, to handleAddBasket along
                        // with the same product info; every other launched branch uses an error
                        // lambda that just returns false.
                        viewModel.addBasketProduct(
                            basketAdditionProductInfo = action.basketAdditionProductInfo
                        )
                    }
                    is AddBasketWidgetProductAction -> viewModel.launch({ false }) {
                        viewModel.addSimpleBasketProduct(action)
                    }
                    is DeleteBasketAction -> viewModel.launch({ false }) {
                        viewModel.deleteBasketProduct(
                            basketDeletionProductInfo = action.basketDeletionProductInfo,
                        )
                    }
                    is DeleteBasketWidgetProductAction -> viewModel.launch({ false }) {
                        // Same view model method name as the branch above, but this overload takes
                        // the widget action itself instead of the extracted deletion info.
                        viewModel.deleteBasketProduct(action)
                    }
                    is UpdateBasketProductAction -> viewModel.launch({ false }) {
                        viewModel.updateBasketProduct(
                            basketUpdateProductInfo = action.basketUpdateProductInfo
                        )
                    }
                    is DecrementBasketProductAction -> viewModel.launch({ false }) {
                        viewModel.decrementBasketProduct(
                            basketDecreaseProductInfo = action.basketDecreaseProductInfo,
                        )
                    }
                    is IncrementBasketProductAction -> viewModel.launch({ false }) {
                        viewModel.incrementBasketProduct(
                            basketIncreaseProductInfo = action.basketIncreaseProductInfo,
                        )
                    }
                    is AdvertisingAction -> viewModel.launch({ false }) {
                        viewModel.showAdvertisingInfo(
                            advertisingDialogOpeningProductInfo = action.advertisingDialogOpeningProductInfo,
                        )
                    }
                    is AdvertisingWidgetProductAction -> viewModel.launch({ false }) {
                        // Named argument picks the widget overload of showAdvertisingInfo, unlike
                        // the branch above that passes dialog-opening info.
                        viewModel.showAdvertisingInfo(
                            advertisingWidgetProductAction = action
                        )
                    }
                    is RemoveNotifyProductAction -> viewModel.launch({ false }) {
                        viewModel.removeNotifyProduct(action.xmlId)
                    }
                    is DrugNotifyProductAction -> viewModel.launch({ false }) {
                        viewModel.drugNotify(
                            productId = action.xmlId,
                            notifyType = action.notifyType,
                        )
                    }
                    is OpenDetailsAction -> viewModel.launch({ false }) {
                        viewModel.openDetails(
                            detailsScreenOpeningProductInfo = action.detailsScreenOpeningProductInfo,
                        )
                    }
                    is OpenWidgetProductAction -> viewModel.launch({ false }) {
                        viewModel.openDetails(action)
                    }
                    is UpdateFavoriteAction -> viewModel.launch({ false }) {
                        // Both favourite branches map source to productId and xmlId to xmlId the
                        // same way, though they come from different action types.
                        viewModel.updateFavoriteProduct(
                            productId = action.source,
                            xmlId = action.xmlId,
                        )
                    }
                    is UpdateFavoriteWidgetProductAction -> viewModel.launch({ false }) {
                        viewModel.updateFavoriteProduct(
                            productId = action.source,
                            xmlId = action.xmlId,
                        )
                    }
                    is OpenBundleDialogAction -> viewModel.launch({ false }) {
                        viewModel.openBundleDialog(action.dialogInfo)
                    }
                    is ViewBundleAction -> {
                        // Runs synchronously on the calling thread instead of inside launch, so
                        // any exception from trackBundleView reaches the caller of invoke.
                        viewModel.viewBundleInteractor.get().trackBundleView(action.request)
                    }
                    is IsgRadioButtonClickAction -> {
                        // StateFlow.update may run this lambda more than once under contention, so
                        // the lambda only builds new values and never changes the old ones.
                        viewModel._state.update { screenState ->
                            when (screenState) {
                                is WatchedScreenState.Result -> screenState.copy(
                                    items = screenState.items.map { adapterData ->
                                        if (adapterData is GridProduct.Data && adapterData.hasXmlId(action.xmlId)) {
                                            // A row is rebuilt only when the row as a whole
                                            // reports the xmlId; each of its two cards is then
                                            // checked on its own.
                                            val priceTypeId = action.priceTypeId
                                            var left = adapterData.goodInSearchLeft
                                            var right = adapterData.goodInSearchRight

                                            // Example: a row with left card X and right card Y
                                            // clicked for X with price type p gets only the left
                                            // card marked with p; the right card is kept as it is.
                                            if (left.hasXmlId(action.xmlId))
                                                // with(WatchedViewModel) makes the companion object
                                                // the receiver, which is how the markPriceSelected
                                                // extension defined there comes into scope.
                                                left = with(WatchedViewModel) { left.markPriceSelected(priceTypeId) }
                                            // The right slot may be null, for example in a last
                                            // row with an odd item count, so it is tested before
                                            // hasXmlId is called.
                                            if (right != null && right.hasXmlId(action.xmlId))
                                                right = with(WatchedViewModel) { right.markPriceSelected(priceTypeId) }

                                            // A new Data copy, together with a new list, lets the
                                            // flow see a changed value and emit it; rows that do
                                            // not match are reused unchanged.
                                            adapterData.copy(
                                                goodInSearchLeft = left,
                                                goodInSearchRight = right
                                            )
                                        } else adapterData
                                    }
                                        .toImmutableList())
                                else -> screenState
                            }
                        }
                    }
                    is VisibleWidgetProductAction -> viewModel.widgetsEvent.get()
                        .sendProductShow(action.toWidgetsProductShow())
                }
                // All action branches end here with Unit, including the widget-visibility branch
                // that sends a product-show event built by toWidgetsProductShow.
                Unit
            }
        }
    }
}
