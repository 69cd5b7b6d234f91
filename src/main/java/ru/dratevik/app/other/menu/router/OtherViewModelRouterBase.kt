/*
 * Bundles a navigation action flow, typed as Any so any event object can be emitted, with two
 * feature-flag holders supplied at construction.
 */
package ru.dratevik.app.other.menu.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.other.menu.features.LoyaltyBalancesRedesignToggle
import ru.dratevik.app.other.mypharmacy.interactor.feature.MyPharmaciesBffAbAndFeature

class OtherViewModelRouterBase(
    val navActionFlow: MutableSharedFlow<Any>,
    val loyaltyBalancesRedesignToggle: LoyaltyBalancesRedesignToggle,
    val myPharmaciesBffAbAndFeature: MyPharmaciesBffAbAndFeature,
)
