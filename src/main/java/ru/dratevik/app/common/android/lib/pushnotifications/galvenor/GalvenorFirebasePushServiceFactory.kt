/*
 * Declares a class with no parameters, body or members.
 */
package ru.dratevik.app.common.android.lib.pushnotifications.galvenor

internal class GalvenorFirebasePushServiceFactory
