/*
 * Immutable catalog screen state; withItems returns a copy that holds a new item list.
 */
package ru.dratevik.app.catalog.catalog

data class CatalogScreenState(
    val source: String,
    val items: List<Any>,
    val isShowBack: Boolean,
) {
    /**
     * Combines all three fields, items first, so states that are equal by value hash alike.
     */
    override fun hashCode(): Int =
        (items.hashCode() * 31 + isShowBack.hashCode()) * 31 + source.hashCode()

    override fun toString(): String =
        "CatalogScreenState(items=$items, isShowBack=$isShowBack, source=$source)"

    companion object {
        @JvmStatic
        fun withItems(state: CatalogScreenState, newItems: ArrayList<Any>): CatalogScreenState {
            return state.copy(items = newItems)
        }
    }
}
