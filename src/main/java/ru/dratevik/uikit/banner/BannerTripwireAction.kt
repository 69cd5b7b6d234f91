/*
 * Groups the banner's two actions, both ViewHolderAction implementations, so handlers can match on
 * them.
 */
package ru.dratevik.uikit.banner

import ru.dratevik.uikit.model.ViewHolderAction

sealed class BannerTripwireAction {
    data object CloseAction : ViewHolderAction
    data class ClickAction(
        val url: String,
        val source: String,
        val text: String
    ) : ViewHolderAction
}
