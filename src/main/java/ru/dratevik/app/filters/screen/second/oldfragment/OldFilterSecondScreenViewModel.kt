/*
 * Holds the filter values screen state, seeded from the saved state, and turns network filter
 * items into clickable row models. Each row's callback points back into clickFiltersItem, so a
 * click updates the state flow under the screen's selection rules.
 */
package ru.dratevik.app.filters.screen.second.oldfragment

import androidx.lifecycle.SavedStateHandle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.network.graph.product.ItemFilterData
import ru.dratevik.app.filters.screen.second.FilterSecondScreenData
import ru.dratevik.app.filters.screen.second.FilterSecondScreenViewModelRouter
import ru.dratevik.app.filters.screen.second.ToolBarSecondScreen
import ru.dratevik.app.filters.screen.second.data.FilterItemData

class OldFilterSecondScreenViewModel(
	router: FilterSecondScreenViewModelRouter,
	stateHandle: SavedStateHandle
) : BaseViewModel() {

	val state: MutableStateFlow<FilterSecondScreenData>

	init {
		// The SECOND_FILTER entry must already be in the saved state, otherwise the non-null
		// assertion throws during construction.
		state = MutableStateFlow(
			stateHandle.get<FilterSecondScreenData>("SECOND_FILTER")!!
		)
		stateHandle["SECOND_FILTER_TOOLBAR"] = ToolBarSecondScreen(false, "", null)
		MutableStateFlow("")
	}

	// конвертируем [ItemFilterData] в [FilterItemData]
	fun convert(filterId: String, list: List<ItemFilterData>): ArrayList<FilterItemData> {
		// Every row gets filterId as its id, while idFilter carries the item's own id, which the
		// click callback receives.
		return list.mapTo(ArrayList(list.size)) {
			FilterItemData(
				id = filterId,
				idFilter = it.id,
				title = it.title,
				count = it.count,
				isChecked = it.isChecked,
				clickFilter = ::clickFiltersItem
			)
		}
	}

	private fun clickFiltersItem(itemId: String, isChecked: Boolean) {
		state.update { oldValue ->
			if (oldValue.allowsMultipleSelection) {
				oldValue.copy(filterItemData =
					oldValue.filterItemData.map {
						if (it.id == itemId) it.copy(isChecked = isChecked)
						else it
					}
				)
			} else {
				// Single selection: the clicked entry takes the requested flag and every other one
				// is unchecked, so checking B while A is checked leaves only B, and unchecking B
				// leaves nothing checked.
				oldValue.copy(filterItemData = oldValue.filterItemData.map {
					it.copy(isChecked = it.id == itemId && isChecked)
				})
			}
		}
	}

}
