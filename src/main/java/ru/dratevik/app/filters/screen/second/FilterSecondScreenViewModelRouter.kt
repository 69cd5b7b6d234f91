package ru.dratevik.app.filters.screen.second

/**
 * Has no members; the view model casts it to FilterSecondScreenViewModelRouterBase to navigate.
 */
interface FilterSecondScreenViewModelRouter
