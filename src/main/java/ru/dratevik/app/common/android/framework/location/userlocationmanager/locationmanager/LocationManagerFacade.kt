/*
 * Declares an empty marker interface, flagged as deprecated with a blank message.
 */
package ru.dratevik.app.common.android.framework.location.userlocationmanager.locationmanager

@Deprecated("")
interface LocationManagerFacade
