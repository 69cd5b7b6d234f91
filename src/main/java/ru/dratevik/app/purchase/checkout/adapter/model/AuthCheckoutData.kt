/*
 * Checkout sign-in item carrying callbacks for phone sign-in, Yandex sign-in, number validation
 * and the agreement dialog; its id and key match those of EmptyAuth.
 */
package ru.dratevik.app.purchase.checkout.adapter.model

import ru.dratevik.app.R
import ru.dratevik.app.common.entity.Phone
import ru.dratevik.uikit.model.BaseAdapterData

data class AuthCheckoutData(
    val authClick: ((Phone) -> Unit),
    val yandexAuthClick: (() -> Unit),
    val validationNumber: ((String) -> Boolean),
    val openDialogAgree: ((String) -> Unit),
) : BaseAdapterData {
    override val type: Int get() =
        R.layout.item_layout_order_auth

    override val id: String get() =
        "FIRST_ITEM_CHECKOUT"

    override val key: String get() =
        "FIRST_ITEM_CHECKOUT"
}
