package ru.dratevik.app.common.android.framework.location

/**
 * Deprecated with an empty message, and declares no members.
 */
@Deprecated("")
interface GeoUtilsHelper
