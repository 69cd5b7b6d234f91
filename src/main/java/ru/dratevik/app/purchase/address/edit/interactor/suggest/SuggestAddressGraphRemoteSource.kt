/*
 * Marker interface for the remote source that loads address suggestions.
 */
package ru.dratevik.app.purchase.address.edit.interactor.suggest

interface SuggestAddressGraphRemoteSource
