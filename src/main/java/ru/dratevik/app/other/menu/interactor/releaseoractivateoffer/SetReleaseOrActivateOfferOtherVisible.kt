/*
 * Suspending command that records whether the release-or-activate offer is visible.
 */
package ru.dratevik.app.other.menu.interactor.releaseoractivateoffer

interface SetReleaseOrActivateOfferOtherVisible {
    suspend operator fun invoke(visible: Boolean)
}
