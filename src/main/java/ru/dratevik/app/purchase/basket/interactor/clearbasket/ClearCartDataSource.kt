/*
 * Marker type for the clear-cart data source; it declares no members.
 */
package ru.dratevik.app.purchase.basket.interactor.clearbasket

interface ClearCartDataSource
