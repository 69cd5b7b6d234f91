package ru.dratevik.app.other.personalpromos

import android.view.View
import android.widget.TextView
import com.yandex.varioqub.config.Varioqub
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.application.App
import ru.dratevik.app.common.android.framework.application.DaggerApp_HiltComponents_SingletonC_SingletonCImpl
import ru.dratevik.app.common.android.framework.navigation.common.ReferralProgramTermsDialogNavAction
import ru.dratevik.app.other.composeTexts
import ru.dratevik.app.other.personalpromos.dialogs.ReferralProgramTermsDialogFragment
import ru.dratevik.app.other.selectTab
import ru.dratevik.app.other.shownDialog
import ru.dratevik.app.other.signIn

/** The Other tab's personal promos show the account's promo codes; the referral programme's terms sheet. */
class PersonalPromosJobsTest : AppTest() {

    init {
        // the remote config shows the personal promos row (PersonalPromosAbAndFeature: personal_promos)
        Varioqub.setDefaults(mapOf("personal_promos" to true))
    }

    @After
    fun switchOff() = Varioqub.setDefaults(mapOf("personal_promos" to false))

    @Test
    fun personalPromosRowShowsTheAccountsPromoCodes() {
        signIn()
        // the guest's promo codes home cached are out of date now, as after a log-in
        runBlocking { ((context as App).generatedComponent() as DaggerApp_HiltComponents_SingletonC_SingletonCImpl).promoCodesCacheWriterProvider.get().write(null) }
        selectTab(R.id.navigationOther)
        assertTrue("no personal promos row", awaitUntil(15000) { activity.findViewById<View>(R.id.personalPromos)?.isShown == true })
        activity.findViewById<View>(R.id.personalPromos)!!.performClick()

        assertTrue("not at personal promos: ${nav.currentDestination}", awaitUntil { nav.currentDestination?.id == R.id.personalPromosFragment })
        assertTrue("codes not shown: ${composeTexts(screen?.view)}", awaitUntil(8000) { composeTexts(screen?.view).any { "HELLO100" in it } })
        assertTrue(composeTexts(screen?.view).any { "На заказ от 1000 ₽" in it })
    }

    @Test
    fun referralTermsShowTheProgrammesSteps() {
        // what the referral banner's about icon sends (PersonalPromosViewModel: OpenProgramTerms); the banner
        // itself stays off, as ReferralProgramFeature is Off in the program
        ReferralProgramTermsDialogNavAction(referrerStep = 21, level = 2).let { nav.navigate(it.id, it.arguments) }
        assertTrue("no terms", awaitUntil { activity.shownDialog<ReferralProgramTermsDialogFragment>()?.view != null })
        val terms = activity.shownDialog<ReferralProgramTermsDialogFragment>()!!.requireView().findViewById<TextView>(R.id.terms)!!.text.toString()
        assertEquals("Другу 2 балла, вам 21 балл", terms)
    }
}
