/*
 * Suspending check of whether the release-or-activate offer should be shown.
 */
package ru.dratevik.app.other.menu.interactor.releaseoractivateoffer

interface ReleaseOrActivateOfferOtherVisible {
    suspend operator fun invoke(): Boolean
}
