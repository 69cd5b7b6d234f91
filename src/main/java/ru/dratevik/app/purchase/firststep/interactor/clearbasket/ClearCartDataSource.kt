/*
 * Empty data-source type, which the interactor casts to the remote source.
 */
package ru.dratevik.app.purchase.firststep.interactor.clearbasket

interface ClearCartDataSource
