/*
 * Sealed parent of the widget product actions, which lets handlers match over them exhaustively as
 * ViewHolderAction values.
 */
package ru.dratevik.uikit.card

import ru.dratevik.uikit.model.ViewHolderAction

sealed interface WidgetProductAction : ViewHolderAction
