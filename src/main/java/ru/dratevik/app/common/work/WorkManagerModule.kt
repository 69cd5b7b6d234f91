/*
 * Declares an empty singleton object with no members or behavior.
 */
package ru.dratevik.app.common.work

object WorkManagerModule
