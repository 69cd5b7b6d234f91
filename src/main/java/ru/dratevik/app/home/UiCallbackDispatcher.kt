/*
 * Runs one of thirty handlers on a single untyped argument, chosen by the index fixed at
 * construction, and returns that handler's result. Each handler first casts the argument to the
 * type it expects, so a mismatched argument throws before any work is done. Many handlers then
 * ignore the value and return false or Unit. The others build count labels, a map view, a view
 * holder and a pharmacy filter lookup, or draw a dashed line and a dashed circle in Compose. No
 * state is shared between calls, so one instance can be reused freely.
 */
package ru.dratevik.app.home

import android.content.Context
import android.text.Editable
import android.view.View

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleStartStopEffectScope

import com.yandex.mapkit.mapview.MapView

import kotlin.math.PI

import ru.dratevik.app.common.android.framework.fragment.FilterPharmacyType
import ru.dratevik.app.productsearch.productlist.adapter.featuring.FeaturingBlockViewHolder
import ru.dratevik.uikit.colors.AppColors

import timber.log.Timber

class UiCallbackDispatcher(
    private val index: Int
): Function1<Any?, Any?> {

    override fun invoke(item: Any?): Any? {
        // Indices 0 to 28 map one to one onto function0 to function28; any other value, negatives
        // included, goes to function29.
        return when(index) {
            0 -> function0(item)
            1 -> function1(item)
            2 -> function2(item)
            3 -> function3(item)
            4 -> function4(item)
            5 -> function5(item)
            6 -> function6(item)
            7 -> function7(item)
            8 -> function8(item)
            9 -> function9(item)
            10 -> function10(item)
            11 -> function11(item)
            12 -> function12(item)
            13 -> function13(item)
            14 -> function14(item)
            15 -> function15(item)
            16 -> function16(item)
            17 -> function17(item)
            18 -> function18(item)
            19 -> function19(item)
            20 -> function20(item)
            21 -> function21(item)
            22 -> function22(item)
            23 -> function23(item)
            24 -> function24(item)
            25 -> function25(item)
            26 -> function26(item)
            27 -> function27(item)
            28 -> function28(item)
            else -> function29(item)
        }
    }

    /**
     * The Throwable handlers (0 to 8, 15 and 21 to 23) all return false after the cast and take no
     * other action.
     */
    fun function0(item: Any?): Any {
        item as Throwable
        return false
    }

    fun function1(item: Any?): Any {
        item as Throwable
        return false
    }

    fun function2(item: Any?): Any {
        item as Throwable
        return false
    }

    fun function3(item: Any?): Any {
        item as Throwable
        return false
    }

    fun function4(item: Any?): Any {
        item as Throwable
        return false
    }

    fun function5(item: Any?): Any {
        item as Throwable
        return false
    }

    fun function6(item: Any?): Any {
        item as Throwable
        return false
    }

    fun function7(item: Any?): Any {
        item as Throwable
        return false
    }

    fun function8(item: Any?): Any {
        item as Throwable
        return false
    }


    fun function9(item: Any?): Any {
        item as Boolean
        return Unit
    }


    fun function10(item: Any?): Any {
        item as Exception
        // Logs at info level with the exception attached; a null message is logged as an empty
        // string.
        Timber.i(item, item.message ?: "")
        return Unit
    }

    fun function11(item: Any?): Any {
        item as Int
        // A count of 3 gives "3+", while 0 or any negative count gives an empty string.
        return if (item >= 1) "$item+" else ""
    }

    fun function12(item: Any?): Any {
        // Uses the same rule as function11: positive counts get a trailing plus and all others an
        // empty string.
        item as Int
        return if (item >= 1) "$item+" else ""
    }

    fun function13(item: Any?): Any {
        item as Context
        // Builds a new MapView on every call, so each caller gets its own instance.
        return MapView(item)
    }

    fun function14(item: Any?): Any {
        item as LifecycleStartStopEffectScope
        // Registers an empty stop action and returns the result object that onStopOrDispose
        // produces for the start/stop effect.
        return item.onStopOrDispose { }
    }

    fun function15(item: Any?): Any {
        item as Throwable
        return false
    }

    // Dashed horizontal line through the vertical centre
    fun function16(item: Any?): Any {
        item as DrawScope
        with(item) {
            // Both ends sit at half the height. Dashes are 3dp on and 4dp off, drawn 2dp thick,
            // with dp converted using the scope's density at draw time.
            drawLine(
                color = AppColors.paleGray,
                start = Offset(0f, size.height / 2),
                end = Offset(size.width, size.height / 2),
                strokeWidth = 2.dp.toPx(),
                pathEffect = PathEffect.dashPathEffect(
                    intervals = floatArrayOf(
                        3.dp.toPx(),
                        4.dp.toPx()
                    ),
                    phase = 0f
                )
            )
        }
        return Unit
    }

    // Dashed circle split into 24 dashes
    fun function17(item: Any?): Any {
        item as CacheDrawScope
        return with(item) {
            val strokeWidthPx = 1.25.dp.toPx()
            // The radius is inset by a full stroke width from half the smaller side. For example,
            // a 48px box with a 2.5px stroke gives a radius of 21.5px.
            val radius = size.minDimension / 2f - strokeWidthPx
            val dashes = 24
            val onePx = 1.dp.toPx()
            // Each dash is 2dp, and the gap fills the rest of one twenty-fourth of the
            // circumference. With a 21.5px radius at density 2, the circumference is about
            // 135.1px, each slot is about 5.63px and the gap is about 1.63px.
            val strokeStyle = Stroke(
                width = strokeWidthPx,
                pathEffect = PathEffect.dashPathEffect(
                    intervals = floatArrayOf(
                        onePx * 2,
                        ((2 * PI.toFloat() * radius) / dashes) - (onePx * 2)
                    ), phase = 0f
                )
            )
            // onDrawBehind yields the result that CacheDrawScope needs; the radius and stroke
            // computed above are reused on every draw until the size changes.
            onDrawBehind {
                drawCircle(
                    color = AppColors.green,
                    radius = radius,
                    style = strokeStyle
                )
            }
        }
    }

    fun function18(item: Any?): Any {
        item as String
        return Unit
    }

    fun function19(item: Any?): Any? {
        item as String
        // Returns the first entry whose code equals the string, or null when none matches, hence
        // the nullable return type.
        return FilterPharmacyType.entries.find { item == it.code }
    }

    fun function20(item: Any?): Any {
        item as FilterPharmacyType
        // True for every filter type except ALL_AVAILABLE and SOCIAL.
        return !listOf(FilterPharmacyType.ALL_AVAILABLE, FilterPharmacyType.SOCIAL).contains(item)
    }

    fun function21(item: Any?): Any {
        item as Throwable
        return false
    }

    fun function22(item: Any?): Any {
        item as Throwable
        return false
    }

    fun function23(item: Any?): Any {
        item as Throwable
        return false
    }

    fun function24(item: Any?): Any {
        item as View
        // Wraps the given view in a new FeaturingBlockViewHolder.
        return FeaturingBlockViewHolder(item)
    }

    fun function25(item: Any?): Any {
        item as View
        return Unit
    }

    fun function26(item: Any?): Any {
        item as String
        return Unit
    }

    fun function27(item: Any?): Any {
        item as String
        return Unit
    }

    fun function28(item: Any?): Any {
        // The nullable cast lets a null Editable through; the result is always false.
        item as Editable?
        return false
    }

    /**
     * Receives every index above 28 or below 0, casts the argument to String and returns Unit.
     */
    fun function29(item: Any?): Any {
        item as String
        return Unit
    }

}
