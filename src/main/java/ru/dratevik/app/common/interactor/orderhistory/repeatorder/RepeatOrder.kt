package ru.dratevik.app.common.interactor.orderhistory.repeatorder

/**
 * Data class, so equality compares the items contents and the id.
 */
public data class RepeatOrder(
    val items: ArrayList<BasketItem>,
    val id: String
)
