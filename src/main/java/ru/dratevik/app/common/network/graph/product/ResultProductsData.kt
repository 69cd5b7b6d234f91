package ru.dratevik.app.common.network.graph.product

data class ResultProductsData(
        val totalCount: Int,
        val items: List<*>
) {
    // hashCode and toString take items before totalCount
    override fun hashCode() = items.hashCode() * 31 + totalCount.hashCode()

    override fun toString() = "ResultProductsData(items=$items, totalCount=$totalCount)"
}
