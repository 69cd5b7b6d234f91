/*
 * Memberless marker type through which the cart favorite interactor receives its analytics
 * dependency.
 */
package ru.dratevik.app.purchase.firststep.interactor.updatefavrorite

interface UpdateFavoriteProductCartAnalytics
