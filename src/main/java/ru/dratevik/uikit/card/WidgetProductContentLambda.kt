/*
 * Supplies composable content as a three-argument function whose drawing is chosen by kind. For
 * kind 0 it reads the arguments as a column scope, a composer and an int of flags, emits a box
 * node by hand through the composer and fills it with placeholder shapes. Every other kind reads a
 * range slider state, a composer and flags, and draws the ic_filter_circle image. Each branch
 * first asks the composer whether to run and otherwise skips to the end of its group, so the flags
 * decide whether anything is drawn on recomposition.
 */
package ru.dratevik.uikit.card

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.RangeSliderState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.functions.Function3
import common.ToStringHelper
import app.helpers.FormatHelpers
import ru.dratevik.app.R
import ru.dratevik.uikit.shimmer.animationShimmer
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

// kind 0: skeleton content of a product card; other kinds: range slider thumb icon.
class WidgetProductContentLambda(val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The three arguments are cast without checks, so a caller passing other types fails with a
     * ClassCastException at the first cast of the chosen branch.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?) {
        when (kind) {
            0 -> {
                val columnScope = o as ColumnScope
                val composer = o1 as Composer
                val intVal = o2 as Int
                // The first argument is true unless the masked flags equal exactly 16: intVal 16
                // gives false, while 17 or 0 give true. The low bit is passed on as the second
                // argument.
                if (composer.shouldExecute((intVal and 0x11) != 16, intVal and 1)) {
                    val modifier = Modifier
                    val fillElement = SizeKt.c
                    modifier.then(fillElement)
                    val vConstraintsMeasurePolicy = BoxKt.d(Alignment.TopStart, false)
                    // The hash is read before the node is started and is compared again further
                    // down to decide whether it must be written.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // The modifier is materialized against this composer and is written to the
                    // node last, after the key hash.
                    val materializedModifier = composer.materializeModifier(fillElement)
                    val nodeConstructor = ComposeUiNode.Companion.b
                    composer.startReusableNode()
                    // c0 always runs first. Then composer.inserting picks k with the node constructor or
                    // m0, and the Updater calls follow on both paths.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, then the composition local map, then the hash, then the
                    // modifier are written through Updater.b or the hash helper, each with its
                    // matching companion member.
                    Updater.b(composer, vConstraintsMeasurePolicy, ComposeUiNode.Companion.f)
                    Updater.b(composer, localMap, ComposeUiNode.Companion.e)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    // The hash update is skipped unless inserting is set or rememberedValue() differs from the hash read
                    // above.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ToStringHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.b(composer, materializedModifier, ComposeUiNode.Companion.d)
                    val boxScope = BoxScopeInstance
                    // Top-left square with 16dp padding and a 110dp side. The bars to its right
                    // start at 134dp, which is 16 + 110 + 8.
                    FormatHelpers.spacerWithShape(
                        10.0f,
                        modifier.padding(16.dp).size(110.dp),
                        composer
                    )
                    // The three bars share the 134 offset and the 18 passed to height, with
                    // fractions 0.6, 0.5 and 0.3.
                    val frame = modifier.padding(start = 134.dp, top = 20.dp).fillMaxWidth(0.6f)
                    // Only this first bar is built with Spacer directly, clipped to 10dp corners
                    // and given animationShimmer. Every other shape goes through FormatHelpers.
                    Spacer(frame.height(18.dp).clip(RoundedCornerShape(10.dp)).animationShimmer())
                    // The 24dp square is anchored to the top end through boxScope.a, with 16dp
                    // padding. Its first argument, 24, equals its side, while the 110dp square and
                    // the bars pass 10.
                    val cornerModifier = boxScope.a(modifier.padding(16.dp), Alignment.TopEnd)
                    FormatHelpers.spacerWithShape(
                        24.0f,
                        cornerModifier.size(24.dp),
                        composer
                    )
                    // The second bar sits at top 46dp, which is 20 + 18 + 8, so it starts one 8dp
                    // gap below the first bar.
                    FormatHelpers.spacerWithShape(
                        10.0f,
                        modifier.padding(start = 134.dp, top = 46.dp).fillMaxWidth(0.5f).height(18.dp),
                        composer
                    )
                    // The third bar is anchored to the bottom start instead of the top, 36dp above
                    // the bottom edge, so its position follows the box height.
                    val bottomLine = boxScope.a(modifier, Alignment.BottomStart).padding(start = 134.dp, bottom = 36.dp).fillMaxWidth(0.3f)
                    FormatHelpers.spacerWithShape(
                        10.0f,
                        bottomLine.height(18.dp),
                        composer
                    )
                    val buttonModifier =
                        boxScope.a(modifier, Alignment.BottomEnd).padding(end = 16.dp, bottom = 26.dp)
                    // The 40dp square at the bottom end is the only shape built with
                    // spacerWithShapeAndFlag, passing true.
                    FormatHelpers.spacerWithShapeAndFlag(
                        40.0f, buttonModifier.size(40.dp), composer, true
                    )
                } else {
                    // When shouldExecute returns false, nothing is laid out and only R is called.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val rangeSliderState = o as RangeSliderState
                val composer = o1 as Composer
                val intVal = o2 as Int
                if (composer.shouldExecute((intVal and 0x11) != 16, intVal and 1)) {
                    // The image gets 13dp of padding on each side, and "Circle" is used as its
                    // content description.
                    val painter = painterResource(R.drawable.ic_filter_circle)
                    val modifier = Modifier
                    Image(painter, "Circle", modifier.padding(horizontal = 13.dp))
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Any kind other than 0 and 1 lands here and repeats kind 1's drawing, so every
                // such value produces the same image.
                val rangeSliderState2 = o as RangeSliderState
                val composer = o1 as Composer
                val intVal = o2 as Int
                if (composer.shouldExecute((intVal and 0x11) != 16, intVal and 1)) {
                    val painter2 = painterResource(R.drawable.ic_filter_circle)
                    val modifier2 = Modifier
                    Image(painter2, "Circle", modifier2.padding(horizontal = 13.dp))
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
