/*
 * Singleton action a holder emits when the service banner image is tapped.
 */
package ru.dratevik.app.home.adapter.holder

import ru.dratevik.uikit.model.ViewHolderAction

data object ActionClickServiceBanner : ViewHolderAction
