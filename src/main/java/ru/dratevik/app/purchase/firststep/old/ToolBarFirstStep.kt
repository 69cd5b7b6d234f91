package ru.dratevik.app.purchase.firststep.old

data class ToolBarFirstStep(
    val region: String,
    /**
     * Shows the skeleton shimmer view
     */
    val isShowSkeleton: Boolean,
    val isEmptyBasket: Boolean
) {
    /**
     * An empty companion lets extension members be declared on the type.
     */
    companion object
}
