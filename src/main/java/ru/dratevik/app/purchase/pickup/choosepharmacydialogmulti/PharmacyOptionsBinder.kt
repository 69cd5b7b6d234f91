/*
 * Binders push a pharmacy option and a details pair into the dialog's views. One shows or hides
 * the bonus and payment badges from the option's flags. The other writes a single details line.
 */
package ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.model.formatters.StringFormatter
import ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.model.PharmacyOption

internal fun PharmacyOptionsBinder(
    fragment: ChoosePharmacyMultiPostDialogFragment,
): (option: Any?) -> Unit = { optionAny ->
    val option = optionAny as PharmacyOption
    fragment.binding.run {
        doublePointsOption.setVisible(option.isDoublePoints)
        // Paying in the pharmacy shows both the card and cash badges, as well as their own flags.
        cardPayOption.setVisible(option.isCardPay || option.isInPharmacyPay)
        onlinePayOption.setVisible(option.hasOnlinePay())
        cashPayOption.setVisible(option.isCashPay || option.isInPharmacyPay)
        warningNotPayCard.setVisible(option.isOtherPay)
    }
}

// Shows both parts in one line, the second part in grey.
internal fun PharmacyDetailsBinder(
    fragment: ChoosePharmacyMultiPostDialogFragment,
): (details: Pair<Any?, String>) -> Unit = { details ->
    val (first, second) = details
    fragment.binding.pharmacyDetails.text =
        StringFormatter.highlightSpan("$first  $second", second, R.color.gray_3, true)
}
