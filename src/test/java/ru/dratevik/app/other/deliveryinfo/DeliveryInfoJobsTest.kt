/*
 * Navigates straight to the delivery page and polls its view model until the state becomes Result.
 * The page's title, its receive-way items and its other-info texts must match the backend's page.
 */
package ru.dratevik.app.other.deliveryinfo

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.other.saveIntroDefaultRegion
import ru.dratevik.app.other.deliveryinfo.ui.DeliveryInfoScreenState

/** The delivery & payment page (Other → "how to order") shows the backend's delivery page. */
class DeliveryInfoJobsTest : AppTest() {

    @Test
    fun deliveryPageShowsReceiveWaysPaymentAndReturnFromBackend() {
        // A default region is saved first; the expected title names Moscow.
        saveIntroDefaultRegion()
        nav.navigate(R.id.action_navigationOther_to_infoHowOrder)
        assertTrue(awaitUntil { screen is DeliveryInfoFragment })
        val vm = (screen as DeliveryInfoFragment).viewModel

        // Loading goes through the network, so the state is polled with the longer timeout.
        assertTrue("page not loaded", awaitUntil(8000) { vm.state.value is DeliveryInfoScreenState.Result })
        val page = vm.state.value as DeliveryInfoScreenState.Result
        assertEquals("Доставка и оплата в Москве", page.titleDeliveryInfo)
        assertEquals(2, page.orderReceiveInfoItems.size)
        assertEquals(listOf("Оплата картой или наличными при получении", "Лекарства надлежащего качества возврату не подлежат"),
            page.otherInfo.map { it.text })
    }
}
