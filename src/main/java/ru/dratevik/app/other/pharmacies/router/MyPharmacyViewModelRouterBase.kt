/*
 * Keeps the given navigation flow as a public property and has no other members.
 */
package ru.dratevik.app.other.pharmacies.router

import kotlinx.coroutines.flow.MutableSharedFlow

class MyPharmacyViewModelRouterBase(
    val navigationFlow: MutableSharedFlow<Any>
)
