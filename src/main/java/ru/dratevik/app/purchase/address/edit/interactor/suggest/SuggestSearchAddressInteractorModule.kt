package ru.dratevik.app.purchase.address.edit.interactor.suggest

/**
 * Declares no members.
 */
class SuggestSearchAddressInteractorModule
