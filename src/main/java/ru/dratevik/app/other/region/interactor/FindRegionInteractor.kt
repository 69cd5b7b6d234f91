/*
 * A marker type with no members, implemented by the keyword region search.
 */
package ru.dratevik.app.other.region.interactor

interface FindRegionInteractor
