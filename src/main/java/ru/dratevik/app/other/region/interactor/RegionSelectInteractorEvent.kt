/*
 * A marker type with no members; RegionSelectInteractorBase casts it to
 * RegionSelectInteractorEventBase to reach analytics.
 */
package ru.dratevik.app.other.region.interactor

interface RegionSelectInteractorEvent
