/*
 * Empty marker interface that the add-product interactor casts to its Base class.
 */
package ru.dratevik.app.common.interactor.basketproduct.addbasket

interface AddedBasketProductAnalyticEventSender
