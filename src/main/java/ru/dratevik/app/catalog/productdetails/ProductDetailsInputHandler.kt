/*
 * Callback shared by two inputs and chosen by kind. Kind 0 edits the quantity field's Editable in
 * place: it strips a leading zero and clamps values above the product's quantityLimit. Any other
 * kind maps a popup menu index to a notification channel and subscribes the currently loaded
 * product.
 */
package ru.dratevik.app.catalog.productdetails

import android.text.Editable
import ru.dratevik.app.common.interactor.notify.module.NotifyType

class ProductDetailsInputHandler(
    private val kind: Int,
    private val target: Any
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val button = target as ButtonProductDetails
                val s = value as Editable
                // Empty text is left as it is, so the field can be cleared.
                if (s.isEmpty()) return

                // Only the first character is removed on this call, e.g. "05" becomes "5", and the
                // limit check is skipped until the next call.
                if (s.isNotEmpty() && s[0] == '0') {
                    s.replace(0, 1, "")
                } else {
                    val inputStr: String = s.toString()
                    val input: Int = inputStr.toInt()
                    // Larger entries are replaced by the limit, e.g. 150 with quantityLimit 99
                    // becomes "99".
                    if (input > button.quantityLimit) {
                        s.clear()
                        s.insert(0, button.quantityLimit.toString())
                    }
                }
            }

            else -> {
                val fragment = target as ProductDetailsFragment
                val index = value as Int
                val model = fragment.viewModel
                // Index 0 selects EMAIL; every other index selects SMS.
                val notifyType = when (index) {
                    0 -> NotifyType.EMAIL
                    else -> NotifyType.SMS
                }
                // Nothing is subscribed while no product state is loaded.
                model.shotProductState.value?.let {
                    model.drugNotifyProduct(it.xmlId, notifyType)
                }
            }
        }
    }
}
