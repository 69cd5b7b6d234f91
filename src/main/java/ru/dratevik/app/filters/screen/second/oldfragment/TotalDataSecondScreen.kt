/*
 * Narrows the filter values to those whose title contains the search text, then builds row models
 * through the view model's convert.
 */
package ru.dratevik.app.filters.screen.second.oldfragment

import java.util.regex.Pattern

import ru.dratevik.app.common.network.graph.product.ItemFilterData
import ru.dratevik.app.filters.screen.second.FilterSecondScreenData
import ru.dratevik.app.filters.screen.second.data.FilterItemData

// оставляем элементы, в названии которых без учёта регистра встречается текст поиска
private fun OldFilterSecondScreenViewModel.totalDataSecondScreen(
	data: FilterSecondScreenData,
	processText: String
): ArrayList<FilterItemData> {
	// Empty text keeps every item.
	return if (processText.isEmpty()) {
		convert(processText, data.filterItems)
	} else {
		// Quoting makes the text literal, so "a.b" matches only that sequence and not "axb"; find
		// accepts a match anywhere in the title.
		val escapedText = Pattern.quote(processText)
		val p = Pattern.compile(escapedText, Pattern.CASE_INSENSITIVE)
		val filterItems = mutableListOf<ItemFilterData>()
		data.filterItems.forEach { filterItem ->
			val m = p.matcher(filterItem.title)
			if (m.find()) {
				filterItems.add(filterItem)
			}
		}
		convert(processText, filterItems)
	}
}
