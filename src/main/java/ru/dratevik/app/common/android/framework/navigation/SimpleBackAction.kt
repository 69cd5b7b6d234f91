/*
 * Ready-made back command that holds a single plain back step.
 */
package ru.dratevik.app.common.android.framework.navigation

data object SimpleBackAction: OnBackAction {
    override val ids: List<BackNavigation>
        get() = listOf(BackNavigation.SimpleBack)
}
