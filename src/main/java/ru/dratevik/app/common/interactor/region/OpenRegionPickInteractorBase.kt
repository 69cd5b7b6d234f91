package ru.dratevik.app.common.interactor.region

internal class OpenRegionPickInteractorBase(
    private val openChangeRegionRouter: OpenChangeRegionRouter
) : OpenRegionPickInteractor {
}
