package ru.dratevik.uikit.card

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.RangeSliderState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import kotlin.jvm.functions.Function3
import common.ToStringHelper
import app.helpers.FormatHelpers
import ru.dratevik.app.R
import ru.dratevik.uikit.shimmer.animationShimmer

// kind 0: skeleton content of a product card; other kinds: range slider thumb icon.
class WidgetProductContentLambda(val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Arguments are cast without checks, so a wrong type throws ClassCastException; the third one
     * must be an Int.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?) {
        when (kind) {
            0 -> {
                val columnScope = o as ColumnScope
                val composer = o1 as ComposerImpl
                val intVal = o2 as Int
                // Masking with 0x11 keeps bits 0 and 4. The second argument is false only when bit
                // 4 is set and bit 0 is clear, as with 16 or 18, and true for 0, 1 or 17.
                if (composer.O(intVal and 1, (intVal and 0x11) != 16)) {
                    val modifier = Modifier
                    val fillElement = SizeKt.c
                    modifier.then(fillElement)
                    val vConstraintsMeasurePolicy = BoxKt.d(Alignment.Companion.b, false)
                    val compositeKeyHash = composer.U.hashCode()
                    val localMap = composer.l()
                    val materializedModifier = ComposedModifierKt.c(composer, fillElement)
                    val nodeConstructor = ComposeUiNode.Companion.b
                    composer.c0()
                    // c0 always runs first. Then composer.T picks k with the node constructor or
                    // m0, and the Updater calls follow on both paths.
                    if (composer.T) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.m0()
                    }
                    Updater.b(composer, vConstraintsMeasurePolicy, ComposeUiNode.Companion.f)
                    Updater.b(composer, localMap, ComposeUiNode.Companion.e)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    // The hash update is skipped unless T is set or L() differs from the hash read
                    // above.
                    if (composer.T || composer.L() != compositeKeyHash) {
                        ToStringHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.b(composer, materializedModifier, ComposeUiNode.Companion.d)
                    val boxScope = BoxScopeInstance
                    FormatHelpers.spacerWithShape(
                        10.0f,
                        SizeKt.n(PaddingKt.g(modifier, 16.0f), 110.0f),
                        composer
                    )
                    // The three bars share the 134 offset and the 18 passed to SizeKt.f, with
                    // fractions 0.6, 0.5 and 0.3.
                    val frame = SizeKt.d(PaddingKt.k(modifier, 134.0f, 20.0f, 0.0f, 0.0f, 12), 0.6f)
                    SpacerKt.a(
                        composer,
                        ClipKt.a(SizeKt.f(frame, 18.0f), RoundedCornerShapeKt.a(10.0f)).animationShimmer()
                    )
                    val cornerModifier = boxScope.a(PaddingKt.g(modifier, 16.0f), Alignment.Companion.d)
                    FormatHelpers.spacerWithShape(
                        24.0f,
                        SizeKt.n(cornerModifier, 24.0f),
                        composer
                    )
                    // Same arguments as the bar above except 46 for 20 and 0.5 for 0.6.
                    FormatHelpers.spacerWithShape(
                        10.0f,
                        SizeKt.f(
                            SizeKt.d(
                                PaddingKt.k(
                                    modifier,
                                    134.0f,
                                    46.0f,
                                    0.0f,
                                    0.0f,
                                    12
                                ), 0.5f
                            ), 18.0f
                        ),
                        composer
                    )
                    val bottomLine = SizeKt.d(
                        PaddingKt.k(
                            boxScope.a(modifier, Alignment.Companion.h),
                            134.0f,
                            0.0f,
                            0.0f,
                            36.0f, 6
                        ), 0.3f
                    )
                    FormatHelpers.spacerWithShape(
                        10.0f,
                        SizeKt.f(
                            bottomLine,
                            18.0f
                        ),
                        composer
                    )
                    val buttonModifier =
                        PaddingKt.k(boxScope.a(modifier, Alignment.Companion.j), 0.0f, 0.0f, 16.0f, 26.0f, 3)
                    // Unlike the other shapes, this one goes through spacerWithShapeAndFlag with
                    // true.
                    FormatHelpers.spacerWithShapeAndFlag(
                        40.0f, SizeKt.n(
                            buttonModifier, 40.0f
                        ), composer, true
                    )
                } else {
                    // When O returns false, nothing is laid out and only R is called.
                    composer.R()
                }
            }

            // Kind 1 and every other non-zero kind draw the same ic_filter_circle image with the
            // same arguments, so the output does not depend on the exact kind value.
            1 -> {
                val rangeSliderState = o as RangeSliderState
                val composer = o1 as ComposerImpl
                val intVal = o2 as Int
                if (composer.O(intVal and 1, (intVal and 0x11) != 16)) {
                    // The painter is looked up on each run that passes the check above.
                    val painter = PainterResources_androidKt.a(R.drawable.ic_filter_circle, composer, 0)
                    val modifier = Modifier
                    ImageKt.a(painter, "Circle", PaddingKt.i(modifier, 13.0f, 0.0f, 2), null, null, 0.0f, null, composer, 432, 120)
                } else {
                    composer.R()
                }
            }

            else -> {
                val rangeSliderState2 = o as RangeSliderState
                val composer = o1 as ComposerImpl
                val intVal = o2 as Int
                if (composer.O(intVal and 1, (intVal and 0x11) != 16)) {
                    val painter2 = PainterResources_androidKt.a(R.drawable.ic_filter_circle, composer, 0)
                    val modifier2 = Modifier
                    ImageKt.a(painter2, "Circle", PaddingKt.i(modifier2, 13.0f, 0.0f, 2), null, null, 0.0f, null, composer, 432, 120)
                } else {
                    composer.R()
                }
            }
        }
    }
}
