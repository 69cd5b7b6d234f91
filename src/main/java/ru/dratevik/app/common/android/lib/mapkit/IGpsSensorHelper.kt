/*
 * Empty, deprecated interface that declares no members for implementers to provide.
 */
package ru.dratevik.app.common.android.lib.mapkit

@Deprecated("")
interface IGpsSensorHelper {
}
