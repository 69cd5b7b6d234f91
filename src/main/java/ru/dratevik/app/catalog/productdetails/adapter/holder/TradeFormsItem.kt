/*
 * Holds one named group of trade forms and routes clicks from its rows to the two callbacks it was
 * built with.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import ru.dratevik.app.catalog.productdetails.interactor.product.FormTradeItemGraphData

data class TradeFormsItem(
    val name: String,
    val items: List<FormTradeItemGraphData>,
    val selectedForms: (String, List<FormTradeItemGraphData>, FormTradeItemGraphData, String, Boolean) -> Unit,
    val allOpenTradeForms: (productDetails: TradeFormsItem) -> Unit) {

    /**
     * Properties declared in the body stay out of equals and hashCode, so these lambdas never
     * affect data-class comparison.
     */
    val onFormClick: (FormTradeItemGraphData) -> Unit = { form ->
        selectedForms(name, items, form, form.title, form.isSelected)
    }

    val openAllTradeForms: () -> Unit = { allOpenTradeForms(this) }
}
