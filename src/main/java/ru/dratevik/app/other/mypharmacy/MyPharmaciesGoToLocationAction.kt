/*
 * When invoked, asks the location facade for a result using the host activity and forwards that
 * result to the view model as a GoToLocationAction.
 */
package ru.dratevik.app.other.mypharmacy

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesAction

/**
 * Запрашивает включение геолокации и передаёт полученный статус во ViewModel
 */
class MyPharmaciesGoToLocationAction(
    private val fragment: MyPharmaciesFragment
) : () -> Unit {
    override fun invoke() {
        // The view lifecycle scope cancels the pending request if the view is destroyed first.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val address = fragment.enableLocationFacade(fragment.requireActivity())
            fragment.viewModel.onAction(MyPharmaciesAction.GoToLocationAction(address))
        }
    }
}
