package ru.dratevik.app.purchase.firststep

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import ru.dratevik.app.purchase.firststep.interactor.changecount.ConfirmChangeProductBasket
import ru.dratevik.uikit.card.CartProductState
import ru.dratevik.uikit.model.ViewHolderAction

/**
 * A single function object whose behaviour depends on mode. argument must have the type that mode
 * casts to, otherwise the cast throws.
 */
class FirstStepCartActionHandler(
    private val viewModel: FirstStepCartViewModel,
    private val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(argument: Any?): Any? {
        return when(mode) {
            // Modes 0 and 1 build identical Product entries from a cart product.
            1 -> {
                val product = argument as CartProductState.Data.Product
                ConfirmChangeProductBasket.Product(
                    product.xmlId,
                    product.priceTypeId,
                    product.isAvailable,
                    product.isChecked
                )
            }
            // Loads the cart on lifecycle start, and the stop handler does nothing.
            2 -> {
                (argument as LifecycleStartStopEffectScope).run {
                    this@FirstStepCartActionHandler.viewModel.loadCart()
                    onStopOrDispose { }
                }
            }
            0 -> {
                val product = argument as CartProductState.Data.Product
                ConfirmChangeProductBasket.Product(
                    product.xmlId,
                    product.priceTypeId,
                    product.isAvailable,
                    product.isChecked
                )
            }
            // Mode 3, mode 4 and any other value all forward argument as a ViewHolderAction.
            3 -> viewModel.onAction(argument as ViewHolderAction)
            4 -> viewModel.onAction(argument as ViewHolderAction)
            else -> viewModel.onAction(argument as ViewHolderAction)
        }
    }
}
