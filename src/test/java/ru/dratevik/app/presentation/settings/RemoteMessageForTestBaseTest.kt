/*
 * Checks that RemoteMessageForTestBase turns loose push fields into a RemoteMessageGalvenor
 * through the real GalvenorMessageParsingHelper and hands it to the push code. ShownPushes stands
 * in for that code and records every message it is given.
 */
package ru.dratevik.app.presentation.settings

import android.app.Application
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dratevik.app.common.service.GalvenorMessageParsingHelper
import ru.dratevik.app.common.service.GalvenorPushNotification
import ru.dratevik.app.common.service.RemoteMessageGalvenor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteMessageForTestBaseTest {

    /** Records the message that the push code is asked to show. */
    private class ShownPushes : GalvenorPushNotification {
        val shown = mutableListOf<RemoteMessageGalvenor>()

        override fun showNotification(message: RemoteMessageGalvenor, customTarget: Map<String, Class<*>>?): Boolean {
            // Records the message and returns true for every message; customTarget is ignored.
            shown += message
            return true
        }

        /**
         * Returns an empty Intent; nothing in the test reads it.
         */
        override fun buildIntent(
            classActivity: Class<*>, id: Int, payload: String?, uniqCampaignKey: String?, url: String?, buttonUniqKey: String?,
        ): Intent = Intent()
    }

    @Test
    fun testPushFieldsReachThePushCodeAsAParsedMessage() {
        val pushes = ShownPushes()
        val testPush = RemoteMessageForTestBase(GalvenorMessageParsingHelper(), pushes)

        val shown = testPush.showPush(
            title = "Sale",
            body = "Everything -10%",
            linkImage = "",
            link = "example://catalog",
            linkButton = "example://promo",
            linkSecondButton = "",
            payload = "p=1",
        )

        assertTrue(shown)
        // single() also fails if more than one message was shown.
        val message = pushes.shown.single()
        assertEquals("Sale", message.title)
        assertEquals("Everything -10%", message.description)
        assertEquals("example://catalog", message.pushLink)
        // The empty linkImage ends up as no image at all, not an empty URL.
        assertNull(message.imageUrl)
        // Only linkButton yields an action; the empty linkSecondButton adds none, so the list has
        // one entry.
        assertEquals(listOf("example://promo"), message.pushActions.map { it.url })
        assertEquals("p=1", message.payload)
    }
}
