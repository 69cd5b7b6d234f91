/*
 * Handles the result of a multi-permission request. When a permission was granted, it places the
 * pending phone call and then clears it. The pending phone is kept in the fragment view model's
 * selectedPharmacyId field.
 */
package ru.dratevik.app.other.pharmacies.mapmypharmacy

import androidx.activity.result.ActivityResultCallback

class MyPharmacyPermissionCallback (private val fragment: MapYandexMyPharmacyFragment) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        // After the first granted entry, pendingPhone is null, so any later granted entries place
        // no further call.
        for ((_, isGranted) in result) {
            if (isGranted) {
                pendingPhone?.let { callPhone(it) }
                pendingPhone = null
            }
        }
    }

    private var pendingPhone: String?
        get() = fragment.viewModel.selectedPharmacyId
        set(value) {
            fragment.viewModel.selectedPharmacyId = value
        }

    private fun callPhone(phone: String) = fragment.callPhone(phone)

}
