/*
 * One selectable entry of a trade form; isSelected is a var, so selection is changed in place.
 */
package ru.dratevik.app.catalog.productdetails.interactor.product

data class FormTradeItemGraphData constructor(
    val xmlID: String,
    val title: String,
    val alias: String,
    var isSelected: Boolean
)
