/*
 * Singleton action a holder emits when the personal-products banner is tapped.
 */
package ru.dratevik.app.favorit.holder

import ru.dratevik.uikit.model.ViewHolderAction

data object OpenPersonalProductsAction : ViewHolderAction
