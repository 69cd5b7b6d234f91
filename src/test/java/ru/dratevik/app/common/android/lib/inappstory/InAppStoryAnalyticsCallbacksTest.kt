/*
 * Feeds game events to InAppStoryAnalyticsCallbacks and records what it reports. The analytics
 * double keeps only reportEventWithParams calls and throws AssertionError from every other member,
 * so any other kind of report fails the test. spinStart and gameEnd become start and end events
 * keyed by instanceId. customScreenElement becomes a success event only when its action is
 * successRendered.
 */
package ru.dratevik.app.common.android.lib.inappstory

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.eventbus.IFlowEventBus

class InAppStoryAnalyticsCallbacksTest {

    /**
     * Filled in call order, so the equality check below also checks the order of the reports.
     */
    private val reported = mutableListOf<Pair<String, Map<String, Any?>>>()

    private val analytics = object : AppMetricaHelper {
        // A throwing getter makes any read of the bus fail the test.
        override val flowEventBus: IFlowEventBus get() = throw AssertionError("no bus here")
        override fun reportEventWithParams(eventName: String, eventParameters: Map<String, Any?>) {
            reported += eventName to eventParameters
        }
        override fun reportEvent(eventName: String) = throw AssertionError(eventName)
        override fun reportGalvenorOperation(operationName: String, operationBodyRequestSdk: OperationBodyRequestBase) =
            throw AssertionError(operationName)
        override fun reportAddCartItem(
            sourceName: String, xmlId: String, price: Double, originalPrice: Double,
            nameProduct: String, categoriesPath: String, quantity: Int,
        ) = throw AssertionError(xmlId)
        override fun reportRemoveCartItem(
            sourceName: String, xmlId: String, price: Double, originalPrice: Double,
            nameProduct: String, categoriesPath: String, quantity: Int,
        ) = throw AssertionError(xmlId)
    }

    private val callbacks = InAppStoryAnalyticsCallbacks(analytics)

    /**
     * The first argument is null and the game id is g1; only eventName and eventData vary between
     * cases.
     */
    private fun game(eventName: String, eventData: String) = callbacks.eventGame(null, "g1", eventName, eventData)

    @Test
    fun gameEventsBecomeStartEndAndSuccessEventsKeyedByTheGameInstance() {
        game("spinStart", """{"name":"spinStart","payload":{"instanceId":7}}""")
        game("gameEnd", """{"name":"gameEnd","payload":{"instanceId":8}}""")
        game(
            "customScreenElement",
            """{"name":"customScreenElement","payload":{"gameInstanceId":9,"action":"successRendered","value":"prize"}}""",
        )

        // game_id is an Int taken from instanceId, or from gameInstanceId for the screen element;
        // value is copied from that payload.
        assertEquals(
            listOf(
                "start_game_stories" to mapOf("game_id" to 7),
                "end_game_stories" to mapOf("game_id" to 8),
                "success_game_stories" to mapOf("game_id" to 9, "value" to "prize"),
            ),
            reported,
        )
    }

    @Test
    fun unknownUnrenderedOrMalformedGameEventsAreNotReported() {
        // An event named levelUp produces no report.
        game("other", """{"name":"levelUp","payload":{"instanceId":1}}""")
        // An action other than successRendered is not reported.
        game("customScreenElement", """{"name":"customScreenElement","payload":{"gameInstanceId":2,"action":"shown"}}""")
        // With no payload there is no id, so nothing is reported.
        game("spinEnd", """{"name":"spinEnd"}""")
        // Text that is not JSON must not throw out of eventGame, or the test would fail here.
        game("broken", "{not json")

        assertEquals(emptyList<Pair<String, Map<String, Any?>>>(), reported)
    }
}
