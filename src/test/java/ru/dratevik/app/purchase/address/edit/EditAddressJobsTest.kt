package ru.dratevik.app.purchase.address.edit

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.other.composeClick
import ru.dratevik.app.purchase.address.list.deliveryNextStep

/** F2: the address form the basket opens for courier delivery when no address is saved. */
class EditAddressJobsTest : AppTest() {

    /** Types [text] into the first Compose text field under [root] (the address field), as the keyboard does. */
    private fun typeInto(root: View?, text: String): Boolean = when (root) {
        is ViewRootForTest -> {
            root.measureAndLayoutForTest()
            root.semanticsOwner.getAllSemanticsNodes(false).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
                ?.config?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) == true
        }
        is ViewGroup -> (0 until root.childCount).any { typeInto(root.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun withoutSavedAddressesTheAddressIsEnteredFromTheSuggestions() {
        deliveryNextStep()
        assertTrue("form: ${nav.currentDestination}", awaitUntil(8000) { nav.currentDestination?.id == R.id.editAddressFragment && screen?.view != null })
        screen!!.exitTransition = null
        // The backend's suggestions for the typed text; the one picked is checked and the form may go on.
        assertTrue(awaitUntil { typeInto(screen?.view, "Москва, ул. Ар") })
        // (the dropdown of suggestions is a popup window of its own: read what it lists from the screen's model)
        val suggests = { ViewModelProvider(screen!!)[EditAddressViewModel::class.java].state.value.suggests }
        assertTrue(awaitUntil(8000) { suggests() == listOf("Москва, ул. Арбат, 10") })
        assertTrue(typeInto(screen?.view, "Москва, ул. Арбат, 10"))
        assertTrue(awaitUntil(8000) { composeClick(screen?.view, "Готово") })
        assertTrue("checkout: ${nav.currentDestination}", awaitUntil(8000) { nav.currentDestination?.id == R.id.orderFragment })
    }
}
