/*
 * Empty view model that adds nothing to what BaseViewModel provides.
 */
package ru.dratevik.app.other.pharmacies.listmypharmacy.graph

import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel

class ListMyPharmacyGraphViewModel : BaseViewModel() {
}
