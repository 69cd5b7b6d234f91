/*
 * Opens the multi-store choice dialog for a pickup store. The store and the map flag are always
 * packed into the bundle, while the step flag is added only when one is given.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase.pickup

import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.PickupStore

class CommonPickupToChooseMultiDialogNavAction(
    showMapDialog: Boolean,
    store: PickupStore,
    step1: Boolean?
        ) : NavAction {

    override val id: Int
        get() = R.id.choosePharmacyMultiPostDialogFragment

    /**
     * Keys PHARMACY_INFO_MULTI and SHOW_MAP_DIALOG are always present, so a reader can rely on
     * them.
     */
    override val arguments = bundleOf().apply {
        putSerializable("PHARMACY_INFO_MULTI", store)
        putBoolean("SHOW_MAP_DIALOG", showMapDialog)
        // With step1 null, no PICKUP_COMMON_FIRST_STEP key is written at all, so the reader sees
        // it as absent rather than false.
        step1?.let {
            putBoolean("PICKUP_COMMON_FIRST_STEP", it)
        }
    }
}
