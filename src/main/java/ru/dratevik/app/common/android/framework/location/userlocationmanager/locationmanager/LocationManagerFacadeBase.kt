/*
 * Implements the deprecated marker interface and adds no members of its own.
 */
package ru.dratevik.app.common.android.framework.location.userlocationmanager.locationmanager

class LocationManagerFacadeBase : LocationManagerFacade
