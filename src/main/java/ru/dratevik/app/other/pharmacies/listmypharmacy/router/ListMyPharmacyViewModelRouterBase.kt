/*
 * Holds two shared flows: one carries Navigation events, the other bare Unit signals with no
 * payload.
 */
package ru.dratevik.app.other.pharmacies.listmypharmacy.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.Navigation

class ListMyPharmacyViewModelRouterBase(
    val navigationFlow: MutableSharedFlow<Navigation>,
    val navigationMyPharmacyFlow: MutableSharedFlow<Unit>
)
