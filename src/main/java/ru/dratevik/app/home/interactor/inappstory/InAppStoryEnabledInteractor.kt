package ru.dratevik.app.home.interactor.inappstory

/**
 * Declares no members; callers depend on the implementing class for behaviour.
 */
interface InAppStoryEnabledInteractor {
}
