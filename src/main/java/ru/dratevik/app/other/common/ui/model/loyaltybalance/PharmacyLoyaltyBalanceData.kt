/*
 * One list row for a loyalty balance, with a fixed id and layout type and an optional click
 * handler.
 */
package ru.dratevik.app.other.common.ui.model.loyaltybalance

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data class PharmacyLoyaltyBalanceData(
    val header: String,
    val iconUrl: String?,
    val balance: String,
    val pointsDiff: String,
    val pointsDiffColor: Int,
    val diffEvent: String?,
    val enabled: Boolean,
    val haveDescription: Boolean,
) : BaseAdapterData {

    /**
     * The id is built from the class name alone, so every row shares the same id and key.
     */
    override val id: String get() = PharmacyLoyaltyBalanceData::class.simpleName.toString()
    override val key: String get() = id
    override val type: Int get() = R.layout.loyalty_pharmacy_item

    var onClick: (() -> Unit)? = null
    /**
     * The mapping uses "0" when a balance has no event, so such rows report no difference.
     */
    val hasPointsDiff: Boolean get() = pointsDiff != "0"
}
