/*
 * A fragment result listener that selects tab 0 when the bundle flags a return from login; the key
 * is unused.
 */
package ru.dratevik.app.other.pharmacies.listmypharmacy

import android.os.Bundle

class LoginReturnHandler(
    private val fragment: ListMyPharmacyFragment
) : (String, Bundle) -> Unit {
    override fun invoke(unique: String, bundle: Bundle) {
        if(bundle.getBoolean("IS_LOGIN_RETURN")) {
            fragment.viewModel.selectTab(0)
        }
    }
}
