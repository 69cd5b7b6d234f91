/*
 * Wraps one big-sale banner item and its click and show callbacks as an entry in the search hints
 * list, drawn with the banner layout.
 */
package ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders

import java.util.Objects

import ru.dratevik.app.R
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.HintsAdapterBaseData
import ru.dratevik.app.productsearch.separatesearch.interactor.BigSaleItem

data class BigSaleData(
    val bigSaleData: BigSaleItem,
    val onBigSaleClick: (String, String, String) -> Unit,
    val onBigSaleShowEvent: (String, String) -> Unit,
) : HintsAdapterBaseData {
    /**
     * This comes from the class, so every instance has the same id and therefore the same key.
     */
    override val id: String = BigSaleData::class.java.toString()

    override val type: Int = R.layout.search_hints_banner

    override val key: String
        get() = id

    // The callbacks take no part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BigSaleData
        return bigSaleData == other.bigSaleData && id == other.id && type == other.type
    }

    /**
     * Hashing only the banner item stays consistent with equals, because id and type are the same
     * for every instance.
     */
    override fun hashCode(): Int = Objects.hash(bigSaleData)
}
