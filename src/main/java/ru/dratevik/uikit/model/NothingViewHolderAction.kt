/*
 * Stateless singleton ViewHolderAction; as a data object, its toString is its name.
 */
package ru.dratevik.uikit.model

data object NothingViewHolderAction : ViewHolderAction
