/*
 * Shared enabled and checked flags for every loyalty checkout row model.
 */
package ru.dratevik.app.purchase.checkout.adapter.loyalty.model

import ru.dratevik.uikit.model.BaseAdapterData

interface BaseLoyaltyData : BaseAdapterData {

    val isEnable: Boolean

    val isChecked: Boolean
}
