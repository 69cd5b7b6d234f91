/*
 * Marker type for the last-address data source; it declares no members.
 */
package ru.dratevik.app.purchase.firststep.interactor.nextstep.lastaddress

interface LastAddressDaraSource
