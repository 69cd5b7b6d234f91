/*
 * Internal implementation of the empty contract that holds a public OpenChangeRegionRouter.
 */
package ru.dratevik.app.common.interactor.region

internal class OpenRegionPickInteractorBase(
    val openChangeRegionRouter: OpenChangeRegionRouter
) : OpenRegionPickInteractor {
}
