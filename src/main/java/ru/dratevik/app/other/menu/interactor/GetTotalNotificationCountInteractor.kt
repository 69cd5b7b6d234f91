package ru.dratevik.app.other.menu.interactor

/**
 * Marker interface with no members; the count flow is on the implementing class.
 */
internal interface GetTotalNotificationCountInteractor
