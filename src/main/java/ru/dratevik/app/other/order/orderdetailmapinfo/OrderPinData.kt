package ru.dratevik.app.other.order.orderdetailmapinfo

import ru.dratevik.app.common.android.lib.mapkit.PinData

data class OrderPinData(
    override val isFavorite: Boolean,
    override val id: String?,
    override val latitude: String,
    override val longitude: String
) : PinData {

    /**
     * Selection is stored in isFavorite; there is no separate field.
     */
    override fun withSelected(selected: Boolean): PinData =
        copy(isFavorite = selected)
}
