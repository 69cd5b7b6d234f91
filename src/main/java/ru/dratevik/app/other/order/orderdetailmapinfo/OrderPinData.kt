package ru.dratevik.app.other.order.orderdetailmapinfo

import ru.dratevik.app.common.android.lib.mapkit.PinData

data class OrderPinData(
    override val id: String,
    override val title: String,
    override val subtitle: String,
    override val isVisible: Boolean
) : PinData {

    /**
     * Selection is stored in isVisible (the favourite flag); there is no separate field.
     */
    override fun withSelected(selected: Boolean): PinData =
        copy(isVisible = selected)
}
