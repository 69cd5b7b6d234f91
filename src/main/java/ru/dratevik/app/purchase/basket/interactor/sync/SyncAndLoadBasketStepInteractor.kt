package ru.dratevik.app.purchase.basket.interactor.sync

/**
 * Declares no members; the implementation exposes its work through invoke.
 */
interface SyncAndLoadBasketStepInteractor
