package ru.dratevik.app.other.loyalty

import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.application.App
import ru.dratevik.app.common.android.framework.application.DaggerApp_HiltComponents_SingletonC_SingletonCImpl
import ru.dratevik.stub.backend.BackendStore
import ru.dratevik.app.common.android.framework.navigation.common.OldLoyaltyPharmacyDescriptionDialogFragment
import ru.dratevik.app.common.android.framework.navigation.loyalty.ActivateOrReleaseLoyaltyCardNavAction
import ru.dratevik.app.other.loyalty.loyaltycard.LoyaltyCardFragment
import ru.dratevik.app.other.loyalty.loyaltycardform.LoyaltyCardFormFragment
import ru.dratevik.app.other.selectTab
import ru.dratevik.app.other.logIn
import ru.dratevik.app.other.menu.OtherFragment
import ru.dratevik.app.other.signIn
import ru.dratevik.app.other.tap
import ru.dratevik.app.other.texts
import ru.dratevik.app.other.virtualReadySheets
import ru.dratevik.app.other.typePhoneAndCode
import ru.dratevik.app.other.withText

/** The loyalty card's release after log-in, and through a new phone's registration from home's offer; a pharmacy balance's explanation on the Other tab. */
class LoyaltyJobsTest : AppTest() {

    private val component get() = (context as App).generatedComponent() as DaggerApp_HiltComponents_SingletonC_SingletonCImpl

    /** A signed-in account the backend knows without a card (as a first log-in creates it). */
    /** An account the backend knows by [phone], with [profile]'s data, not signed in here. */
    private fun knownAccount(phone: String, profile: Map<String, String> = emptyMap()): BackendStore.User {
        server.store.run { sendCode(phone); login(phone, issuedCode(phone)!!) }
        return server.store.users[phone]!!.also { it.profile.putAll(profile) }
    }

    /** Home's card offer tapped by the guest, who logs in there by the SMS code sent to [phone] (its ten digits). */
    private fun logInFromHomesCardOffer(phone: String) {
        val offer = { activity.findViewById<View>(R.id.releaseCard) }
        assertTrue("no card offer on home", awaitUntil(8000) { offer()?.isShown == true })
        offer()!!.performClick()
        typePhoneAndCode(phone)
    }

    private fun newAccount(phone: String, profile: Map<String, String> = emptyMap()): BackendStore.User {
        knownAccount(phone, profile)
        val user = signIn(phone)
        // a guest's profile request home sent before may answer after the sign-in: the cache is made stale again then
        awaitUntil(2000) { false }
        component.profileCacheWriterProvider.get().fresh.set(false)
        return user
    }

    /** The data set's user signed in; the guest's loyalty info home cached is out of date then, as after a log-in. */
    private fun signInWithCard() {
        signIn()
        runBlocking { component.loyaltyCacheWriterProvider.get().setFresh(false) }
    }

    private fun openCardScreen() {
        ActivateOrReleaseLoyaltyCardNavAction().let { open(it.id, it.arguments) }
        check(awaitUntil { screen is LoyaltyCardFragment && view<View>(R.id.activateBtn) != null })
    }

    /** A known account without a card logs in from home's card offer, enters [cardNumber] and taps the form's «Активировать» (its data fills the form). */
    private fun activateOnTheForm(phone: String, cardNumber: String): BackendStore.User {
        val user = knownAccount("7$phone", mapOf("name" to "Пётр", "surname" to "Петров", "patronymic" to "Петрович", "gender" to "male", "birthday" to "03.04.1985"))
        logInFromHomesCardOffer(phone)
        check(awaitUntil(8000) { screen is LoyaltyCardFragment && view<View>(R.id.activateBtn) != null }) { "no card screen: ${nav.currentDestination}" }
        view<EditText>(R.id.cardNumberTv)!!.setText(cardNumber)
        view<View>(R.id.activateBtn)!!.performClick()
        assertTrue("not at the form: ${nav.currentDestination}", awaitUntil(8000) { screen is LoyaltyCardFormFragment && view<EditText>(R.id.editTextTextPersonName)?.text.toString() == "Пётр" })
        assertTrue(awaitUntil { view<View>(R.id.activateBtn)!!.isEnabled })
        view<View>(R.id.activateBtn)!!.performClick()
        return user
    }

    private fun shownSheetTexts() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView.texts()

    @Test
    fun plasticCardNumberAndHolderFormReachTheBackendAndTheCardShows() {
        // a known account without a card logs in from home's card offer: its data, not the guest's profile home read, fills the form
        val user = activateOnTheForm("9990000002", "2000 0000 00015")

        assertTrue("the backend got no card", awaitUntil(8000) { (user.profile["loyaltyProgram"] as? Map<*, *>)?.get("info") != null })
        val card = (((user.profile["loyaltyProgram"] as Map<*, *>)["info"] as Map<*, *>)["cards"] as List<*>).single() as Map<*, *>
        assertEquals("2000000000015", card["number"])
        assertTrue(awaitUntil { shownSheetTexts().orEmpty().contains(context.getString(R.string.bottom_sheet_card_activated_title)) })
        assertTrue("still on the card screens: ${nav.currentDestination}", awaitUntil { nav.currentDestination?.id !in setOf(R.id.loyaltyCardFragment, R.id.loyaltyCardFormFragment) })
    }

    @Test
    fun cardHeldByAnotherAccountIsRefusedAndTheFormComesBackFromLoading() {
        // the data set's account holds 2000000000008: the backend refuses it to another account at the form's «Активировать»
        val user = activateOnTheForm("9990000008", "2000000000008")

        @Suppress("DEPRECATION") val refusal = { ShadowToast.getLatestToast()?.view.texts().any { "уже привязана" in it } }
        assertTrue("no refusal shown", awaitUntil(8000) { refusal() })
        assertTrue("still loading", awaitUntil { activity.findViewById<View>(R.id.loading_layout)!!.visibility != View.VISIBLE })
        assertTrue("activate stays off", view<View>(R.id.activateBtn)!!.isEnabled)
        assertEquals(R.id.loyaltyCardFormFragment, nav.currentDestination?.id)
        assertTrue(user.profile["loyaltyProgram"] == null)
    }

    @Test
    fun virtualCardButtonIssuesTheCard() {
        // a log-in to an account without a card goes on to the card screen
        server.store.run { sendCode("79990000003"); login("79990000003", issuedCode("79990000003")!!) }
        val user = server.store.users["79990000003"]!!
        logIn("9990000003")
        check(awaitUntil(8000) { screen is LoyaltyCardFragment && view<View>(R.id.virtualCardBtn) != null }) { "no card screen: ${nav.currentDestination}" }

        view<View>(R.id.virtualCardBtn)!!.performClick()

        assertTrue("the backend issued no card", awaitUntil(8000) { (user.profile["loyaltyProgram"] as? Map<*, *>)?.get("info") != null })
        val card = (((user.profile["loyaltyProgram"] as Map<*, *>)["info"] as Map<*, *>)["cards"] as List<*>).single() as Map<*, *>
        assertEquals("VIRTUAL", card["type"])
        assertTrue(awaitUntil { shownSheetTexts().orEmpty().contains(context.getString(R.string.bottom_sheet_card_virtual_ready_title)) })
        assertTrue("not back at Other: ${nav.currentDestination}", awaitUntil { screen.let { it is OtherFragment && it.isResumed } })
        assertEquals(1, virtualReadySheets())
    }

    @Test
    fun cardReleaseOfferOnHomeRegistersANewPhoneAndIssuesItsCard() {
        logInFromHomesCardOffer("9990000005")
        assertTrue("not at registration: ${nav.currentDestination}", awaitUntil(8000) { nav.currentDestination?.id == R.id.confirmAndSubscribeAuthFragment })
        view<View>(R.id.skipButton)!!.performClick()

        val user = server.store.users["79990000005"]!!
        assertTrue("the backend issued no card", awaitUntil(8000) { (user.profile["loyaltyProgram"] as? Map<*, *>)?.get("info") != null })
        val card = (((user.profile["loyaltyProgram"] as Map<*, *>)["info"] as Map<*, *>)["cards"] as List<*>).single() as Map<*, *>
        assertEquals("VIRTUAL", card["type"])
        assertTrue("registration stays open", awaitUntil(8000) { nav.currentDestination?.id !in setOf(R.id.confirmAndSubscribeAuthFragment, R.id.authSmsCodeFragment) })
        assertTrue(awaitUntil { virtualReadySheets() == 1 })
    }

    @Test
    fun homesCardOfferClosesByItsCross() {
        // a finger on the guest offer's × closes the offer: no log-in for a card opens
        val offer = { activity.findViewById<View>(R.id.releaseCard) }
        assertTrue("no card offer on home", awaitUntil(8000) { offer()?.isShown == true })
        val home = nav.currentDestination?.id
        (offer()!!.parent as View).findViewById<View>(R.id.close_btn)!!.tap()
        assertTrue("the offer stays", awaitUntil { offer()?.isShown != true })
        assertEquals(home, nav.currentDestination?.id)
    }

    @Test
    fun signedInCardOfferActivatesAndClosesWithoutIssuingACard() {
        // Other's offer to a signed-in account without a card: «Активировать» opens the card's activation, × closes the offer
        val user = newAccount("79990000006")
        selectTab(R.id.navigationOther)
        val activate = { view<View>(R.id.activate) }
        assertTrue("no signed-in card offer on Other", awaitUntil(8000) { activate()?.isShown == true })
        activate()!!.tap()
        assertTrue("no card screen: ${nav.currentDestination}, card ${user.profile["loyaltyProgram"]}", awaitUntil(8000) { nav.currentDestination?.id == R.id.loyaltyCardSimpleFragment })
        nav.popBackStack()
        assertTrue(awaitUntil(8000) { activate()?.isShown == true })
        (activate()!!.parent as View).findViewById<View>(R.id.close_btn)!!.tap()
        assertTrue("the offer stays", awaitUntil { activate()?.isShown != true && screen is OtherFragment })
        assertTrue("a card was issued", user.profile["loyaltyProgram"] == null)
    }

    @Test
    fun unknownCardNumberStaysWithTheCardNotAvailableError() {
        newAccount("79990000004")
        openCardScreen()

        view<EditText>(R.id.cardNumberTv)!!.setText("2000000000099")
        view<View>(R.id.activateBtn)!!.performClick()

        val input = { view<com.google.android.material.textfield.TextInputLayout>(R.id.cardNumberInput) }
        assertTrue(awaitUntil(8000) { input()?.error?.toString() == context.getString(R.string.card_not_available) })
        assertEquals(R.id.loyaltyCardFragment, nav.currentDestination?.id)
        assertTrue(server.store.users["79990000004"]!!.profile["loyaltyProgram"] == null)
    }

    @Test
    fun pharmacyBalanceOnOtherOpensItsExplanation() {
        signInWithCard()
        selectTab(R.id.navigationOther)
        val row = { activity.findViewById<View>(R.id.pharmacyLoyaltyCardList)?.withText("Ожидают начисления")?.firstOrNull() }
        val list = { activity.findViewById<RecyclerView>(R.id.pharmacyLoyaltyCardList) }
        assertTrue("no pharmacy balances on Other", awaitUntil(15000) { list()?.isShown == true && list()!!.adapter?.itemCount == 2 })
        list()!!.scrollToPosition(1) // the second card, as a swipe shows it
        assertTrue(awaitUntil { row()?.isShown == true })
        row()!!.tap()

        assertTrue("no explanation: ${nav.currentDestination}", awaitUntil {
            nav.currentDestination?.id in setOf(R.id.loyaltyPharmacyDescriptionDialogFragment, R.id.oldLoyaltyPharmacyDescriptionDialogFragment)
        })
        val sheet = activity.supportFragmentManager.findFragmentById(R.id.main_container)!!.childFragmentManager.fragments.last()
        assertTrue(awaitUntil { sheet.view.texts().any { "партнёров" in it } })
        assertTrue(sheet is LoyaltyPharmacyDescriptionDialogFragment || sheet is OldLoyaltyPharmacyDescriptionDialogFragment)
    }
}
