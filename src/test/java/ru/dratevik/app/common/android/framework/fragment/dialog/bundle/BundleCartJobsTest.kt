/*
 * Opens the bundle sheet through its navigation action and checks that it lists both products, p1
 * and p5. It then repeats with the server refusing requests, checking that nothing crashes and
 * that the product rows stay skeletons. The second test swaps the main thread's uncaught-exception
 * handler to collect crashes and restores it in finally, so later tests keep the earlier handler.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.bundle

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.other.shownDialog
import ru.dratevik.app.other.texts
import ru.dratevik.app.common.android.framework.fragment.dialog.bundle.adapter.holder.SkeletonBundleUIDialogCardData
import ru.dratevik.app.common.android.framework.navigation.common.BundleInfoForDialog
import ru.dratevik.app.common.android.framework.navigation.common.DialogBundleProductsNavAction

class BundleCartJobsTest : AppTest() {

    @Test
    fun bundleOnAProductCardListsTheBundlesProducts() {
        val action = DialogBundleProductsNavAction(BundleInfoForDialog("Комплект от простуды", listOf("p1", "p5"), null))
        nav.navigate(action.id, action.arguments)
        assertTrue(awaitUntil {
            activity.shownDialog<BottomSheetBundleInfoProductCartDialog>()?.view.texts().let { t ->
                t.any { "Парацетамол таблетки" in it } && t.any { "Витамин C 1000" in it }
            }
        })
    }

    @Test
    fun bundleSheetKeepsItsSkeletonsWhenTheBackendRefuses() {
        server.banned = true
        // under Robolectric a crash only reaches the main thread's uncaught-exception handler
        val uncaught = mutableListOf<Throwable>()
        val main = Looper.getMainLooper().thread
        val was = main.uncaughtExceptionHandler
        // Collecting instead of rethrowing lets the test run on and report any crash through the
        // assertion below.
        main.setUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            val action = DialogBundleProductsNavAction(BundleInfoForDialog("Комплект от простуды", listOf("p1", "p5"), null))
            nav.navigate(action.id, action.arguments)
            assertTrue(awaitUntil { activity.shownDialog<BottomSheetBundleInfoProductCartDialog>() != null })
            // Its result is ignored: this only gives a crash up to 8 seconds to arrive, and the
            // test goes on either way.
            awaitUntil(8000) { uncaught.isNotEmpty() }
        } finally {
            main.uncaughtExceptionHandler = was
        }
        assertEquals(emptyList<Throwable>(), uncaught)
        val rows = activity.shownDialog<BottomSheetBundleInfoProductCartDialog>()!!.viewModel.value.uiState.value
        // drop(1) skips the first row, so the rest must be exactly one skeleton per requested
        // product: two, for p1 and p5.
        assertEquals(listOf(SkeletonBundleUIDialogCardData, SkeletonBundleUIDialogCardData), rows.drop(1))
    }
}
