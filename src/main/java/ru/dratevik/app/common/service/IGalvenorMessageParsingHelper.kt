/*
 * Contract that turns a Parcelable push message into a RemoteMessageGalvenor, or null.
 */
package ru.dratevik.app.common.service

import android.os.Parcelable

interface IGalvenorMessageParsingHelper {
    fun toRemoteMessageGalvenor(
        remoteMessage: Parcelable?
    ): RemoteMessageGalvenor?
}
