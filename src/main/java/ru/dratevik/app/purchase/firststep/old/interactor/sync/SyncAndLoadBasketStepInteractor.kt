package ru.dratevik.app.purchase.firststep.old.interactor.sync

/**
 * Declares no members; callers reach invoke only through the implementing class.
 */
interface SyncAndLoadBasketStepInteractor
