package ru.dratevik.app.home.dialog

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.common.ProductDetailsNavAction
import ru.dratevik.app.other.composeClick
import ru.dratevik.app.other.shownDialog
import ru.dratevik.app.other.texts

/** The "ad" label on an advertised product's photo opens the advertiser sheet with the advertiser and its erid. */
class AdvertisingJobsTest : AppTest() {

    @Test
    fun adLabelOnAProductPhotoOpensTheAdvertiserSheet() {
        ProductDetailsNavAction("p4", null).let { open(it.id, it.arguments) }
        val label = context.getString(R.string.advertising)
        assertTrue("no ad label", awaitUntil(15000) { composeClick(screen?.view, label) })

        assertTrue("no advertiser sheet: ${nav.currentDestination}", awaitUntil { activity.shownDialog<AdvertisingDialogFragment>()?.view != null })
        val sheet = activity.shownDialog<AdvertisingDialogFragment>()!!
        assertTrue(sheet.view.texts().toString(), awaitUntil { sheet.view.texts().contains("Рекламодатель: ООО «Рекитт Бенкизер Хэлскэр», erid: 2VtzqxAbCd1") })
        // the policy button opens the marketing policy page
        sheet.binding.sheetButtonWeb.performClick()
        assertTrue(awaitUntil { shadowOf(context as android.app.Application).peekNextStartedActivity()?.data?.toString() == "https://shop.example/marketing-policy/" })
        // the photo's ad carries the product's link: copied with the erid on the shop's host, the sheet says so and closes
        assertEquals(View.VISIBLE, sheet.binding.sheetButtonProduct.visibility)
        sheet.binding.sheetButtonProduct.performClick()
        val clipboard = context.getSystemService(android.content.ClipboardManager::class.java)!!
        assertTrue(awaitUntil { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == "https://shop.example/product/nurofen-200/?erid=2VtzqxAbCd1" })
        @Suppress("DEPRECATION") assertTrue(awaitUntil { "Ссылка скопирована" in ShadowToast.getLatestToast()?.view.texts() })
        assertTrue(awaitUntil { activity.shownDialog<AdvertisingDialogFragment>() == null })
    }
}
