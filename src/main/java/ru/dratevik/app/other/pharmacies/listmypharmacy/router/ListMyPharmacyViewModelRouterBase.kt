package ru.dratevik.app.other.pharmacies.listmypharmacy.router

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Each flow carries a bare Unit signal, so collectors react only to the emission itself.
 */
class ListMyPharmacyViewModelRouterBase(
    val navigationFlow: MutableSharedFlow<Unit>,
    val navigationMyPharmacyFlow: MutableSharedFlow<Unit>
)
