package ru.dratevik.app.home.router

import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.other.mypharmacy.interactor.feature.MyPharmaciesBffAbAndFeature

/**
 * Keeps the navigation flow and pharmacy feature as constructor state; declares no members.
 */
class HomeRouterBase constructor(
    private val navigationFlow: MutableSharedFlow<NavDirections>,
    private val myPharmaciesFeature: MyPharmaciesBffAbAndFeature
) : HomeRouter {
}
