/*
 * Synchronous write of the visibility flag used by the setter.
 */
package ru.dratevik.app.other.menu.interactor.releaseoractivateoffer

internal interface SetReleaseOrActivateOfferOtherVisibleLocalSource {
    fun setVisible(visible: Boolean)
}
