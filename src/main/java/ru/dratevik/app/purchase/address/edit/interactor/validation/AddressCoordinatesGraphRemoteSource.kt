/*
 * Empty marker type; the validation interactor casts it to the concrete coordinates source.
 */
package ru.dratevik.app.purchase.address.edit.interactor.validation

interface AddressCoordinatesGraphRemoteSource
