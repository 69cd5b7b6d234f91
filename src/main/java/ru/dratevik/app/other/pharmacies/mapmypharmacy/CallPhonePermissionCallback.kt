/*
 * Dials the number at once when CALL_PHONE is granted; otherwise it asks for that permission
 * through the fragment's launcher.
 */
package ru.dratevik.app.other.pharmacies.mapmypharmacy

class CallPhonePermissionCallback(private val fragment: MapYandexMyPharmacyFragment) : Function1<String, Unit> {
    override fun invoke(phone: String) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                fragment.requireActivity(),
                android.Manifest.permission.CALL_PHONE
            ) == android.content.pm.PackageManager.PERMISSION_GRANTED
        ) {
            fragment.callPhone(phone)
        } else {
            // The number is parked in the view model first, because the multiple-permissions
            // result delivers only the grant map.
            fragment.viewModel.selectedPharmacyId = phone
            fragment.callPermissionLauncher?.launch(arrayOf(android.Manifest.permission.CALL_PHONE))
        }
    }
}
