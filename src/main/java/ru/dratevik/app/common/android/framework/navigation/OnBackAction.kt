/*
 * Navigation command that goes back through a list of back steps.
 */
package ru.dratevik.app.common.android.framework.navigation

interface OnBackAction: Navigation {
    val ids: List<BackNavigation>
}
