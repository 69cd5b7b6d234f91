/*
 * An internal exception with no message or cause, outside the DratevikException hierarchy.
 */
package ru.dratevik.app.common.exception

internal class AuthException : Exception()
