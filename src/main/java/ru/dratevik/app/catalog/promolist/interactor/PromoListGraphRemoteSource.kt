/*
 * Marks the remote source of the promotion list.
 */
package ru.dratevik.app.catalog.promolist.interactor

interface PromoListGraphRemoteSource
