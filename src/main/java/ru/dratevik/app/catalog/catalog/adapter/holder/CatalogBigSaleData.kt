/*
 * Holds the adapter item for the sale banner. Its type is the banner layout id, and its id and key
 * are the class-name string, so every instance has the same id and key.
 */
package ru.dratevik.app.catalog.catalog.adapter.holder

import ru.dratevik.app.R
import ru.dratevik.app.productsearch.separatesearch.interactor.BigSaleItem
import ru.dratevik.uikit.model.BaseAdapterData

internal data class CatalogBigSaleData(
	val bigSaleData: BigSaleItem,
	val onBigSaleClick: (String, String, String) -> Unit,
	val onBigSaleShowEvent: (String, String) -> Unit,
) : BaseAdapterData {
	/**
	 * This string is built from the class alone and never from the sale data, so any two banner
	 * items share one id.
	 */
	val stableId: String = CatalogBigSaleData::class.java.toString()
	val layoutRes: Int = R.layout.catalog_banner

	override val type: Int
		get() = layoutRes

	override val id: String
		get() = stableId

	override val key: String
		get() = id

	// Callbacks are not part of the item's identity
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		other as CatalogBigSaleData
		// Items with equal sale data count as equal even when their callback instances differ.
		return bigSaleData == other.bigSaleData &&
			stableId == other.stableId &&
			layoutRes == other.layoutRes
	}

	/**
	 * Hashes the same three fields that equals compares, so equal items always get equal hashes.
	 */
	override fun hashCode(): Int {
		var result = bigSaleData.hashCode()
		result = 31 * result + stableId.hashCode()
		result = 31 * result + layoutRes
		return result
	}

}
