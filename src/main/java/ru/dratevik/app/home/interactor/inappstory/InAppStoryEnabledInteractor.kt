/*
 * Exposes one callable check that answers whether in-app stories are enabled.
 */
package ru.dratevik.app.home.interactor.inappstory

interface InAppStoryEnabledInteractor {
    operator fun invoke(): Boolean
}
