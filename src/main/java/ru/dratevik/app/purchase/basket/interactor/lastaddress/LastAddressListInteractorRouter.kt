/*
 * Declares a member-less interface; the interactor casts it to LastAddressListInteractorRouterImpl
 * to reach navigationFlow.
 */
package ru.dratevik.app.purchase.basket.interactor.lastaddress

interface LastAddressListInteractorRouter
