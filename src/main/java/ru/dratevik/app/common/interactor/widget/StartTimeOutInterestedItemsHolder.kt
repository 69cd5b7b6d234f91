/*
 * Type through which WidgetsInteractorBase starts the MAYBE_INTERESTED timeout and callers check
 * it.
 */
package ru.dratevik.app.common.interactor.widget

interface StartTimeOutInterestedItemsHolder : CanAddedInterestedItemsHolder
