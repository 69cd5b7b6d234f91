/*
 * Empty analytics type, which the interactor casts to its implementation.
 */
package ru.dratevik.app.purchase.firststep.interactor.clearbasket

interface ClearCartAnalytics
