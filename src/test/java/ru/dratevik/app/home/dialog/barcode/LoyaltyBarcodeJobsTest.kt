/*
 * Signs in and marks the cached loyalty info stale. It then waits on the Other tab for the loyalty
 * barcode to be shown and clickable, opens it, and checks the sheet's card number and drawn
 * barcode image.
 */
package ru.dratevik.app.home.dialog.barcode

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.application.App
import ru.dratevik.app.common.android.framework.application.DaggerApp_HiltComponents_SingletonC_SingletonCImpl
import ru.dratevik.app.other.selectTab
import ru.dratevik.app.other.shownDialog
import ru.dratevik.app.other.signIn

/** The card's barcode on the Other tab opens the till sheet with the account's card number. */
class LoyaltyBarcodeJobsTest : AppTest() {

    @Test
    fun barcodeOnOtherOpensTheCardsBarcodeSheet() {
        signIn()
        // the guest's loyalty info home cached is out of date now, as after a log-in
        runBlocking { ((context as App).generatedComponent() as DaggerApp_HiltComponents_SingletonC_SingletonCImpl).loyaltyCacheWriterProvider.get().setFresh(false) }
        selectTab(R.id.navigationOther)
        // The barcode counts only once it is shown and has a click listener, so performClick below
        // has something to trigger. The wait allows up to 15 s.
        assertTrue("no barcode on Other", awaitUntil(15000) { activity.findViewById<View>(R.id.includeLoyaltyBarcode)?.let { it.isShown && it.hasOnClickListeners() } == true })

        activity.findViewById<View>(R.id.includeLoyaltyBarcode)!!.performClick()

        assertTrue("no barcode sheet: ${nav.currentDestination}", awaitUntil { activity.shownDialog<BarcodeDialogFragment>()?.view != null })
        val sheet = activity.shownDialog<BarcodeDialogFragment>()!!.requireView()
        // Compared as the exact text the sheet shows.
        assertEquals("2000000000008", sheet.findViewById<TextView>(R.id.barcodeNumberTv)!!.text.toString())
        // The image can be set after the sheet appears, so it gets its own wait.
        assertTrue("no barcode drawn", awaitUntil { sheet.findViewById<ImageView>(R.id.barcodeImg)!!.drawable != null })
    }
}
