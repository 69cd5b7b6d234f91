package ru.dratevik.app.catalog.productdetails.interactor.product

/**
 * items is an untyped ArrayList, and nothing here enforces its element type.
 */
data class FormTradeGraphData constructor(
    val title: String,
    val items: ArrayList<*>
)
