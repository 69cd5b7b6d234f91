package ru.dratevik.app.purchase.firststep.old.interactor.config

/**
 * Configuration type for the basket; it declares no members.
 */
interface BasketConfig {
}
