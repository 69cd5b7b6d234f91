package ru.dratevik.app.common.android.framework.permission

/**
 * The location permission the user granted: precise, approximate or none.
 */
enum class GeoPermissionLevel {
    FINE,
    COARSE,
    DENIED,
}
