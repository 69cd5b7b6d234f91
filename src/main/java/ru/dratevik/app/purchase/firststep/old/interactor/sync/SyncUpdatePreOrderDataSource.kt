/*
 * Declares an empty marker interface for the pre-order sync source.
 */
package ru.dratevik.app.purchase.firststep.old.interactor.sync

interface SyncUpdatePreOrderDataSource
