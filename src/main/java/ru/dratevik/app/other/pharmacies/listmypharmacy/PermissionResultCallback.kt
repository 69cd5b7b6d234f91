/*
 * Receives the results of a multi-permission request. The first granted entry calls the number
 * pending in the view model's query and clears it, so any later granted entries have nothing to
 * call.
 */
package ru.dratevik.app.other.pharmacies.listmypharmacy

import androidx.activity.result.ActivityResultCallback

class PermissionResultCallback (
    private val fragment: ListMyPharmacyFragment
) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(granted: Map<String, Boolean>) {
        granted.entries.forEach {
            if(it.value) {
                fragment.viewModel.query?.let(fragment::callPhone)
                fragment.viewModel.query = null
            }
        }
    }
}
