package ru.dratevik.app.common.interactor.widget

/**
 * Declares no members. StartTimeOutInterestedItemsHolder extends it without adding any.
 */
interface CanAddedInterestedItemsHolder
