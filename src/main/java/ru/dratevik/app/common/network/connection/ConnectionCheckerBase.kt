/*
 * Holds an Android Context; the class declares no further members.
 */
package ru.dratevik.app.common.network.connection

import android.content.Context

class ConnectionCheckerBase(val context: Context)
