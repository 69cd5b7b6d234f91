/*
 * A marker type with no members, implemented by the coordinate-based region lookup.
 */
package ru.dratevik.app.other.region.interactor

interface FindRegionCoordinatesInteractor
