/*
 * Profile-opening interactor that only holds its router and defines no behaviour.
 */
package ru.dratevik.app.common.interactor.profile.openProfile

class OpenProfileInteractorBase(
    val openProfileInteractorRouter: OpenProfileInteractorRouter,
) : OpenProfileInteractor {

}
