package ru.dratevik.app.purchase.basket

import ru.dratevik.app.R

/**
 * Обработчик ошибки при переходе к следующему шагу корзины.
 * Показывает сообщение об ошибке и вызывает `setLoading(false)`.
 */
context(model: BasketFragmentViewModel)
internal suspend fun onErrorNextStepAction() {
    model.showMessage(R.string.result_internal_server_error_try_again_later)

    // If showMessage throws, this line never runs and loading stays on.
    model.setLoading(false)
}
