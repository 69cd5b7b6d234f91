package ru.dratevik.app.main.workermode

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.other.logIn
import ru.dratevik.app.other.selectTab
import ru.dratevik.app.other.signIn

/** Home warns an employee whose worker mode is on; the sheet's button switches it off at the backend. */
class WorkerModeJobsTest : AppTest() {

    /**
     * Looks for the sheet among the navigation host's child fragments; it is null once the sheet
     * is dismissed.
     */
    private val sheet: WorkerModeWarningBottomSheetDialog?
        get() = activity.supportFragmentManager.findFragmentById(R.id.main_container)?.childFragmentManager?.fragments
            ?.filterIsInstance<WorkerModeWarningBottomSheetDialog>()?.firstOrNull()

    @Test
    fun homeWarnsAnEmployeeAndTheButtonSwitchesWorkerModeOff() {
        val user = signIn()
        // These flags change the backend's copy of the profile after sign-in, so only a later
        // profile load on Home sees them.
        user.profile["isEmployee"] = true
        user.profile["isEmployeeModeEnable"] = true
        // Home checks the profile each time it is shown
        selectTab(R.id.navigationOther)
        awaitUntil { nav.currentDestination?.id == R.id.navigationOther }
        selectTab(R.id.navigationHome)

        assertTrue("no warning: ${nav.currentDestination}", awaitUntil(8000) { sheet?.view?.findViewById<View>(R.id.button) != null })
        sheet!!.requireView().findViewById<View>(R.id.button)!!.performClick()

        assertTrue(awaitUntil(8000) { user.profile["isEmployeeModeEnable"] == false })
        assertTrue(awaitUntil { sheet == null })
        assertEquals(R.id.homeScreen, nav.currentDestination?.id)
        // the rewritten profile counts as out of worker mode: Home warns no more (Catalog, unlike Other, loads no profile)
        selectTab(R.id.navigationCatalog)
        awaitUntil { nav.currentDestination?.id == R.id.navigationCatalog }
        selectTab(R.id.navigationHome)
        // The condition never holds, so this only lets frames run for 1.5 seconds, giving a late
        // sheet time to show before the check.
        awaitUntil(1500) { false }
        assertTrue(sheet == null)
    }

    @Test
    fun smsLoginOfAnEmployeeInWorkerModeShowsTheWarning() {
        // The flags are set before log-in, so the profile loaded at log-in already has worker mode
        // on.
        server.store.users["79990000001"]!!.profile.putAll(mapOf("isEmployee" to true, "isEmployeeModeEnable" to true))

        logIn("9990000001")

        assertTrue("no warning: ${nav.currentDestination}", awaitUntil(15000) { sheet?.view?.findViewById<View>(R.id.button) != null })
    }

    @Test
    fun homeShowsNoWarningToAnAccountOutOfWorkerMode() {
        signIn()
        selectTab(R.id.navigationOther)
        awaitUntil { nav.currentDestination?.id == R.id.navigationOther }
        selectTab(R.id.navigationHome)

        awaitUntil(1500) { false }
        assertEquals(R.id.homeScreen, nav.currentDestination?.id)
        assertTrue(sheet == null)
    }
}
