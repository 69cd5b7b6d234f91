/*
 * Error callback for launch: kind 0 starts a new launch that reloads the basket and returns true;
 * any other kind sets widgetStateFlow to EMPTY and returns false.
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.purchase.firststep.old.adapter.model.BasketWidgetState

class BasketErrorHandler(
    private val model: BasketFragmentViewModel,
    private val kind: Int
) : (Throwable) -> Boolean {
    override fun invoke(e: Throwable): Boolean {
        when (kind) {
            0 -> {
                // Errors from the reload itself are swallowed, because its catch always returns
                // true.
                model.launch(
                    catchException = { true },
                    block = { model.loadBasket(false) },
                )
                return true
            }

            1 -> {
                model.widgetStateFlow.value = BasketWidgetState.EMPTY
            }

            else -> {
                model.widgetStateFlow.value = BasketWidgetState.EMPTY
            }
        }
        return false
    }
}
