package ru.dratevik.app.common.android.framework.permission

/**
 * Marker interface with no members; hasLocationPermission lives on the Base class.
 */
interface AvailabilityCheckUserLocation
