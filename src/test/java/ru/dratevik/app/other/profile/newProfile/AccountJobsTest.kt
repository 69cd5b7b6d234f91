/*
 * Drives the profile screens in the activity that AppTest hosts, against a stub backend whose
 * store the tests both edit and read. The user that signIn returns has its profile map changed
 * before the screen opens. The checks then look at what the backend recorded: verification
 * letters, removed users, and tokens that now resolve to the guest. openProfile reaches the
 * profile from the Other tab, row finds a profile list row by view id, and sheet finds a dialog
 * among the screen's child fragments. Each step polls with awaitUntil before it acts, because
 * views, dialogs and backend calls settle asynchronously.
 */
package ru.dratevik.app.other.profile.newProfile

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.other.profile.newProfile.dialog.DeleteAccountBottomSheetDialog
import ru.dratevik.app.other.profile.newProfile.dialog.VerifyEmailDialog
import ru.dratevik.app.other.profile.newProfile.dialog.VerifyEmailSuccessDialog
import ru.dratevik.app.other.shownDialog
import ru.dratevik.app.other.tap
import ru.dratevik.app.other.laidOutAt
import ru.dratevik.app.other.texts
import ru.dratevik.app.other.withText
import ru.dratevik.app.other.logIn
import ru.dratevik.app.other.selectTab
import ru.dratevik.app.other.signIn

/** Verify the e-mail from the profile; delete the account from the profile; log out from the profile and from the Other tab. */
class AccountJobsTest : AppTest() {

    /**
     * Uses check rather than an assertion, so a profile that never opens fails the test here with
     * its own message, before any later step runs against the wrong screen.
     */
    private fun openProfile() {
        selectTab(R.id.navigationOther)
        check(awaitUntil(8000) { view<View>(R.id.profile)?.isShown == true }) { "no profile row" }
        view<View>(R.id.profile)!!.performClick()
        check(awaitUntil { nav.currentDestination?.id == R.id.profileFragment }) { "not at profile: ${nav.currentDestination}" }
    }

    /** The list's row view with [id], scrolled into place. */
    private fun row(id: Int): View? {
        // Returns null while there is no list yet, so callers can poll it inside awaitUntil. Each
        // position is checked in order and the first shown view with the id wins. An empty or
        // missing adapter gives zero positions and so null.
        val list = view<RecyclerView>(R.id.recycler) ?: return null
        (0 until (list.adapter?.itemCount ?: 0)).forEach { i ->
            list.laidOutAt(i).findViewById<View>(id)?.takeIf { it.isShown }?.let { return it }
        }
        return null
    }

    /**
     * Returns the first child fragment of the current screen that is a T, or null when there is no
     * screen or none has been added yet.
     */
    private inline fun <reified T : Fragment> sheet(): T? = screen?.childFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull()

    @Test
    fun confirmSendsTheLetterAndTheConfirmedAddressIsReportedOnReturn() {
        val user = signIn()
        // Set on the stub's profile before the screen loads it, so the profile offers the confirm
        // link instead of a confirmed address.
        user.profile["emailVerified"] = false
        openProfile()
        assertTrue("no confirm link", awaitUntil(8000) { row(R.id.confirm_email) != null })

        row(R.id.confirm_email)!!.performClick()

        assertTrue(awaitUntil { sheet<VerifyEmailDialog>()?.view != null })
        // The stub store records each address a verification letter was requested for, so the
        // app's request is seen at the backend, not just in the UI.
        assertTrue(awaitUntil { "anna@pharmacy.test" in server.store.verificationEmails })
        sheet<VerifyEmailDialog>()!!.requireView().findViewById<View>(R.id.good)!!.performClick()
        // the user follows the letter's link, then comes back to the app
        user.profile["emailVerified"] = true
        // The whole pause, stop, restart, start and resume cycle runs on the main thread. The
        // success sheet can then come only from the app noticing, on return, the flag that was
        // flipped in the store.
        InstrumentationRegistry.getInstrumentation().run {
            runOnMainSync { callActivityOnPause(activity); callActivityOnStop(activity); callActivityOnRestart(activity); callActivityOnStart(activity); callActivityOnResume(activity) }
        }
        assertTrue("no success sheet: ${nav.currentDestination}", awaitUntil(8000) { nav.currentDestination?.id == R.id.verifyEmailSuccessDialog })
        assertTrue(awaitUntil { "Почта подтверждена" in activity.shownDialog<VerifyEmailSuccessDialog>()?.view.texts() })
    }

    @Test
    fun aSecondConfirmWithinTheMinuteSendsNoSecondLetter() {
        signIn().profile["emailVerified"] = false
        openProfile()
        assertTrue("no confirm link", awaitUntil(8000) { row(R.id.confirm_email) != null })
        row(R.id.confirm_email)!!.performClick()
        // Exactly one letter must be recorded before the second click, so the final count of 1
        // shows that the second click sent nothing.
        assertTrue(awaitUntil { server.store.verificationEmails.size == 1 && sheet<VerifyEmailDialog>()?.view != null })
        sheet<VerifyEmailDialog>()!!.requireView().findViewById<View>(R.id.good)!!.performClick()

        // the link now counts down and sends nothing
        assertTrue("link: ${row(R.id.confirm_email).texts()}", awaitUntil(8000) { row(R.id.confirm_email).texts().firstOrNull()?.startsWith("Отправить повторно через") == true })
        row(R.id.confirm_email)!!.performClick()
        // A poll that never succeeds, used only to wait a second so that a late second request
        // would reach the store before the count is read.
        awaitUntil(1000) { false }
        assertEquals(1, server.store.verificationEmails.size)
    }

    @Test
    fun deleteAccountConfirmedDeletesItAtTheBackendAndSignsOut() {
        signIn()
        openProfile()
        assertTrue("no delete row", awaitUntil(8000) { row(R.id.delete_acc) != null })

        row(R.id.delete_acc)!!.performClick()
        assertTrue(awaitUntil { sheet<DeleteAccountBottomSheetDialog>()?.view != null })
        assertTrue("Удалить аккаунт?" in sheet<DeleteAccountBottomSheetDialog>()!!.view.texts())
        sheet<DeleteAccountBottomSheetDialog>()!!.requireView().withText("Удалить").single().tap()

        // Deletion is judged by the user's phone key leaving the stub's user map.
        assertTrue("not deleted", awaitUntil(8000) { !server.store.users.containsKey("79990000001") })
        assertTrue("still signed in: ${nav.currentDestination}", awaitUntil { nav.currentDestination?.id == R.id.navigationOther && view<View>(R.id.navItemAut)?.visibility == View.VISIBLE })
        // Signed out means the Other tab shows the sign-in row and hides the log-out row.
        assertEquals(View.GONE, view<View>(R.id.navItemLogout)!!.visibility)
    }

    @Test
    fun logOutFromTheOtherTabAndFromTheProfileEndsTheBackendSession() {
        // The app keeps its access token under ACCESS_TOKEN in the start_pref preferences; null
        // when none is stored.
        fun session() = context.getSharedPreferences("start_pref", Context.MODE_PRIVATE).getString("ACCESS_TOKEN", null)
        signIn()
        val first = session()
        // The store maps a token to a user object. Identity with the store's guest object marks a
        // token that no longer belongs to an account, so the !== and === checks tell a live
        // session from an ended one.
        assertTrue(server.store.userForToken(first) !== server.store.guest)
        selectTab(R.id.navigationOther)
        check(awaitUntil(8000) { view<View>(R.id.navItemLogout)?.visibility == View.VISIBLE }) { "no log-out row" }
        view<View>(R.id.navItemLogout)!!.performClick()
        assertTrue("not signed out", awaitUntil { view<View>(R.id.navItemAut)?.visibility == View.VISIBLE })
        assertTrue("Other tab's log-out left the session live", awaitUntil { server.store.userForToken(first) === server.store.guest })

        // A fresh login gives a second token, so the profile's log-out is tested on its own
        // session and not on the one already ended.
        logIn("9990000001")
        check(awaitUntil(8000) { nav.currentDestination?.id == R.id.navigationOther && view<View>(R.id.profile) != null }) { "not signed in" }
        val second = session()
        assertTrue(server.store.userForToken(second) !== server.store.guest)
        openProfile()
        assertTrue("no log-out row", awaitUntil(8000) { row(R.id.logout) != null })
        row(R.id.logout)!!.performClick()
        assertTrue("profile's log-out left the session live", awaitUntil(8000) { server.store.userForToken(second) === server.store.guest })
        assertTrue("not back at Other, signed out", awaitUntil { nav.currentDestination?.id == R.id.navigationOther && view<View>(R.id.navItemAut)?.visibility == View.VISIBLE })
    }
}
