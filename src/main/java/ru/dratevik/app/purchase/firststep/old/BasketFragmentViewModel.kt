package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.BasketDecreaseProductInfo
import ru.dratevik.app.common.interactor.basketproduct.deletebasket.BasketDeletionProductInfo
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.firststep.old.adapter.model.ProductBasketData
import ru.dratevik.app.purchase.firststep.old.adapter.model.ProductBasketISGData
import ru.dratevik.app.purchase.firststep.old.interactor.stepcard.BasketItemStepCard

class BasketFragmentViewModel {

    private class ConvertAllCheckBoxData1(
        private val viewModel: BasketFragmentViewModel,
    ) : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            viewModel.launch(onError = viewModel::checkError) {
                ClickAllCheck2(viewModel, p1).run()
            }
        }
    }

    private class ClickAllCheck2(
        private val viewModel: BasketFragmentViewModel,
        private val p1: Boolean,
    ) {
        suspend fun run() {
            viewModel.checkListProduct(p1)
            // Skeleton items are shown while step data reloads after the checkbox change.
            viewModel.emitBasketItems(viewModel.skeletonItems)
            viewModel.setItemsUpdating(true)
            viewModel.updateStepData()
            viewModel.setItemsUpdating(false)
        }
    }

    private class ConvertOrderReceiveTypeData1(
        private val viewModel: BasketFragmentViewModel,
    ) : (OrderReceiveType) -> Unit {
        override fun invoke(p1: OrderReceiveType) {
            viewModel.basketEvent.appMetricaHelper.reportEventWithParams(
                eventName = "delivery_type_click",
                eventParams = hashMapOf("type" to p1.name)
            )

            // The event and the field update happen before the coroutine starts, so both hold even
            // if applyReceiveType fails.
            viewModel.orderReceiveType = p1
            viewModel.launch(onError = viewModel::checkError) {
                viewModel.applyReceiveType(p1)
            }
        }
    }

    private class ConvertProductBasketISGDataSortedBy1 : Comparator<Any> {
        override fun compare(p1: Any, p2: Any): Int {
            // Boolean order puts non-expiring cards before expiring ones. A non-BasketItemStepCard
            // element throws ClassCastException.
            return compareValues(
                (p1 as BasketItemStepCard).isExpiring,
                (p2 as BasketItemStepCard).isExpiring
            )
        }
    }

    private class DecrementBasketProduct1(
        private val viewModel: BasketFragmentViewModel,
        private val info: BasketDecreaseProductInfo
    ) {
        suspend fun run() {
            viewModel.decrementBasketProductInteractor.get().decrement(info)
        }
    }

    private class DeleteAllProducts2(
        private val viewModel: BasketFragmentViewModel,
    ) {
        suspend fun run() {
            // A failed clear throws here, so the event, loading reset and empty screen are
            // skipped.
            viewModel.clearBasket.get().clearBasket().getOrThrow()
            viewModel.basketEvent.appMetricaHelper.reportEvent("clear_basket")
            viewModel.setLoading(false)
            viewModel.showEmptyScreen(true)
            if (viewModel.basketWidgetToggle.isEnabled()) {
                viewModel.launch(viewModel::onEmptyBasketWidgetsError) {
                    viewModel.fetchEmptyBasketWidgets()
                }
            }
        }
    }

    private class DeleteAllProducts1_1(
        private val viewModel: BasketFragmentViewModel,
    ) {
        suspend fun run() {
            viewModel.setLoading(false)
        }
    }

    private class DeleteBasketProduct1(
        private val viewModel: BasketFragmentViewModel,
        private val info: BasketDeletionProductInfo
    ) {
        suspend fun run() {
            val toast = viewModel.deleteBasketProductInteractor.get().deleteProduct(info)
            viewModel.emitToast(toast)
        }
    }

    private class DeleteProduct2(
        private val viewModel: BasketFragmentViewModel,
        private val productId: Int,
        private val productCode: String
    ) {
        suspend fun run() {
            val snapshot = viewModel.basketItems.value
            val count = snapshot.count { it is ProductBasketData }
            val basketISGCount = snapshot.count { it is ProductBasketISGData }

            // The last remaining product clears the whole cart
            if (count + (basketISGCount * 2) <= 1) {
                // getOrThrow makes a failed clear skip the empty screen and widget fetch.
                viewModel.clearBasket.get().clearBasket().getOrThrow()
                viewModel.showEmptyScreen(true)
                if (viewModel.basketWidgetToggle.isEnabled()) {
                    // Widgets load in their own coroutine with a separate error handler, so their
                    // failure never undoes the cleared basket.
                    viewModel.launch(viewModel::onEmptyBasketWidgetsError) {
                        viewModel.fetchEmptyBasketWidgets()
                    }
                }
                return
            }

            // Retry until the item is removed from an unchanged snapshot
            do {
                val basketItems = viewModel.basketItems.value
                val basketItemToRemove = basketItems.find {
                    it is ProductBasketData &&
                            it.itemInfo.priceTypeId == productId && it.itemInfo.xmlId == productCode
                }
                val newList = basketItems.toMutableList()
                if (basketItemToRemove != null) newList.remove(basketItemToRemove)
            } while (!viewModel.basketItems.compareAndSet(basketItems, newList))
            viewModel.setItemsUpdating(true)
            viewModel.basketItemInteractor.get().deleteBasketItem(productId, productCode)
            viewModel.updateStepData()
            viewModel.setItemsUpdating(false)
        }
    }

    private class DeleteProduct1(
        private val viewModel: BasketFragmentViewModel,
    ) : (Throwable) -> Boolean {
        override fun invoke(p1: Throwable): Boolean {
            viewModel.onDeleteProductError(p1)
            // Every throwable is passed to onDeleteProductError and reported as handled.
            return true
        }
    }
}
