package ru.dratevik.app.common.interactor.widget

/**
 * Tells whether the MAYBE_INTERESTED timeout has run out.
 */
interface CanAddedInterestedItemsHolder {
    fun isExpired(): Boolean
}
