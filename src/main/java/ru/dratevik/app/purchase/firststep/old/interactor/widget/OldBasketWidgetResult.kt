package ru.dratevik.app.purchase.firststep.old.interactor.widget

/**
 * isRelatedProducts tells which widget list basketWidgetProducts holds.
 */
data class OldBasketWidgetResult(
    val isRelatedProducts: Boolean,
    val basketWidgetProducts: List<WidgetProduct>
)
