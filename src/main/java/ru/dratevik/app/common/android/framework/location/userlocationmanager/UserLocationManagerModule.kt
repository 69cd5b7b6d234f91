/*
 * Empty class with no members; it declares no behaviour.
 */
package ru.dratevik.app.common.android.framework.location.userlocationmanager

class UserLocationManagerModule
