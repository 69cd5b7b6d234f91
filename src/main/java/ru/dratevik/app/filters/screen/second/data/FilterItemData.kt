/*
 * Immutable row model for one selectable filter value, holding its text, checked flag and the
 * callback that the row's view holder calls with idFilter and the wanted new state.
 */
package ru.dratevik.app.filters.screen.second.data

import kotlin.reflect.KFunction2

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

/** данные выбора фильтра в списке */
data class FilterItemData(
	override val id: String,
	val idFilter: String,
	val title: String,
	val count: String?,
	val isChecked: Boolean,
	val clickFilter: KFunction2<String, Boolean, Unit>,
) : BaseAdapterData {
	/** название вместе с количеством, если оно задано */
	val displayTitle = if (count.isNullOrEmpty()) title else "$title  $count"

	/**
	 * Returns the same layout id that FiltersItemViewHolder.createConstructor registers.
	 */
	override val type: Int
		get() = R.layout.item_producer

	override val key: String
		get() = id

	/**
	 * Equality compares only id, title and isChecked, so rows that differ just in count, idFilter
	 * or callback count as equal; hashCode hashes the same three fields to stay consistent.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as FilterItemData

		if (id != other.id) return false
		if (title != other.title) return false
		if (isChecked != other.isChecked) return false

		return true
	}

	override fun hashCode(): Int {
		return "$id $title $isChecked".hashCode()
	}

}
