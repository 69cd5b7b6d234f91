/*
 * Memberless marker type; the increment interactor casts it to its Base class.
 */
package ru.dratevik.app.common.interactor.basketproduct.incrementbasket

interface IncreaseProductCardAnalyticsEventSender
