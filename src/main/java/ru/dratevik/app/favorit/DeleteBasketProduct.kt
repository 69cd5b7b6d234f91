/*
 * Removes a product from the basket in two forms. The suspend overload runs in the caller's
 * coroutine, and the widget-action overload converts the action and launches in coroutineScope.
 * Both emit the interactor's toast.
 */
package ru.dratevik.app.favorit

import kotlinx.coroutines.launch
import ru.dratevik.app.common.android.framework.viewmodel.Toast
import ru.dratevik.app.common.interactor.basketproduct.deletebasket.BasketDeletionProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toBasketDeletionProductInfo
import ru.dratevik.uikit.card.DeleteBasketWidgetProductAction

internal suspend fun FavoriteProductsViewModel.deleteBasketProduct(info: BasketDeletionProductInfo) {
    val toast = deleteBasketProductInteractor.get().deleteProduct(info)
    emitToast(toast)
}

/**
 * Удалить товар из корзины
 */
fun FavoriteProductsViewModel.deleteBasketProduct(info: DeleteBasketWidgetProductAction) {
    // This returns at once, and the deletion and toast finish later, so callers cannot wait for
    // them.
    coroutineScope.launch {
        val toast: Toast = deleteBasketProductInteractor
            .get()
            .deleteProduct(info.toBasketDeletionProductInfo())
        emitToast(toast)
    }
}
