/*
 * Calls one EditAddressViewModel entry point chosen by the selector, casting the untyped argument
 * to match. Selectors 0–2 send a Throwable to handleError, 3 runs a lifecycle start effect, and
 * any other value sends an EditAddressAction to onAction and returns Unit.
 */
package ru.dratevik.app.purchase.address.edit

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import ru.dratevik.app.purchase.address.edit.ui.EditAddressAction

internal class EditAddressViewModelDispatcher(
    private val model: EditAddressViewModel,
    private val selector: Int
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        return when (selector) {
            0, 1, 2 -> model.handleError(argument as Throwable)
            3 -> (argument as LifecycleStartStopEffectScope).run {
                // Re-validate the entered address whenever the screen is started again
                val address = model.state.value.address
                if (address.isNotEmpty()) model.validateAddress(address)
                // No cleanup is needed when the screen stops or is disposed.
                onStopOrDispose { }
            }
            else -> {
                model.onAction(argument as EditAddressAction)
                Unit
            }
        }
    }
}
