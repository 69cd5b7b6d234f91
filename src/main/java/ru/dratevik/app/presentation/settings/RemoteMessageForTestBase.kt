/*
 * Builds a test push from plain strings. showPush serializes a HuaweiMessage to JSON and wraps it
 * in a stub HMS RemoteMessage. The stub goes through the Galvenor parsing helper, and the parsed
 * result is shown by the push notification component, so both collaborators are used in that
 * order.
 */
package ru.dratevik.app.presentation.settings

import androidx.core.os.bundleOf

import com.google.gson.Gson
import com.huawei.hms.push.RemoteMessage

import ru.dratevik.app.common.service.IGalvenorMessageParsingHelper
import ru.dratevik.app.common.service.GalvenorPushNotification
import ru.dratevik.app.common.service.HuaweiMessage
import ru.dratevik.app.developer.interactor.RemoteMessageForTest

class RemoteMessageForTestBase constructor(
    private val galvenorMessageParsingHelper: IGalvenorMessageParsingHelper,
    private val galvenorPushNotification: GalvenorPushNotification
) : RemoteMessageForTest {
    private val lazyValue = lazy {
        RemoteMessageHForTest("")
    }

    /**
     * The fields go into an HMS data message in the Galvenor format, which the app's own parser
     * and push notification code then handle like a received push.
     */
    override fun showPush(
        title: String,
        body: String,
        linkImage: String,
        link: String,
        linkButton: String,
        linkSecondButton: String,
        payload: String,
    ): Boolean {
        // Blank button strings are dropped, so linkButton "" and linkSecondButton "x" give one
        // action whose text and url are both "x". Empty link, image and payload become null.
        val data = Gson().toJson(
            HuaweiMessage(
                title = title,
                message = body,
                buttons = listOf(linkButton, linkSecondButton).filter { it.isNotEmpty() }
                    .map { HuaweiMessage.PushAction(text = it, url = it) },
                clickUrl = link.ifEmpty { null },
                imageUrl = linkImage.ifEmpty { null },
                payload = payload.ifEmpty { null },
            )
        )
        // Returns false without showing anything when the parser yields null for this data.
        val message = galvenorMessageParsingHelper.toRemoteMessageGalvenor(RemoteMessageHForTest(data))
            ?: return false
        return galvenorPushNotification.showNotification(message, null)
    }

    /**
     * Built on an empty bundle; only getData is overridden, returning the JSON string passed in.
     */
    private class RemoteMessageHForTest(private val data: String?) : RemoteMessage(bundleOf()) {

        override fun getData(): String? = data
    }
}
