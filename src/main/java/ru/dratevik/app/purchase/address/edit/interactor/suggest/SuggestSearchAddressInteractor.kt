package ru.dratevik.app.purchase.address.edit.interactor.suggest

/**
 * Declares no members; invoke lives on SuggestSearchAddressGraphInteractorBase.
 */
interface SuggestSearchAddressInteractor
