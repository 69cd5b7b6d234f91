/*
 * Acts as a callback of type (Any?) -> Any whose target and argument depend on type. Type 0 is an
 * error callback bound to the view model for validation failures. Any other type is a renderer
 * bound to the fragment that applies an error string to the card number input. Callers must pass a
 * target and value matching the type, because both branches cast them unchecked.
 */
package ru.dratevik.app.other.loyalty.loyaltycardsimple

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.dpToPx
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.databinding.FragmentLoyaltyCardSimpleBinding

class LoyaltyCardSimpleResultHandler(
    private val type: Int,
    private val target: Any?
) : (Any?) -> Any {

    // 0: error handler of the card validation, otherwise: shows the error text on the card number input
    override fun invoke(value: Any?): Any {
        when (type) {
            0 -> {
                val viewModel = target as LoyaltyCardSimpleViewModel
                val throwable = value as Throwable
                // A DratevikException is handed to handleError inside a coroutine from the view
                // model's launch, because handleError suspends.
                if (throwable is DratevikException) {
                    viewModel.launch {
                        viewModel.handleError(throwable)
                    }
                }
                // Returns true for every throwable, but only DratevikException produces an error
                // message.
                return true
            }
            else -> {
                val fragment = target as LoyaltyCardSimpleFragment
                val errorText = value as String?
                val binding = fragment.binding as FragmentLoyaltyCardSimpleBinding
                val cardNumberInput = binding.cardNumberInput
                cardNumberInput.error = errorText
                // Null clears the error and drops stroke width and color to 0, while a message
                // draws a 2 dp red outline around the input.
                if (errorText == null) {
                    cardNumberInput.boxStrokeWidth = 0
                    cardNumberInput.boxStrokeColor = 0
                } else {
                    val context = fragment.requireContext()
                    cardNumberInput.boxStrokeWidth = 2.0f.dpToPx(context)
                    cardNumberInput.boxStrokeColor = fragment.requireContext().getColor(R.color.red)
                }
                return Unit
            }
        }
    }
}
