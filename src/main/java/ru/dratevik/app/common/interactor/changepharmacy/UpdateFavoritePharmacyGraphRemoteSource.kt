/*
 * Type under which the favorite-pharmacy remote source is injected into the interactor.
 */
package ru.dratevik.app.common.interactor.changepharmacy

interface UpdateFavoritePharmacyGraphRemoteSource
