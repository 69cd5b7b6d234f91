/*
 * Sets up the InAppStory SDK when the application is created, but only if InAppStoryToggle reports
 * the feature as enabled. The steps run in a fixed order: initialize the SDK, build the manager,
 * apply the story list's sizes, colors and font to the common AppearanceManager, then register the
 * injected reader, game, widget and show/close callbacks on the manager instance. Each callback is
 * a separate interface parameter, so one object that implements several of them can fill every
 * slot.
 */
package ru.dratevik.app.common.android.lib.inappstory

import com.inappstory.sdk.AppearanceManager
import com.inappstory.sdk.InAppStoryManager
import com.inappstory.sdk.stories.outercallbacks.common.gamereader.GameReaderCallback
import com.inappstory.sdk.stories.outercallbacks.common.reader.CloseStoryCallback
import com.inappstory.sdk.stories.outercallbacks.common.reader.ShowStoryCallback
import com.inappstory.sdk.stories.outercallbacks.common.reader.StoryWidgetCallback

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.application.InitializationOnApplicationCreate
import ru.dratevik.app.common.android.framework.application.DratevikApplication
import ru.dratevik.app.common.android.framework.dpToPx
import ru.dratevik.app.common.android.lib.analytics.yandexmetrica.YandexMetricaInitializer
import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfigInitializer
import ru.dratevik.app.common.android.ui.textstyle.AppFonts

class InAppStoryInitializer(
    private val toggle: InAppStoryToggle,
    private val gameReaderCallback: GameReaderCallback,
    private val storyWidgetCallback: StoryWidgetCallback,
    private val showStoryCallback: ShowStoryCallback,
    private val closeStoryCallback: CloseStoryCallback,
) : InitializationOnApplicationCreate {
    /**
     * Names the remote-config initializer, whose flag the toggle reads in isEnabled, and the
     * metrics initializer behind the analytics events.
     */
    override val initializers: List<Class<out InitializationOnApplicationCreate>>
        get() = listOf(
            VarioqubRemoteConfigInitializer::class.java,
            YandexMetricaInitializer::class.java,
        )

    override fun initialize(application: DratevikApplication) {
        // When the toggle is off, the SDK is not initialized and no callbacks are registered.
        if (!toggle.isEnabled) return

        InAppStoryManager.initSDK(application)

        InAppStoryManager.Builder()
            .apiKey("YOUR_INAPPSTORY_API_KEY")
            .create()

        // для списка сторис
        AppearanceManager.getCommonInstance()
            .csListItemHeight(84f.dpToPx(application))
            .csListItemMargin(4f.dpToPx(application))
            .csListItemRadius(12f.dpToPx(application))
            .csListItemTitleSize(12f.dpToPx(application))
            .csListItemBorderColor(application.getColor(R.color.blue))
            .csListOpenedItemBorderColor(null) // нет рамки у открытых сторис
            .csCustomFont(AppFonts.regularTypeface.value)

        // The callbacks are set only after initSDK and create() have run, and only these four are
        // registered here.
        with(InAppStoryManager.getInstance()) {
            setGameReaderCallback(gameReaderCallback)
            setStoryWidgetCallback(storyWidgetCallback)
            setShowStoryCallback(showStoryCallback)
            setCloseStoryCallback(closeStoryCallback)
        }
    }
}
