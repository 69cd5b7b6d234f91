/*
 * Exposes the shared flow that the pharmacy map pushes navigation events into.
 */
package ru.dratevik.app.other.pharmacies.mapmypharmacy.router

import kotlinx.coroutines.flow.MutableSharedFlow

interface MapMyPharmacyViewModelRouter {
    val navigationMyPharmacyFlow: MutableSharedFlow<Any>
}
