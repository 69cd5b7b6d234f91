/*
 * Implements the map router by keeping the flow passed to its constructor.
 */
package ru.dratevik.app.other.pharmacies.mapmypharmacy.router

import kotlinx.coroutines.flow.MutableSharedFlow

class MapMyPharmacyViewModelRouterBase(
    override val navigationMyPharmacyFlow: MutableSharedFlow<Any>
) : MapMyPharmacyViewModelRouter
