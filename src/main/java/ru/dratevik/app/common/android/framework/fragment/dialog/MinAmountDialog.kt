/*
 * Bottom-sheet dialog telling the user that the cart is below a minimum order amount. Callers set
 * minAmount, cartTotal and optionally customMessage before the dialog starts, and onStart reads
 * them to fill the texts and wire both buttons to dismiss.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog

import android.content.Context
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.viewbinding.BottomSheetDialogViewBinding
import ru.dratevik.app.common.model.formatters.StringFormatter
import ru.dratevik.app.common.model.formatters.formatPriceRubles
import ru.dratevik.app.databinding.DialogMinOrderAmountBinding

class MinAmountDialog(context: Context) : BottomSheetDialogViewBinding<DialogMinOrderAmountBinding>(

    context, MinAmountDialogBindingInflater
) {

    var minAmount: Double? = null
    var cartTotal: Double? = null

    var customMessage: String? = null

    var amountProvider: () -> String = { "" }

    override fun onStart() {
        super.onStart()

        binding.apply {

            // A non-empty customMessage wins; otherwise the formatted minimum goes into the
            // template, or an empty string if no minimum is set.
            tvMinOrder.text = customMessage.takeIf { it.isNullOrEmpty().not() }
                ?: tvMinOrder.context.getString(R.string.minimum_order_amount, minAmount?.formatPriceRubles(false) ?: "")

            // Missing values count as 0.0; for example, a minimum of 1000.0 and a total of 750.0
            // give 250.0, which is highlighted inside the sentence.
            val difference = ((minAmount ?: 0.0) - (cartTotal ?: 0.0)).formatPriceRubles(false)
            tvDiff.text = StringFormatter.highlightSpanPlain(
                tvDiff.context.getString(R.string.add_products2, difference),
                difference,
                R.color.green_neon
            )

            btnClose.setOnClickListener {
                dismiss()
            }

            // Without a minimum, the difference line is hidden.
            tvDiff.setVisible(minAmount != null)

            btnCatalog.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {

        const val DEFAULT_MODE = 0
    }
}
