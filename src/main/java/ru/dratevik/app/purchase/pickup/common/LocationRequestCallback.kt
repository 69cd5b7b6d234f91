/*
 * Gets the device location through the location facade within the view's lifecycle scope and moves
 * the map to it, keeping the current zoom.
 */
package ru.dratevik.app.purchase.pickup.common

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

class LocationRequestCallback(private val fragment: PickupCommonFragment) : () -> Unit{
    override fun invoke() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val location = fragment.enableLocationFacade.invoke(fragment.requireActivity())
            fragment.viewModel.goToMyLocation(location, keepZoom = true)
        }
    }
}
