package ru.dratevik.app.common.interactor.product.opendetails

/**
 * Declares no members, so openDetails is reached through OpenDetailsInteractorBase.
 */
interface OpenDetailsInteractor
