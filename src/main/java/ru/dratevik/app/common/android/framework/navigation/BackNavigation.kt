/*
 * Kinds of back step: a plain back, or a back tied to an id.
 */
package ru.dratevik.app.common.android.framework.navigation

sealed interface BackNavigation {
    data object SimpleBack: BackNavigation
    data class BackId(val id: Int): BackNavigation
}
