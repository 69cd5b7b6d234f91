package ru.dratevik.app.home.router

import ru.dratevik.app.common.android.framework.navigation.Navigation
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.other.mypharmacy.interactor.feature.MyPharmaciesBffAbAndFeature

/**
 * Keeps the navigation flow and pharmacy feature as constructor state.
 */
class HomeRouterBase constructor(
    override val navigationFlow: MutableSharedFlow<Navigation>,
    val myPharmaciesFeature: MyPharmaciesBffAbAndFeature
) : HomeRouter {
}
