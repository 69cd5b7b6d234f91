package ru.dratevik.app.purchase.firststep.interactor.firststep

/**
 * Public, unlike the other data sources here, and declares no members.
 */
interface SyncCartDataSource
