/*
 * Checks how a link's query becomes a referrer pharmacy. It parses the link into query parameters
 * and builds the pharmacy from c_id with fromParams, then tests checkActual on either side of a
 * seven-day age.
 */
package ru.dratevik.app.main

import android.app.Application
import android.net.Uri
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dratevik.app.common.interactor.loyaltyprogram.ReferrerPharmacy
import ru.dratevik.app.common.interactor.loyaltyprogram.checkActual
import ru.dratevik.app.common.interactor.loyaltyprogram.fromParams
import ru.dratevik.app.main.uri.toUriFields

/**
 * The referrer pharmacy that MainActivityReDesign.handleReferrerIntent reads from a link's query.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferrerPharmacyLinkTest {

    /**
     * Android's Uri parses the link, which is why this runs under Robolectric. Only the query
     * parameters go to fromParams, and it gives null when they name no pharmacy.
     */
    private fun referrerOf(link: String) =
        ReferrerPharmacy.fromParams(toUriFields(Uri.parse(link)).queryParams)

    @Test
    fun storeIdOfTheLinkBecomesTheReferrerPharmacy() {
        val before = System.currentTimeMillis()

        val pharmacy = referrerOf("ru.dratevik://main?utm_source=qr&c_id=1042")!!

        assertEquals("1042", pharmacy.id)
        // The timestamp is set when the link is parsed, so it can't be earlier than the time read
        // before the call.
        assertEquals(true, pharmacy.timestamp >= before)
    }

    @Test
    fun linkWithoutOrWithBlankStoreIdGivesNone() {
        assertNull(referrerOf("https://dratevik.ru/promo?utm_source=qr"))
        // %20 decodes to a space, so a blank c_id counts the same as a missing one.
        assertNull(referrerOf("https://dratevik.ru/?c_id=%20"))
    }

    @Test
    fun referrerPharmacyStaysActualForSevenDays() {
        val now = System.currentTimeMillis()

        // Six days old is still actual, while eight days old gives null.
        assertEquals("7", ReferrerPharmacy("7", now - TimeUnit.DAYS.toMillis(6)).checkActual()?.id)
        assertNull(ReferrerPharmacy("7", now - TimeUnit.DAYS.toMillis(8)).checkActual())
    }
}
