/*
 * Serves as one observer callback for the region picker. An integer type code chooses the branch,
 * and the untyped value is cast to whatever that branch expects, so a value of the wrong kind
 * fails at the cast. Every branch works on RegionPickFragment directly: it refreshes the
 * suggestion adapter, consumes a one-shot event, fills in a picked region, or shows an error
 * sheet.
 */
package ru.dratevik.app.other.region

import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.ui.livedata.Event
import ru.dratevik.app.other.region.interactor.RegionsDataResult

// The type selects which of the fragment's observers this instance acts as
class RegionPickHandler(
    private val fragment: RegionPickFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // Replaces the suggestions with the new list
                val list = value as List<RegionsDataResult>?
                val adapter = fragment.suggestAdapter
                // A null list throws here instead of clearing the suggestions.
                val regions = list!!
                adapter.items.clear()
                adapter.items.addAll(regions)
                // An empty list keeps the adapter visible but switches it to its no-results state.
                adapter.showNoResults = adapter.items.isEmpty()
                adapter.visible = true
                adapter.notifyDataSetChanged()
            }
            1 -> {
                val event = (value as Event<*>?)!!
                // Handles the event only once
                if (!event.handled) {
                    // The handled flag is set before handleEvent runs, so even if handleEvent
                    // throws, this event is not handled again.
                    event.handled = true
                    fragment.handleEvent()
                }
            }
            2 -> {
                val region = value as RegionsDataResult
                // Suppression covers only the setText call. Focus is cleared after it ends.
                fragment.textChangesSuppressed = true
                fragment.binding!!.regionSearchEt.setText(region.name)
                fragment.textChangesSuppressed = false
                fragment.binding!!.regionSearchEt.clearFocus()
                fragment.showDivider(false)
                fragment.enableSaveBtn(true)
                fragment.suggestAdapter.apply {
                    visible = false
                    notifyDataSetChanged()
                }
                // Fragment action 1 runs 300 ms later, after the suggestion list has been hidden.
                fragment.handler.postDelayed({ RegionPickFragmentAction(fragment, 1).invoke() }, 300L)
            }
            else -> {
                val message = value as String
                val activity = fragment.requireActivity()
                val action = RegionPickFragmentAction(fragment, 2)
                // An empty lambda fills the first callback slot, so only the second one runs
                // fragment action 2.
                BaseBottomSheetDialog.show(activity, message, {}, action::invoke)
            }
        }
    }
}
