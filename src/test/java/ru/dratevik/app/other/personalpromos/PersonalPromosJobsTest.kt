/*
 * Switches on the personal promos flag in the remote config's defaults for these tests and off
 * again after each one. It then signs in and opens the personal promos screen from the Other tab,
 * reading its Compose content through composeTexts and the semantics tree. One test empties a
 * cached promo-code entry through the app's singleton component before opening the tab. Another
 * walks the view tree to find clickable nodes in the top bar's row. The last navigates straight to
 * the referral terms sheet with given arguments and checks its text.
 */
package ru.dratevik.app.other.personalpromos

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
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
import ru.dratevik.uikit.toolbar.BaseToolBarTag

/** The Other tab's personal promos show the account's promo codes; the referral programme's terms sheet. */
class PersonalPromosJobsTest : AppTest() {

    /**
     * Setting the default in init puts it in place before any screen is built for the test.
     */
    init {
        // the remote config shows the personal promos row (PersonalPromosAbAndFeature: personal_promos)
        Varioqub.setDefaults(mapOf("personal_promos" to true))
    }

    /**
     * The defaults are set through a call on the Varioqub object, outside this test instance, so
     * they are reset after each test so they don't reach later ones.
     */
    @After
    fun switchOff() = Varioqub.setDefaults(mapOf("personal_promos" to false))

    @Test
    fun personalPromosRowShowsTheAccountsPromoCodes() {
        // The writer is reached through the app's singleton component. runBlocking finishes the
        // write before the tab is opened.
        signIn()
        // the guest's promo codes home cached are out of date now, as after a log-in
        runBlocking { ((context as App).generatedComponent() as DaggerApp_HiltComponents_SingletonC_SingletonCImpl).promoCodesCacheWriterProvider.get().write(null) }
        selectTab(R.id.navigationOther)
        // The row is found from the activity rather than the screen, with up to 15000 ms to
        // appear.
        assertTrue("no personal promos row", awaitUntil(15000) { activity.findViewById<View>(R.id.personalPromos)?.isShown == true })
        activity.findViewById<View>(R.id.personalPromos)!!.performClick()

        assertTrue("not at personal promos: ${nav.currentDestination}", awaitUntil { nav.currentDestination?.id == R.id.personalPromosFragment })
        assertTrue("codes not shown: ${composeTexts(screen?.view)}", awaitUntil(8000) { composeTexts(screen?.view).any { "HELLO100" in it } })
        assertTrue(composeTexts(screen?.view).any { "На заказ от 1000 ₽" in it })
    }

    @Test
    fun personalPromosScreenHasNoBackButton() {
        signIn()
        selectTab(R.id.navigationOther)
        assertTrue("no personal promos row", awaitUntil(15000) { activity.findViewById<View>(R.id.personalPromos)?.isShown == true })
        activity.findViewById<View>(R.id.personalPromos)!!.performClick()
        assertTrue("not at personal promos: ${nav.currentDestination}", awaitUntil { nav.currentDestination?.id == R.id.personalPromosFragment })
        // Waiting for the title text makes sure the Compose content is composed before its
        // semantics tree is read.
        assertTrue(awaitUntil { composeTexts(screen?.view).contains(context.getString(R.string.title_my_discounts)) })

        // the clickable Compose nodes in the top bar's row, beside its title
        fun barButtons(v: View?): List<SemanticsNode> = when (v) {
            is ViewRootForTest -> v.semanticsOwner.getAllSemanticsNodes(false).let { nodes ->
                val title = nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == BaseToolBarTag.titleTag }?.boundsInRoot
                // A node counts as a button when it has a click action and its centre's y lies
                // within the title's bounds. For example, with a title from top 10 to bottom 50, a
                // clickable node centred at y 30 counts and one at y 70 does not.
                nodes.filter { title != null && it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.center.y in title.top..title.bottom }
            }
            is ViewGroup -> (0 until v.childCount).flatMap { barButtons(v.getChildAt(it)) }
            else -> emptyList()
        }
        // barButtons recurses through ViewGroups down to Compose roots, so the count covers every
        // Compose root under the screen's view.
        assertEquals("back button shown", 0, barButtons(screen?.view).size)
    }

    @Test
    fun referralTermsShowTheProgrammesSteps() {
        // what the referral banner's about icon sends (PersonalPromosViewModel: OpenProgramTerms); the banner
        // itself stays off, as ReferralProgramFeature is Off in the program
        ReferralProgramTermsDialogNavAction(referrerStep = 21, level = 2).let { nav.navigate(it.id, it.arguments) }
        assertTrue("no terms", awaitUntil { activity.shownDialog<ReferralProgramTermsDialogFragment>()?.view != null })
        val terms = activity.shownDialog<ReferralProgramTermsDialogFragment>()!!.requireView().findViewById<TextView>(R.id.terms)!!.text.toString()
        // The expected text follows from the arguments: level 2 gives the friend's 2 points, and
        // referrerStep 21 gives the user's 21.
        assertEquals("Другу 2 балла, вам 21 балл", terms)
    }
}
