package ru.dratevik.app.purchase.summary

import androidx.annotation.DrawableRes
import ru.dratevik.app.R

/**
 * The mark beside an order's title on the summary: placed, or its online payment failed.
 */
enum class OrderIcon(@DrawableRes val icon: Int) {
    Success(R.drawable.ic_check_fill),
    Error(R.drawable.ic_order_warning),
}
