/*
 * Declares an empty marker type for the remove-from-favorites use case.
 */
package ru.dratevik.app.other.common.interactor.pharmacy

interface DeletePharmacyFromFavorite
