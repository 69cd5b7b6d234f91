/*
 * Checks how GalvenorMessageParsingHelper converts Firebase pushes, HMS pushes and bundles into
 * RemoteMessageGalvenor. A Firebase message's data map supplies uniqueKey, title, message,
 * clickUrl, imageUrl and a JSON buttons array; an HMS message is read from its JSON data string. A
 * missing uniqueKey or unreadable data yields null. Missing text fields become empty strings, and
 * unparseable buttons become an empty action list.
 */
package ru.dratevik.app.common.service

import android.app.Application
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalvenorMessageParsingHelperTest {

    private val helper = GalvenorMessageParsingHelper()

    /**
     * The sender id is fixed; only the data pairs vary between tests.
     */
    private fun firebasePush(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf(*data)).build()

    @Test
    fun aFirebasePushBecomesAGalvenorMessageWithItsButtons() {
        val message = helper.toRemoteMessageGalvenor(
            firebasePush(
                "uniqueKey" to "k1",
                "title" to "Sale",
                "message" to "Up to 50%",
                "clickUrl" to "https://galvenor.ru/sale",
                "imageUrl" to "https://pharmacy.example/i.png",
                "buttons" to """[{"uniqueKey":"b1","text":"Open","url":"https://galvenor.ru/b1"}]""",
            )
        )!!

        assertEquals("k1", message.uniqueKey)
        assertEquals("Sale", message.title)
        assertEquals("Up to 50%", message.description)
        assertEquals("https://galvenor.ru/sale", message.pushLink)
        assertEquals("https://pharmacy.example/i.png", message.imageUrl)
        assertEquals(
            listOf(RemoteMessageGalvenor.PushActionGalvenor("b1", "Open", "https://galvenor.ru/b1")),
            message.pushActions,
        )
        // No payload key was given, so payload stays null rather than empty.
        assertNull(message.payload)
    }

    @Test
    fun aFirebasePushWithoutUniqueKeyIsNotGalvenorsAndBadButtonsAreDropped() {
        assertNull(helper.toRemoteMessageGalvenor(firebasePush("title" to "Order 12 is ready")))

        // uniqueKey alone is enough to make a message. The bad buttons string is dropped and does
        // not stop the conversion.
        val message = helper.toRemoteMessageGalvenor(firebasePush("uniqueKey" to "k2", "buttons" to "not json"))!!
        assertEquals("", message.title)
        assertEquals("", message.description)
        assertTrue(message.pushActions.isEmpty())
    }

    @Test
    fun anHmsPushIsReadFromItsJsonDataAndMalformedDataGivesNull() {
        val hmsPush = com.huawei.hms.push.RemoteMessage(
            bundleOf("uniqueKey" to "k3", "title" to "News", "clickUrl" to "https://galvenor.ru/n", "payload" to "p")
        )
        val message = helper.toRemoteMessageGalvenor(hmsPush)!!
        assertEquals("k3", message.uniqueKey)
        assertEquals("News", message.title)
        // The bundle has no message key, so the description is empty.
        assertEquals("", message.description)
        assertEquals("https://galvenor.ru/n", message.pushLink)
        assertEquals("p", message.payload)
        assertTrue(message.pushActions.isEmpty())

        // Overriding getData with text that is not JSON shows that a parse failure gives null
        // rather than an exception.
        val broken = object : com.huawei.hms.push.RemoteMessage(bundleOf()) {
            override fun getData(): String = "{not json"
        }
        assertNull(helper.toRemoteMessageGalvenor(broken))
        // An empty Bundle is also accepted as input, and without a uniqueKey it maps to null.
        assertNull(helper.toRemoteMessageGalvenor(bundleOf()))
    }
}
