/*
 * Turns InAppStory SDK callbacks for stories, games, widgets and lists into AppMetrica events
 * through AppMetricaHelper, and logs every callback with Timber. Story events carry the story id,
 * the title and a fixed screen of main, and game events carry a game id. eventGame parses the
 * game's JSON twice with the shared Gson instance: first to get the event name, then into a
 * payload class chosen by that name. A null story drops its event, a null game id is sent as an
 * empty string, and load or open failures are only logged.
 */
package ru.dratevik.app.common.android.lib.inappstory

import com.google.gson.GsonBuilder
import com.inappstory.sdk.stories.outercallbacks.common.gamereader.GameReaderCallback
import com.inappstory.sdk.stories.outercallbacks.common.reader.CloseReader
import com.inappstory.sdk.stories.outercallbacks.common.reader.CloseStoryCallback
import com.inappstory.sdk.stories.outercallbacks.common.reader.ContentData
import com.inappstory.sdk.stories.outercallbacks.common.reader.ShowStoryAction
import com.inappstory.sdk.stories.outercallbacks.common.reader.ShowStoryCallback
import com.inappstory.sdk.stories.outercallbacks.common.reader.SlideData
import com.inappstory.sdk.stories.outercallbacks.common.reader.StoryData
import com.inappstory.sdk.stories.outercallbacks.common.reader.StoryWidgetCallback
import com.inappstory.sdk.stories.outercallbacks.storieslist.ListCallback

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

import timber.log.Timber

class InAppStoryAnalyticsCallbacks(
    private val analytics: AppMetricaHelper
) : GameReaderCallback, StoryWidgetCallback, ShowStoryCallback, CloseStoryCallback, ListCallback {

    private val gson = GsonBuilder().create()

    /**
     * A null gameId is still reported, as an empty game_id, whereas the story callbacks skip their
     * event when the story is null.
     */
    override fun closeGame(contentData: ContentData?, gameId: String?) {
        Timber.d("closeGame: gameId=$gameId, data=$contentData")
        analytics.reportEventWithParams(
            "close_game_stories",
            mapOf(
                "game_id" to (gameId.orEmpty())
            )
        )
    }

    override fun closeStory(slideData: SlideData?, closeReader: CloseReader?) {
        Timber.d("closeStory: data=$slideData, action=$closeReader")

        // Nothing is reported when slideData is null or has no story, and closeReader is logged
        // but never sent.
        val storyData = slideData?.story() ?: return
        analytics.reportEventWithParams(
            "close_stories",
            mapOf(
                "story_id" to storyData.id(),
                "story_title" to storyData.title().orEmpty(),
                "screen" to "main"
            )
        )
    }

    /**
     * Example: an event named spinEnd selects SpinEndPayload, its payload parses to instanceId 7,
     * and end_game_stories is sent with game_id 7. An unknown name, a null or unparseable payload,
     * or unparseable eventData sends nothing.
     */
    override fun eventGame(
        contentData: ContentData?,
        gameId: String?,
        eventName: String,
        eventData: String
    ) {
        Timber.d("eventGame: gameId=$gameId, data=$contentData, eventName=$eventName, payload=$eventData")

        // runCatching turns malformed eventData into null, so the let block is skipped and no
        // event goes out.
        runCatching {
            gson.fromJson(eventData, GameEvent::class.java)
        }.getOrNull()?.let { event ->
            val payloadType = when (event.name) {
                "spinStart" -> SpinStartPayload::class.java
                "spinEnd" -> SpinEndPayload::class.java
                "gameEnd" -> GameEndPayload::class.java
                "customScreenElement" -> CustomScreenElementPayload::class.java
                "gameStart" -> GameStartPayload::class.java
                else -> return
            }

            // The returns in this inline let leave eventGame itself, so an unknown name or a
            // payload that is null or fails to parse ends the call without reporting.
            val payload = event.payload?.let {
                runCatching {
                    gson.fromJson(it, payloadType)
                }.getOrNull()
            } ?: return

            // SpinStart and GameStart share start_game_stories, and SpinEnd and GameEnd share
            // end_game_stories. Each map carries the payload's instanceId as game_id.
            val eventMap = when (payload) {
                is SpinStartPayload, is GameStartPayload -> {
                    "start_game_stories" to mapOf(
                        "game_id" to payload.instanceId,
                    )
                }
                is SpinEndPayload, is GameEndPayload -> {
                    "end_game_stories" to mapOf(
                        "game_id" to payload.instanceId,
                    )
                }
                is CustomScreenElementPayload -> {
                    // A custom screen element is reported only when isSuccessRendered() is true,
                    // and its value falls back to an empty string.
                    if (!payload.isSuccessRendered()) return

                    "success_game_stories" to mapOf(
                        "game_id" to payload.instanceId,
                        "value" to payload.value.orEmpty()
                    )
                }
                else -> {
                    return
                }
            }

            // eventMap is a Pair, so first is the event name and second is its parameter map.
            analytics.reportEventWithParams(eventMap.first, eventMap.second)
        }
    }

    override fun finishGame(contentData: ContentData?, result: String?, gameId: String?) {
        Timber.d("finishGame: gameId=$gameId, data=$contentData, result=$result")
    }

    /**
     * The exception is created but not thrown. Passing it to Timber.i logs a stack trace at this
     * callback together with the gameId and data text.
     */
    override fun gameLoadError(contentData: ContentData?, gameId: String?) {
        val error = LoadGameError("gameId=$gameId, data=$contentData")
        Timber.i(error, error.message.orEmpty())
    }

    /**
     * Follows the same pattern as gameLoadError, but uses OpenGameError so the two failures can be
     * told apart in the logs.
     */
    override fun gameOpenError(contentData: ContentData?, gameId: String?) {
        val error = OpenGameError("gameId=$gameId, data=$contentData")
        Timber.i(error, error.message.orEmpty())
    }

    /**
     * list is only logged, as the list index, and a null story sends nothing.
     */
    override fun itemClick(storyData: StoryData?, list: Int) {
        Timber.d("itemClick: storyData=$storyData, listIndex=$list")
        storyData ?: return
        analytics.reportEventWithParams(
            "click_stories",
            mapOf(
                "story_id" to storyData.id(),
                "story_title" to storyData.title().orEmpty(),
                "screen" to "main",
            )
        )
    }

    override fun loadError(list: String?) {
        val error = LoadStoriesError("feed=$list")
        Timber.i(error, error.message.orEmpty())
    }

    /**
     * Sends open_stories with the same parameters that click_stories uses, so opens and clicks
     * line up per story.
     */
    override fun showStory(storyData: StoryData?, storyReaderAction: ShowStoryAction?) {
        Timber.d("showStory: data=$storyData, action=$storyReaderAction")
        storyData ?: return
        analytics.reportEventWithParams(
            "open_stories",
            mapOf(
                "story_id" to storyData.id(),
                "story_title" to storyData.title().orEmpty(),
                "screen" to "main",
            )
        )
    }

    override fun startGame(contentData: ContentData?, gameId: String?) {
        Timber.d("startGame: gameId=$gameId, data=$contentData")

        analytics.reportEventWithParams(
            "open_game_stories",
            mapOf(
                "game_id" to (gameId.orEmpty())
            )
        )
    }

    /**
     * Only logs the count, the feed and each story through joinToString; a null data list is
     * printed as null.
     */
    override fun storiesLoaded(size: Int, list: String?, data: List<StoryData?>?) {
        Timber.d("storiesLoaded: size=$size, feed=$list, data=${data?.joinToString()}")
    }

    override fun storiesUpdated(size: Int, list: String?, data: List<StoryData?>?) {
        Timber.d("storiesUpdated: size=$size, feed=$list, data=${data?.joinToString()}")
    }

    override fun widgetEvent(
        slideData: SlideData?,
        widgetEventName: String?,
        widgetData: Map<String?, Any?>?
    ) {
        Timber.d("widgetEvent: data=$slideData, widgetEventName=$widgetEventName, widgetData=$widgetData")

        // Only w-link widget events are reported, and every other widget name is just logged.
        if (widgetEventName == "w-link") {
            val storyData = slideData?.story()
            // widget_value is read as the link. A null map or a missing entry gives a null link,
            // which is sent as an empty string.
            val link = widgetData?.get("widget_value") as String?
            if (storyData != null) {
                // The event is skipped only when the slide has no story; a missing link alone does
                // not stop it.
                analytics.reportEventWithParams(
                    "story_click_on_button", mapOf(
                        "story_id" to storyData.id(),
                        "story_title" to storyData.title().orEmpty(),
                        "link" to link.orEmpty(),
                    )
                )
            }
        }
    }
}
