package ru.dratevik.app.purchase.firststep.interactor.firststep

/**
 * Declares no members, so implementing it requires no methods.
 */
internal interface CartInfoDataSource
