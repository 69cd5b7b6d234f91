package ru.dratevik.app.common.model.constants

import androidx.annotation.DrawableRes
import ru.dratevik.app.R
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrderStatusColorsType

object OrderStatusColor {
    fun getColorRes(statusColor: OrderStatusColorsType): Int {
        return when (statusColor) {
            OrderStatusColorsType.Danger -> R.color.red
            OrderStatusColorsType.Success -> R.color.green_neon
            OrderStatusColorsType.Normal -> R.color.dark_yellow
            // Unknown shares Normal's color. The when is exhaustive, so a new enum value will
            // not compile until mapped here.
            OrderStatusColorsType.Unknown -> R.color.dark_yellow
        }
    }

    @DrawableRes
    fun getIconRes(statusColor: OrderStatusColorsType): Int {
        return when (statusColor) {
            OrderStatusColorsType.Danger -> R.drawable.ic_close_order
            // Unknown shares Normal's clock icon.
            OrderStatusColorsType.Normal, OrderStatusColorsType.Unknown -> R.drawable.ic_clock_order
            OrderStatusColorsType.Success -> R.drawable.ic_check_order
        }
    }
}
