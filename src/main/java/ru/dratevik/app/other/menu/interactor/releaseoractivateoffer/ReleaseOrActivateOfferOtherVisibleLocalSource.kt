/*
 * Synchronous read of the stored visibility flag behind the suspending check.
 */
package ru.dratevik.app.other.menu.interactor.releaseoractivateoffer

internal interface ReleaseOrActivateOfferOtherVisibleLocalSource {
    fun isVisible(): Boolean
}
