/*
 * Answers visibility by delegating directly to the local source's synchronous isVisible, with no
 * extra logic.
 */
package ru.dratevik.app.other.menu.interactor.releaseoractivateoffer

internal class ReleaseOrActivateOfferOtherVisibleBase(
    private val localSource: ReleaseOrActivateOfferOtherVisibleLocalSource,
) : ReleaseOrActivateOfferOtherVisible {
    override suspend operator fun invoke(): Boolean = localSource.isVisible()
}
