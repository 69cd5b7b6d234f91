/*
 * Converts an incoming HMS or Firebase push message into a RemoteMessageGalvenor and returns null
 * for null or any other input. HMS data is a single JSON string mapped through HuaweiMessage.
 * Firebase data is a string map read key by key. Both paths turn a missing message into an empty
 * string and a missing button list into an empty list.
 */
package ru.dratevik.app.common.service

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huawei.hms.push.RemoteMessage
import timber.log.Timber

class GalvenorMessageParsingHelper : IGalvenorMessageParsingHelper {

    /**
     * Created on first parse and then reused by both branches.
     */
    private val gson by lazy { Gson() }

    override fun toRemoteMessageGalvenor(
        remoteMessage: Parcelable?
    ): RemoteMessageGalvenor? = when (remoteMessage) {
        is RemoteMessage -> {
            val fromJson = try {
                gson.fromJson(remoteMessage.data, HuaweiMessage::class.java)
            } catch (e: Exception) {
                // Malformed JSON is logged at info level, and the message is dropped as null.
                Timber.i(e, TAG_ERROR)
                null
            }
            if (fromJson == null) {
                null
            } else RemoteMessageGalvenor(
                uniqueKey = fromJson.uniqueKey,
                title = fromJson.title,
                description = fromJson.message ?: "",
                pushActions = fromJson.buttons?.map { button ->
                    RemoteMessageGalvenor.PushActionGalvenor(
                        uniqueKey = button.uniqueKey,
                        text = button.text,
                        url = button.url,
                    )
                }.orEmpty(),
                pushLink = fromJson.clickUrl,
                imageUrl = fromJson.imageUrl,
                payload = fromJson.payload,
            )
        }

        is com.google.firebase.messaging.RemoteMessage -> {
            // A null data map, or one without uniqueKey, yields null. All other keys are optional;
            // a missing title or message becomes empty.
            val fromJson = remoteMessage.data?.let { m ->
                val uniqueKey = m["uniqueKey"] ?: return@let null
                val pushActionsType = object : TypeToken<List<RemoteMessageGalvenor.PushActionGalvenor>>() {}.type
                val buttons: List<RemoteMessageGalvenor.PushActionGalvenor> = try {
                    // Buttons arrive as a JSON array string and are decoded straight into
                    // PushActionGalvenor, unlike the HMS path, which copies each field.
                    gson.fromJson(m["buttons"], pushActionsType)
                } catch (e: Exception) {
                    Timber.i(e, "tryRunOrDefaultError")
                    // Buttons that can't be parsed are reported and dropped
                    Timber.e(Exception(e), GalvenorMessageParsingHelper::class.qualifiedName)
                    // Malformed buttons are logged at both info and error level, and the message
                    // is still built with no actions.
                    emptyList()
                }
                RemoteMessageGalvenor(
                    uniqueKey = uniqueKey,
                    title = m["title"].orEmpty(),
                    description = m["message"] ?: "",
                    pushActions = buttons,
                    pushLink = m["clickUrl"],
                    imageUrl = m["imageUrl"],
                    payload = m["payload"],
                )
            }
            fromJson
        }

        else -> null
    }

    private companion object {
        const val TAG_ERROR = "GalvenorMessageParsingHelper"
    }

}
