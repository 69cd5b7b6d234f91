package ru.dratevik.app.purchase.basket

/**
 * Верхняя панель 1-ого этапа покупки
 */
data class ToolBarFirstStep(
    val region: String,
    val isShowSkeleton: Boolean,
    val isEmptyBasket: Boolean
) {
    /**
     * The empty companion lets extension members be declared on the type.
     */
    companion object
}
