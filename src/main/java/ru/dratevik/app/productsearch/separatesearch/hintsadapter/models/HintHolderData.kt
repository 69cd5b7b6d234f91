/*
 * Wraps one search hint, the typed word and three callbacks as a list item; its id joins the class
 * name and the hint's xmlId, and equals and hashCode are written by hand instead of the data-class
 * ones.
 */
package ru.dratevik.app.productsearch.separatesearch.hintsadapter.models

import ru.dratevik.app.R
import ru.dratevik.app.productsearch.separatesearch.interactor.SearchHintsResult

data class HintHolderData(
    val searchHint: SearchHintsResult.HintItem,
    val requestedWord: String,
    val onItemClick: (SearchHintsResult.HintItem) -> Unit,
    val onAddToBasketClick: (SearchHintsResult.HintItem, isInBasket: Boolean) -> Unit,
    val openAdvertiserDialog: (SearchHintsResult.HintItem) -> Unit
) : HintsAdapterBaseData {

    private val stableId: String = (this::class.java.toString() + searchHint.xmlId)
    private val layoutRes: Int = R.layout.item_search_hint

    override val type: Int get() = layoutRes
    override val id: String get() = stableId
    override val key: String get() = id

    // Equality ignores the hint contents and the callbacks: same request word and same stable id.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as HintHolderData
        // Since layoutRes is fixed, two items are equal when they carry the same xmlId and the
        // same requested word, even if their callbacks differ.
        return requestedWord == other.requestedWord && stableId == other.stableId && layoutRes == other.layoutRes
    }

    override fun hashCode(): Int {
        var result = searchHint.hashCode()
        result = 31 * result + requestedWord.hashCode()
        result = 31 * result + stableId.hashCode()
        result = 31 * result + layoutRes
        return result
    }

}
