/*
 * Labels for menu entries; the one subtype shown holds an Android string resource id.
 */
package ru.dratevik.uikit.contextmenu

import androidx.annotation.StringRes

sealed interface ContextMenuText {
    data class Res(@StringRes val titleRes: Int) : ContextMenuText
}
