package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity

/**
 * CompositionLocal containing a factory that provides [OverscrollEffect]. If it is null, then
 * overscroll effects are disabled. By default, it is built from [LocalOverscrollConfiguration],
 * and it is null when that configuration is null.
 */
val LocalOverscrollFactory =
    compositionLocalWithComputedDefaultOf<OverscrollFactory?> {
        val context = LocalContext.currentValue
        val density = LocalDensity.currentValue
        val config = LocalOverscrollConfiguration.currentValue

        // A null configuration gives a null factory, and a null factory turns overscroll effects
        // off.
        config?.let {
            AndroidEdgeEffectOverscrollFactory(
                context,
                density,
                config.a_2,
                config.b,
            )
        }
    }

/**
 * Returns the default overscroll effect for this platform, or null if overscroll effects are
 * disabled. The effect is created from [LocalOverscrollFactory] and remembered for as long as the
 * factory stays the same.
 */
@Composable
fun rememberOverscrollEffect(): OverscrollEffect? {
    val factory = LocalOverscrollFactory.current ?: return null
    return remember(factory) {
        // Any provided OverscrollFactory creates its own effect here.
        factory.createOverscrollEffect()
    }
}
