/*
 * Holds a delivery label, a split flag and the adapter rows grouped under them.
 */
package ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti

import ru.dratevik.uikit.model.BaseAdapterData

data class DeliveryGroups(
    val deliveryData: String,
    val isSplit: Boolean,
    val items: ArrayList<BaseAdapterData>,
)
