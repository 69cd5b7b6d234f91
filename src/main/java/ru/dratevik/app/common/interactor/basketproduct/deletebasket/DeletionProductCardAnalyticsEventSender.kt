/*
 * Memberless marker type; the delete interactor casts it to its Base class.
 */
package ru.dratevik.app.common.interactor.basketproduct.deletebasket

interface DeletionProductCardAnalyticsEventSender
