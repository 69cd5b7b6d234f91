package ru.dratevik.app.purchase.firststep.interactor.nextstep.lastpharmacy

/**
 * Declares no members, so implementing it adds no required methods.
 */
interface PharmacyFromLastOrderInteractor
