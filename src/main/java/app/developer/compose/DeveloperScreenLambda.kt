/*
 * Renders one developer screen per kind, or a pharmacy group header, through a four-argument
 * composable function. payload carries the state: kinds 0 to 5 cast it to DeveloperMainViewModels
 * and pass it, with the composer and 0, to the matching screen. Every other kind casts it to
 * PharmacyProductsGroup instead. DeveloperNavGraphLambda creates kinds 0 to 5 with the same models
 * for each route.
 */
package app.developer.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.functions.Function4
import ru.dratevik.app.developer.DeveloperMainViewModels
import ru.dratevik.app.developer.ui.screen.configinfo.RemoteConfigScreen
import ru.dratevik.app.developer.ui.screen.crash.CrashAndLoggerScreen
import ru.dratevik.app.developer.ui.screen.developerinfo.DeveloperInfoScreen
import ru.dratevik.app.developer.ui.screen.features.FeaturesScreen
import ru.dratevik.app.developer.ui.screen.host.HostScreen
import ru.dratevik.app.developer.ui.screen.main.DeveloperMainScreen
import ru.dratevik.app.purchase.pickup.common.screen.phamracy.PharmacyProductsGroup
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles
import androidx.compose.material3.Text

// Developer navigation destinations (kinds 0-5) and the pharmacy products group sticky header.
class DeveloperScreenLambda(
    val kind: Int,
    val payload: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * A mismatch between kind and payload type fails at the first cast in the branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> {
            val models = payload as DeveloperMainViewModels
            // The scope, back stack entry and change bits are cast only as type checks, and the
            // screen gets 0 as its flags, so p4 is not forwarded.
            p1 as AnimatedContentScope
            p2 as NavBackStackEntry
            val composer = p3 as Composer
            p4 as Int
            DeveloperMainScreen(models, composer, 0)
            Unit
        }
        1 -> {
            val models = payload as DeveloperMainViewModels
            p1 as AnimatedContentScope
            p2 as NavBackStackEntry
            val composer = p3 as Composer
            p4 as Int
            DeveloperInfoScreen(models, composer, 0)
            Unit
        }
        2 -> {
            val models = payload as DeveloperMainViewModels
            p1 as AnimatedContentScope
            p2 as NavBackStackEntry
            val composer = p3 as Composer
            p4 as Int
            CrashAndLoggerScreen(models, composer, 0)
            Unit
        }
        3 -> {
            val models = payload as DeveloperMainViewModels
            p1 as AnimatedContentScope
            p2 as NavBackStackEntry
            val composer = p3 as Composer
            p4 as Int
            HostScreen(models, composer, 0)
            Unit
        }
        4 -> {
            val models = payload as DeveloperMainViewModels
            p1 as AnimatedContentScope
            p2 as NavBackStackEntry
            val composer = p3 as Composer
            p4 as Int
            // Kind 4 backs the RemoteConfigVarioqub route and shows RemoteConfigScreen.
            RemoteConfigScreen(models, composer, 0)
            Unit
        }
        5 -> {
            val models = payload as DeveloperMainViewModels
            p1 as AnimatedContentScope
            p2 as NavBackStackEntry
            val composer = p3 as Composer
            p4 as Int
            // Kind 5 is reached from the FeatureScreen route and shows FeaturesScreen.
            FeaturesScreen(models, composer, 0)
            Unit
        }
        else -> {
            // Every kind outside 0 to 5, negatives included, lands here and needs a
            // PharmacyProductsGroup payload and a LazyItemScope as p1.
            val group = payload as PharmacyProductsGroup
            p1 as LazyItemScope
            p2 as Int
            val composer = p3 as Composer
            val changed = p4 as Int
            // This is the same change-bit test as the other item lambdas: changed = 128 gives
            // shouldRun false, while 0 or 129 gives true.
            val shouldRun = (changed and 0x81) != 128
            val skipFlag = changed and 1
            val builder = composer as Composer
            if (builder.shouldExecute(shouldRun, skipFlag)) {
                val title = group.title
                // The style is built from TextStyles.titleStyle with PlatformTextStyle(false),
                // which turns off font padding; the other arguments pass through as written.
                val style = TextStyle.a(
                    TextStyles.titleStyle,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0,
                    0L,
                    PlatformTextStyle(false),
                    null,
                    16252927
                )
                val color = AppColors.shadowSoft
                // The group title is drawn in AppColors.shadowSoft with a modifier from SizeKt.t
                // given 80f.
                Text(title, SizeKt.t(Modifier.Companion, 80f, 0.0f, 2), color, style = style)
            } else {
                // Skipping leaves the header that was composed before unchanged.
                builder.skipToGroupEnd()
            }
            Unit
        }
    }
}
