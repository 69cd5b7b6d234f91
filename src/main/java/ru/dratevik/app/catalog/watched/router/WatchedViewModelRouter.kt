package ru.dratevik.app.catalog.watched.router

/**
 * Has no members. WatchedViewModelRouterBase is the only implementation shown here.
 */
interface WatchedViewModelRouter
