/*
 * Routes the home screen's activate-existing-card click to its screen opener.
 */
package ru.dratevik.app.home

internal fun HomeViewModel.onActivateExistingCardClick() {
    openActivateExistingCardScreen()
}
