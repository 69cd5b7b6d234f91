/*
 * Stores visibility by handing the value straight to the local source's synchronous setVisible;
 * nothing else happens here.
 */
package ru.dratevik.app.other.menu.interactor.releaseoractivateoffer

internal class SetReleaseOrActivateOfferOtherVisibleBase(
    private val localSource: SetReleaseOrActivateOfferOtherVisibleLocalSource,
) : SetReleaseOrActivateOfferOtherVisible {
    override suspend operator fun invoke(visible: Boolean) {
        localSource.setVisible(visible)
    }
}
