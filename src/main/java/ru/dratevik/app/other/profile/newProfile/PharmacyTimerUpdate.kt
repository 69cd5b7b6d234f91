/*
 * Callable that records the remaining seconds for a pharmacy id in the view model's state map.
 */
package ru.dratevik.app.other.profile.newProfile

import kotlinx.coroutines.flow.update

class PharmacyTimerUpdate(
    private val viewModel: NewProfileViewModel
) : (String, Int) -> Unit {

    override fun invoke(pharmacyId: String, seconds: Int) {
        viewModel.pharmacyStates.update {
            // A new map replaces the old one so the state flow sees a changed value; the same id
            // overwrites its earlier seconds.
            it.toMutableMap().apply {
                put(pharmacyId, seconds)
            }
        }
    }
}
