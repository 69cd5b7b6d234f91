/*
 * Immutable model for the bonus card row. It holds the card number, error text and checkout
 * callbacks, and derives what MnogoViewHolder.bind shows.
 */
package ru.dratevik.app.purchase.checkout.adapter.loyalty.model

import ru.dratevik.app.R
import ru.dratevik.app.purchase.checkout.CheckoutViewModelHandler
import ru.dratevik.app.purchase.checkout.CheckoutViewModelTask

data class CheckOutLoyaltyMnogoRu(
    override val isEnable: Boolean,
    override val isChecked: Boolean,
    val number: String,
    val mnogoRuCardError: String = "",
    val onAttachMnogoruCard: CheckoutViewModelHandler,
    val onDetachMnogoruCard: CheckoutViewModelTask,
    val onChangeMnogoruCard: CheckoutViewModelTask,
    val onUseMnogoruChanged: CheckoutViewModelHandler
) : BaseLoyaltyData {

    /**
     * Built once per instance; invoking it passes this item's number to onAttachMnogoruCard.
     */
    val clickHandler: () -> Unit = { onAttachMnogoruCard(number) }

    /**
     * Номер бонусной карты «Много.ру» в виде двух групп по 4 символа. Пример: 12345678 -> 1234 5678.
     * Если в номере не 8 символов, то будет пустая строка.
     */
    val formattedNumber = if (number.length == 8) {
        val firstPart = number.subSequence(0, 4)
        val lastPart = number.subSequence(4, 8)
        "$firstPart $lastPart"
    } else {
        ""
    }

    /**
     * True only with an 8-character number and isChecked. For example, "12345678" with isChecked
     * set gives true, while a 7-character number gives false whatever isChecked is.
     */
    val showFormatted = formattedNumber.isNotEmpty() && isChecked

    override val type: Int
        get() = R.layout.basket2_add_mnogo_ru_card

    /**
     * Every instance reports the class simple name, so id and key are the same for all bonus card
     * rows.
     */
    override val id: String
        get() = CheckOutLoyaltyMnogoRu::class.simpleName.orEmpty()

    override val key: String
        get() = id
}
