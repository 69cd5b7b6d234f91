package ru.dratevik.app.common.android.framework.fragment.dialog.bundle

import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.other.shownDialog
import ru.dratevik.app.other.texts
import ru.dratevik.app.common.android.framework.navigation.common.BundleInfoForDialog
import ru.dratevik.app.common.android.framework.navigation.common.DialogBundleProductsNavAction

class BundleCartJobsTest : AppTest() {

    @Test
    fun d3BundleOnAProductCardListsTheBundlesProducts() {
        val action = DialogBundleProductsNavAction(BundleInfoForDialog("Комплект от простуды", listOf("p1", "p5"), null))
        nav.navigate(action.id, action.arguments)
        assertTrue(awaitUntil {
            activity.shownDialog<BottomSheetBundleInfoProductCartDialog>()?.view.texts().let { t ->
                t.any { "Парацетамол таблетки" in it } && t.any { "Витамин C 1000" in it }
            }
        })
    }
}
