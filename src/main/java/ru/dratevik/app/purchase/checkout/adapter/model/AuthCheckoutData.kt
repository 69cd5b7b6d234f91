package ru.dratevik.app.purchase.checkout.adapter.model

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data class AuthCheckoutData(
    val authClick: ((Phone) -> Unit),
    val yandexAuthClick: (() -> Unit),
    val validationNumber: ((String) -> Boolean),
    val openDialogAgree: ((AgreeType) -> Unit),
) : BaseAdapterData {
    override fun getType(): Int =
        R.layout.item_layout_order_auth

    /**
     * This shares its id and key with EmptyAuth, so either one fills the same first checkout row.
     */
    override fun getId(): String =
        "FIRST_ITEM_CHECKOUT"

    override fun getKey(): String =
        "FIRST_ITEM_CHECKOUT"
}
