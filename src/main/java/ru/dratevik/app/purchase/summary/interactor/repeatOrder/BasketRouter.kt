/*
 * Declares an empty interface that OrderSummaryViewModelRouterBase implements.
 */
package ru.dratevik.app.purchase.summary.interactor.repeatOrder

interface BasketRouter
