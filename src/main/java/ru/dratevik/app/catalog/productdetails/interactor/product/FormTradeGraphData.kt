package ru.dratevik.app.catalog.productdetails.interactor.product

/**
 * items holds the entries of one trade form.
 */
data class FormTradeGraphData constructor(
    val title: String,
    val items: List<FormTradeItemGraphData>
)
