/*
 * Callable that takes a pharmacy id and starts its deletion in the view model.
 */
package ru.dratevik.app.other.profile.newProfile

class PharmacyDeleteRequest(
    private val viewModel: NewProfileViewModel
) : (String) -> Unit {

    override fun invoke(pharmacyId: String) {
        // The call returns at once; the deletion runs inside a view-model coroutine.
        viewModel.launch { viewModel.onDeleteNotCancelled(pharmacyId) }
    }
}
