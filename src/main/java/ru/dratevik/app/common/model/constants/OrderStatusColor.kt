package ru.dratevik.app.common.model.constants

import androidx.annotation.DrawableRes
import ru.dratevik.app.R
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrderStatusColorsType

object OrderStatusColor {
    fun getColorRes(statusColor: OrderStatusColorsType): Int {
        return when (statusColor) {
            OrderStatusColorsType.Danger -> R.color.red
            OrderStatusColorsType.Green -> R.color.green_neon
            OrderStatusColorsType.Yellow -> R.color.dark_yellow
            // Unselected shares Yellow's color. The when is exhaustive, so a new enum value will
            // not compile until mapped here.
            OrderStatusColorsType.Unselected -> R.color.dark_yellow
        }
    }

    @DrawableRes
    fun getIconRes(statusColor: OrderStatusColorsType): Int {
        return when (statusColor) {
            OrderStatusColorsType.Danger -> R.drawable.ic_close_order
            // Unselected shares Yellow's clock icon.
            OrderStatusColorsType.Yellow, OrderStatusColorsType.Unselected -> R.drawable.ic_clock_order
            OrderStatusColorsType.Green -> R.drawable.ic_check_order
        }
    }
}
