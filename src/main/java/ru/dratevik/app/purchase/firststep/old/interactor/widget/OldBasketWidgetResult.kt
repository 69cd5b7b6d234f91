/*
 * Holds basket widget products and whether they are related rather than free-shipping ones.
 */
package ru.dratevik.app.purchase.firststep.old.interactor.widget

import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

data class OldBasketWidgetResult(
    val isRelatedProducts: Boolean,
    val basketWidgetProducts: List<GoodInSearch>
)
