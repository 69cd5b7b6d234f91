/*
 * A function object bound to a view model and an action code. Invoking it either swaps the
 * push-toggle entry inside the view model's item flow or resets the bottom loader and the
 * empty-view flag.
 */
package ru.dratevik.app.catalog.promolist

import kotlinx.coroutines.flow.update
import ru.dratevik.app.catalog.promolist.adapter.EnablePushesData
import ru.dratevik.app.catalog.promolist.adapter.PromoSimple

/**
 * Callbacks of [PromosListViewModel]: action 0 updates the checkbox state of the
 * push subscription item, any other action handles a loading error.
 */
class PromosListActions(
    private val viewModel: PromosListViewModel,
    private val action: Int,
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (action) {
            0 -> {
                // For action 0 the value must be a Boolean, or the cast throws.
                val isChecked = value as Boolean
                val itemsState = viewModel.itemsState
                val item = itemsState.value
                    .filterIsInstance<EnablePushesData>()
                    .firstOrNull()

                // When the list has no EnablePushesData entry, nothing changes and Unit is still
                // returned.
                if (item != null) {
                    val updatedItem = item.copy(checkBoxChecked = isChecked)
                    // Every EnablePushesData entry is replaced by the copy built from the first
                    // one, while all other items keep their order.
                    itemsState.update { items ->
                        items.map {
                            if (it is EnablePushesData) {
                                updatedItem
                            } else {
                                it
                            }
                        }
                    }
                }
                return Unit
            }
            else -> {
                viewModel.setBottomLoading(isLoading = false)
                // The empty view counts only PromoSimple items; for example, a list holding just
                // the push toggle counts as empty.
                viewModel.setEmptyView(viewModel.itemsState.value.filterIsInstance<PromoSimple>().isEmpty())
                // Returns true here, whereas action 0 returns Unit.
                return true
            }
        }
    }
}
