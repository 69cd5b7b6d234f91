package ru.dratevik.app.purchase.basket

import ru.dratevik.app.common.android.framework.viewmodel.product.event.ShortProductInfoForEvent
import ru.dratevik.app.common.interactor.basketproduct.basketinterator.BasketItemInteractorImpl

/**
 * Обработчик добавления товара в корзину.
 * Читает данные продукта из события и передаёт их в [BasketItemInteractorImpl],
 * затем запускает перезагрузку степа корзины через `updateStepData`.
 */
context(model: BasketFragmentViewModel)
/**
 * basketItemInteractor.get() must return a BasketItemInteractorImpl, otherwise the cast throws.
 */
internal suspend fun addBasketClickAction(event: ShortProductInfoForEvent) {
    (model.basketItemInteractor.get() as BasketItemInteractorImpl).addToBasket(
        event.quantity,
        event.productId,
    )

    // Runs only if addToBasket returned without throwing.
    model.updateStepData(true)
}
