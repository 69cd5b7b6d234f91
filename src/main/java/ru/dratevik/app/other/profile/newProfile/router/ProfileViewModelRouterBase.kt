/*
 * Turns a profile-update failure into a navigation route and emits it onto a shared flow of
 * untyped route objects, which a collector elsewhere turns into navigation.
 */
package ru.dratevik.app.other.profile.newProfile.router

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.dratevik.app.common.android.framework.navigation.profile.ProfileToErrorUpdateProfile
import ru.dratevik.app.other.mypharmacy.interactor.feature.MyPharmaciesBffAbAndFeature

class ProfileViewModelRouterBase(
    val navigationFlow: MutableSharedFlow<Any>,
    val myPharmacies: MyPharmaciesBffAbAndFeature?
) : ProfileViewModelRouter {

    suspend fun emitErrorUpdateProfile(title: String, message: String?) {
        val errorUpdateProfileRoute = ProfileToErrorUpdateProfile(
            header = title,
            body = message
        )
        // Emitting on a MutableSharedFlow can suspend while its buffer is full, which is why this
        // function is suspend.
        navigationFlow.emit(errorUpdateProfileRoute)
    }
}
