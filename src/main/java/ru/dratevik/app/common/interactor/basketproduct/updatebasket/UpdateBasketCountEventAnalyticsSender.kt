/*
 * Memberless marker interface; UpdateBasketCountEventAnalyticsSenderBase implements it.
 */
package ru.dratevik.app.common.interactor.basketproduct.updatebasket

interface UpdateBasketCountEventAnalyticsSender
