/*
 * Declares a marker interface with no members; LastAddressRemoteSource implements it and the
 * interactor casts it back.
 */
package ru.dratevik.app.purchase.basket.interactor.lastaddress

interface LastAddressDaraSource
