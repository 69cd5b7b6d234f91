package ru.dratevik.app.developer.navigation

/**
 * Declares no members or constructor parameters, so instances hold no state.
 */
class NavigationComposeModule
