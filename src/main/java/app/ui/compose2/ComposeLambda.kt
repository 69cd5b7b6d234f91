/*
 * Bundles many small UI pieces into one three-argument function object, and the kind fixed at
 * construction picks the branch that invoke runs. Most branches are composable bodies: p2 is the
 * Composer, p3 the changed-flags Int, and p1 a scope or parameter when one is used. Each of them
 * either emits content or calls skipToGroupEnd. Kind 0 instead returns a Modifier with an animated
 * diagonal gradient, kind 25 inflates a view layout and returns its binding, and any unmatched
 * kind falls through to a splash logo image. Branches share no state with each other; state lives
 * only in the Composer's remembered slots, so the order of rememberedValue and changed calls
 * inside a branch must stay the same on every call.
 */
package app.ui.compose2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.animation.core.EasingKt
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.InfiniteTransitionKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.FlowRowScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.contextmenu.provider.c_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.IntSize
import composeutil.ComposeNodeUtils
import ru.dratevik.app.R
import ru.dratevik.app.captcha.ui.SmartCaptchaScreenKt
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui.ProductCardSimpleSkeletonKt
import ru.dratevik.app.databinding.FragmentBasketContainerBinding
import ru.dratevik.app.filters.screen.second.ui.EmptySearchFilterSecondKt
import ru.dratevik.app.other.mypharmacy.ui.list.ListMyPharmaciesKt
import ru.dratevik.app.other.personalpromos.ui.PersonalPromosScreenKt
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.semantics.LazyListItemPositionKt
import ru.dratevik.uikit.textview.TextStyles
import skeleton.SkeletonBoxKt
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Implements Function3 with untyped arguments so one class can stand in for differently shaped
 * lambdas. The casts inside each branch decide the real argument types, so passing the wrong types
 * for a kind ends in a ClassCastException. kind is a val and never changes after construction.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The result is Unit for content branches, a Modifier for kind 0 and a
     * FragmentBasketContainerBinding for kind 25, so a caller must know which kind it built before
     * using the return value.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // === Shimmer background modifier
        0 -> {
            val modifier = p1 as Modifier
            val impl = p2 as Composer
            // Every remembered slot below is read inside this group, and endReplaceGroup closes it
            // before returning. The rememberedValue and changed calls are positional, so adding,
            // removing or reordering one shifts every later slot.
            impl.startReplaceGroup(-1241799759)
            val empty = Composer.Empty
            var sizeValue = impl.rememberedValue()
            // A new size state is built only when the read yields `empty`. It is then handed to
            // updateRememberedValue, and any other read result is used as it is.
            if (sizeValue === empty) {
                // Starts from IntSize(0L). The brush step below tests the stored long against 0L
                // before splitting it into a width and a height.
                sizeValue = mutableStateOf(IntSize(0L))
                impl.updateRememberedValue(sizeValue)
            }
            val textFieldSize = sizeValue as MutableState<IntSize>

            var colorStopsValue = impl.rememberedValue()
            if (colorStopsValue === empty) {
                // Stops are built only when the slot is empty, so the remembered array keeps the
                // colors read at that moment. Base sits at 0, 0.25, 0.75 and 1 and the highlight
                // only at 0.5, giving one bright band in the middle of the gradient.
                val baseColor = AppColors.shimmerBase
                val highlightColor = AppColors.shimmerHighlight
                colorStopsValue = arrayOf(
                    0.0f to Color(baseColor),
                    0.25f to Color(baseColor),
                    0.5f to Color(highlightColor),
                    0.75f to Color(baseColor),
                    1.0f to Color(baseColor)
                )
                impl.updateRememberedValue(colorStopsValue)
            }
            val brushColors = colorStopsValue as Array<Pair<Float, Color>>

            // translateAnimation runs between -1.0f and 1.0f, and its value scales the diagonal
            // below. The band center therefore moves from one diagonal length before the box
            // center to one diagonal length after it.
            val infiniteTransition: InfiniteTransition = InfiniteTransitionKt.c(0, impl)
            val tweenSpec = AnimationSpecKt.d(1000, 0, EasingKt.a, 2)
            val translateAnimation = InfiniteTransitionKt.a(
                infiniteTransition, -1.0f, 1.0f,
                AnimationSpecKt.a(tweenSpec, 0L, 4), impl, 29064, 0
            )
            // The size and the animation value are read here so the changed checks below see this
            // pass's values.
            val sizePacked = textFieldSize.value.a
            val animationValue = (translateAnimation.value as Number).toFloat()
            // All three checks are joined with the non-short-circuit or, so each call runs and
            // records its slot on every pass; with || a true result would skip the later calls and
            // misalign the slots. changed(20.0f) always gets the same constant, so the size and
            // the animation value decide whether the brush is rebuilt.
            val angleChanged = impl.changed(20.0f)
            val sizeChanged = impl.changed(sizePacked) or angleChanged
            val anyChanged = impl.changed(animationValue) or sizeChanged
            var brush = impl.rememberedValue()
            if (anyChanged || brush === empty) {
                // Taken when IntSize.b matches the stored long against 0L. It yields a gradient of
                // two identical shimmerBase colors, so the background shows as a flat fill.
                if (IntSize.b(textFieldSize.value.a, 0L)) {
                    val baseColor = AppColors.shimmerBase
                    brush = LinearGradient(listOf(Color(baseColor), Color(baseColor)), null, 0L, Offset.c)
                } else {
                    // The long is split with width in the upper 32 bits and height in the lower 32
                    // bits; the mask on the height keeps only the low half.
                    val width: Float = (textFieldSize.value.a shr 32).toInt().toFloat()
                    val height = (textFieldSize.value.a and 0xffffffffL).toInt().toFloat()
                    val angle = Math.toRadians(20.0).toFloat()

                    // Example with width 200 and height 100: the diagonal is about 223.6, and an
                    // animation value of 0.5 gives an offset of about 111.8. The band center then
                    // lands at about (205.1, 88.2).
                    val diagonal = Math.sqrt((height * height + width * width).toDouble()).toFloat()
                    val offset: Float = (translateAnimation.value as Number).toFloat() * diagonal
                    val halfWidth = width / 2.0f
                    val angleRad = angle.toDouble()
                    val startX: Float = Math.cos(angleRad).toFloat() * offset + halfWidth
                    val startY: Float = offset * Math.sin(angleRad).toFloat() + height / 2.0f

                    // endX and endY are half the width projected on the 20 degree direction, so
                    // subtracting and adding them around the center gives a gradient segment as
                    // long as the width. In the example they are about 94.0 and 34.2, so start is
                    // about (111.1, 54.0) and end about (299.0, 122.4).
                    val endX = Math.cos(angleRad).toFloat() * halfWidth
                    val endY = halfWidth * Math.sin(angleRad).toFloat()

                    val stops = brushColors.copyOf()
                    // Offsets packed as two raw float bits in one long
                    val start = ((startX - endX).toRawBits().toLong() shl 32) or
                        ((startY - endY).toRawBits().toLong() and 0xffffffffL)
                    // toRawBits gives an Int that toLong sign-extends, so the low half must be
                    // masked with 0xffffffffL. Without the mask a negative y, whose sign bit is
                    // set, would overwrite the x bits in the upper half.
                    val end = ((startX + endX).toRawBits().toLong() shl 32) or
                        ((startY + endY).toRawBits().toLong() and 0xffffffffL)
                    // Colors and positions are taken from the same stops in the same order, so
                    // index i of positions belongs to index i of colors. Both lists get five
                    // entries.
                    val colors = ArrayList<Color>(stops.size)
                    for (stop in stops) {
                        colors.add(Color(stop.second.a))
                    }
                    val positions = ArrayList<Float>(stops.size)
                    for (stop in stops) {
                        positions.add(stop.first)
                    }
                    brush = LinearGradient(colors, positions, start, end)
                }
                // Both branches store their brush in the same slot. The next pass reuses whichever
                // brush was built last unless a changed check fires.
                impl.updateRememberedValue(brush)
            }
            val backgroundModifier = BackgroundKt.a(modifier, brush as Brush)
            var onPositioned = impl.rememberedValue()
            // Built once from textFieldSize, the same state the brush step reads, and reused on
            // later passes.
            if (onPositioned === empty) {
                onPositioned = c_2(textFieldSize, 4)
                impl.updateRememberedValue(onPositioned)
            }
            // The callback is chained after the background, so the order is modifier, then
            // background, then the callback. endReplaceGroup must still run before returning to
            // close the group opened at the top.
            val result = OnGloballyPositionedModifierKt.a(
                backgroundModifier,
                onPositioned as (LayoutCoordinates) -> Unit
            )
            impl.endReplaceGroup()
            result
        }

        // === Empty toolbar slot
        1 -> {
            val changed = p3 as Int
            val impl = p2 as Composer
            // Nothing is emitted; the branch only decides whether to skip. The first argument is
            // false only when changed and 0x11 equals 16: changed = 16 gives false, while 0 or 17
            // give true. When shouldExecute returns false the group is skipped.
            if (!impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                impl.skipToGroupEnd()
            }
            Unit
        }

        // === Empty toolbar slot
        2 -> {
            val changed = p3 as Int
            val impl = p2 as Composer
            // Same empty body as kind 1.
            if (!impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                impl.skipToGroupEnd()
            }
            Unit
        }

        // === Captcha screen inside a padded box
        3 -> {
            val paddingValues = p1 as PaddingValues
            val impl = p2 as Composer
            var changed = p3 as Int
            // When bits 1 and 2 of changed are both clear, 4 or 2 is OR-ed in according to
            // impl.changed(paddingValues). The 0x13 test below then sees those bits.
            if ((changed and 0x6) == 0) {
                changed = changed or if (impl.changed(paddingValues)) 4 else 2
            }
            // Example: changed = 16 with unchanged padding becomes 18, and 18 and 0x13 is 18, so
            // the first argument is false. If the padding changed, changed becomes 20, which masks
            // to 16, and the body runs.
            if (impl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                // The padding from p1 is applied to the box itself, so SmartCaptchaScreen is laid
                // out inside those insets.
                val modifier = Modifier.padding(paddingValues)
                val policy = BoxKt.d(Alignment.TopStart, false)
                val hashCode = impl.compositeKeyHashCode.hashCode()
                val localMap = impl.currentCompositionLocalMap
                val materialized = impl.materializeModifier(modifier)
                val factory = ComposeUiNode.Companion.b
                // Opens the layout node for the box. On insertion a new node is created from the
                // factory, and later passes reuse the existing one. endNode below must close it
                // after the content, or the node tree falls out of step.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // The policy, the local map and the materialized modifier are each passed to
                // Updater.b with a ComposeUiNode companion member, in that order. The hash step in
                // between runs only when inserting or when the remembered value differs from
                // hashCode.
                Updater.b(impl, policy, ComposeUiNode.Companion.f)
                Updater.b(impl, localMap, ComposeUiNode.Companion.e)
                val setHash = ComposeUiNode.Companion.g
                if (impl.inserting || impl.rememberedValue() != hashCode) {
                    ComposeNodeUtils.updateCompositeKeyHash(hashCode, impl, hashCode, setHash)
                }
                Updater.b(impl, materialized, ComposeUiNode.Companion.d)
                // The captcha screen is composed as the box's single child, between the node setup
                // and endNode.
                SmartCaptchaScreenKt.SmartCaptchaScreen(null, impl, 0, 1)
                impl.endNode()
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }

        // === On
        4 -> {
            val changed = p3 as Int
            val impl = p2 as Composer
            if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // The label is a string literal, not a resource, so it is not localized; kind 5
                // does the same with Off.
                Text("On", style = TextStyles.controlText)
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }

        // === Off
        5 -> {
            val changed = p3 as Int
            val impl = p2 as Composer
            if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                Text("Off", style = TextStyles.controlText)
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }

        // === EmptySearchFilterSecond
        6 -> {
            val changed = p3 as Int
            val impl = p2 as Composer
            if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // All content comes from EmptySearchFilterSecond, which is called with 0 and the
                // composer.
                EmptySearchFilterSecondKt.EmptySearchFilterSecond(0, impl)
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }

        // === Empty multiline input slot
        7 -> {
            val changed = p3 as Int
            val impl = p2 as Composer
            // Same empty body as kind 1.
            if (!impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                impl.skipToGroupEnd()
            }
            Unit
        }

        // === HorizontalProducts skeleton
        8 -> {
            val changed = p3 as Int
            val impl = p2 as Composer
            if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // The padding is applied before SizeKt.c, so the 16 dp inset sits outside whatever
                // SizeKt.c adds.
                ProductCardSimpleSkeletonKt.ProductCardSimpleSkeleton(
                    SizeKt.c(Modifier.padding(16.dp), 1.0f), 96, impl, 54, 0
                )
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }

        //=== "Make exception from logger" text
        9 -> {
            val changed = p3 as Int
            val impl = p2 as Composer
            if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Kinds 9 and 10 use TextStyles.labelText, while the developer entries from kind
                // 11 to 18 use controlText.
                Text("Make exception from logger", style = TextStyles.labelText)
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        //=== "Save log to file" text
        10 -> {
            val changed = p3 as Int
            val impl = p2 as Composer
            if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                Text("Save log to file", style = TextStyles.labelText)
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        //=== Developer Info =======
        11 -> {
            val changed = p3 as Int
            val impl = p2 as Composer
            if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                Text("Developer Info", style = TextStyles.controlText)
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        12 -> {
            val changed = p3 as Int
            val impl = p2 as Composer
            if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Renders the same text and style as kind 11, so the two kinds give identical
                // output.
                Text("Developer Info", style = TextStyles.controlText)
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        //=== Crash Logger ========
        13 -> {
            val changed = p3 as Int
            val impl = p2 as Composer
            if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                Text("Crash Logger", style = TextStyles.controlText)
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        //=== Host from developer menu ========
        14 -> {
            val changed = p3 as Int
            val impl = p2 as Composer
            if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                Text("Host from developer", style = TextStyles.controlText)
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        //=== RemoteConfig Varioqub ========
        15 -> {
            val changed = p3 as Int
            val impl = p2 as Composer
            if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                Text("RemoteConfig Varioqub", style = TextStyles.controlText)
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        //=== Developer features ========
        16 -> {
            val changed = p3 as Int
            val impl = p2 as Composer
            if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                Text("Developer features", style = TextStyles.controlText)
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }

        //=== Open dialog push ========
        17 -> {
            val changed = p3 as Int
            val impl = p2 as Composer
            if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                Text("Open dialog push sed", style = TextStyles.controlText)
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }

        //=== Test ========
        18 -> {
            val changed = p3 as Int
            val impl = p2 as Composer
            if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                Text("Test", style = TextStyles.controlText)
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }

        //=== Sed Push =============
        19 -> {
            val changed = p3 as Int
            val impl = p2 as Composer
            if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Among these entries, only this one uses TextStyles.sheetActionText.
                Text("Sed Push", style = TextStyles.sheetActionText)
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }

        //=== Sorting title ========
        20 -> {
            val changed = p3 as Int
            val impl = p2 as Composer
            if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // The title comes from a string resource. Its color comes from
                // MaterialTheme.colorScheme.primaryContainer and is passed to Text directly, which
                // takes precedence over the color in labelText.
                val sortingTitle = stringResource(R.string.sorting_title)
                val style = TextStyles.labelText
                Text(sortingTitle, color = MaterialTheme.colorScheme.primaryContainer, style = style)
            } else impl.skipToGroupEnd()
            Unit
        }

        //=== FlowRow skeleton placeholders =========
        21 -> {
            val flowRowScope = p1 as FlowRowScope
            val impl = p2 as Composer
            var changed = p3 as Int
            // Same flag merge as kind 3: 4 or 2 records whether the FlowRowScope changed, and the
            // 0x13 test then decides between drawing and skipping.
            if ((changed and 0x6) == 0) {
                changed = changed or if (impl.changed(flowRowScope)) 4 else 2
            }
            if (impl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                // Two placeholders are drawn here, and kinds 27 and 28 draw four. Each placeholder
                // uses the same 18f size and the alignment from Alignment.CenterVertically.
                repeat(2) {
                    val modifier = Modifier.height(18.dp).fillMaxWidth(0.4f)
                    val alignment = Alignment.CenterVertically
                    // The cast to FlowRowScopeInstance means any other FlowRowScope implementation
                    // fails here with a ClassCastException.
                    SkeletonBoxKt.SkeletonBox(10, (flowRowScope as FlowRowScopeInstance).a.b(modifier, alignment), impl)
                }
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }

        //=== My pharmacies list item ===========
        22 -> {
            val changed = p3 as Int
            val impl = p2 as Composer
            if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Renders EmptyState from ListMyPharmaciesKt, called with 0 and the composer.
                ListMyPharmaciesKt.EmptyState(0, impl)
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }

        //=== Referral program header ========
        23 -> {
            val changed = p3 as Int
            val impl = p2 as Composer
            if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val referralProgramText = stringResource(R.string.referral_program)
                // The header text comes from R.string.referral_program, and its modifier carries
                // lazyListItemPosition with 0 as its argument.
                PersonalPromosScreenKt.Header(
                    referralProgramText, LazyListItemPositionKt.lazyListItemPosition(Modifier, 0), null, impl, 0, 4
                )
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        //=== Zero-size spacer ========
        24 -> {
            val changed = p3 as Int
            val impl = p2 as Composer
            if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // A zero-size Spacer still emits a layout node, so this slot keeps a child in the
                // tree while taking no space.
                Spacer(Modifier.size(0.dp))
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }

        //=== Basket container =====
        25 -> {
            val layoutInflater = p1 as LayoutInflater
            val viewGroup = p2 as ViewGroup?
            val attach = p3 as Boolean
            // Inflated with attachToRoot false, so the parent only supplies layout params. When
            // attach is true, the view is added by hand afterwards.
            val rootView = layoutInflater.inflate(
                R.layout.fragment_basket_container, viewGroup, false
            )
            if (attach) {
                // With attach true a null viewGroup throws here through !!; with attach false a
                // null parent is allowed.
                viewGroup!!.addView(rootView)
            }
            if (rootView == null) {
                throw NullPointerException("rootView")
            }
            // The root must be a FrameLayout or the cast throws. The binding wraps that root and
            // is returned as the branch value instead of Unit.
            FragmentBasketContainerBinding(rootView as FrameLayout)
        }

        //=== Pickup loading overlay =====
        26 -> {
            // Only p2 is read. There is no changed-flag check and no skipToGroupEnd, so this
            // content is composed on every call.
            val composer = p2 as Composer
            val companion = Modifier
            val fillElement = SizeKt.c
            companion.i0(fillElement)
            // The background applies loadingOverlayBackground with a rectangle shape on top of
            // fillElement, so the box area is tinted under the indicator.
            val backgroundModifier = fillElement.background(color = AppColors.loadingOverlayBackground, shape = RectangleShapeKt.a)
            val policy = BoxKt.d(Alignment.TopStart, false)
            val impl = composer as Composer
            val hashCode = impl.compositeKeyHashCode.hashCode()
            val localMap = impl.currentCompositionLocalMap
            val materialized = composer.materializeModifier(backgroundModifier)
            val factory = ComposeUiNode.Companion.b
            // Same node sequence as kind 3: the node is created or reused, then policy, locals,
            // hash and modifier are applied, children are emitted and endNode closes it.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            Updater.b(composer, policy, ComposeUiNode.Companion.f)
            Updater.b(composer, localMap, ComposeUiNode.Companion.e)
            val setHash = ComposeUiNode.Companion.g
            if (impl.inserting || impl.rememberedValue() != hashCode) {
                ComposeNodeUtils.updateCompositeKeyHash(hashCode, impl, hashCode, setHash)
            }
            Updater.b(composer, materialized, ComposeUiNode.Companion.d)
            // Indicator and track colors both come from AppColors. The indicator has a 2.5 dp
            // stroke and a 34 dp size.
            val indicatorColor = AppColors.progressIndicator
            // The indicator is aligned with Alignment.Center inside the full-size box, above
            // the loadingOverlayBackground fill.
            CircularProgressIndicator(BoxScopeInstance.a.a(companion.size(34.dp), Alignment.Center), indicatorColor, 2.5.dp, AppColors.progressTrack)
            impl.endNode()
            Unit
        }

        //=== FlowRow skeleton placeholders =========
        27 -> {
            val flowRowScope = p1 as FlowRowScope
            val impl = p2 as Composer
            var changed = p3 as Int
            if ((changed and 0x6) == 0) {
                changed = changed or if (impl.changed(flowRowScope)) 4 else 2
            }
            if (impl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                // Same body as kind 21 but with four placeholders.
                repeat(4) {
                    val modifier = Modifier.height(18.dp).fillMaxWidth(0.4f)
                    val alignment = Alignment.CenterVertically
                    SkeletonBoxKt.SkeletonBox(10, (flowRowScope as FlowRowScopeInstance).a.b(modifier, alignment), impl)
                }
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }

//=== FlowRow skeleton placeholders =========
        28 -> {
            val rowScope = p1 as FlowRowScope
            val impl = p2 as Composer
            var changed = p3 as Int
            if ((changed and 0x6) == 0) {
                changed = changed or if (impl.changed(rowScope)) 4 else 2
            }
            if (impl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                // Same body as kind 27: four placeholders in a FlowRowScope.
                repeat(4) {
                    val modifier = Modifier.height(18.dp).fillMaxWidth(0.4f)
                    val alignment = Alignment.CenterVertically
                    SkeletonBoxKt.SkeletonBox(10, (rowScope as FlowRowScopeInstance).a.b(modifier, alignment), impl)
                }
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }

        //=== Splash logo =========
        else -> {
            // This is the fallback for every kind not listed above. It draws splash_dratevik_logo
            // with no content description.
            val composer = p2 as Composer
            // p1 and p3 are ignored and there is no skip check, so the logo is composed on every
            // call. With no modifier, the Image takes the size the painter reports.
            val painter = painterResource(R.drawable.splash_dratevik_logo)
            Image(painter, null, contentScale = ContentScale.Companion.b)
            Unit
        }
    }
}
