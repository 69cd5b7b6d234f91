/*
 * Empty marker type; the interactor casts it to the concrete database source.
 */
package ru.dratevik.app.purchase.summary.dialog.productsinorder.interactor

interface FavoriteDataSource
