/*
 * Declares an empty class with no members, parameters or behaviour.
 */
package ru.dratevik.app.common.android.framework.location

class FusedLocationClientFacadeModule
