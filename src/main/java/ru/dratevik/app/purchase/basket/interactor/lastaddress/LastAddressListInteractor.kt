/*
 * Declares a member-less interface that LastAddressListInteractorImpl implements.
 */
package ru.dratevik.app.purchase.basket.interactor.lastaddress

interface LastAddressListInteractor
