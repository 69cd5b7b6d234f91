/*
 * Runs one of sixteen behaviours chosen by the integer arity fixed at construction, each casting
 * capturedTarget and the three arguments to the types that behaviour expects. Arity 0 applies a
 * requested selection range to a text field node and returns a Boolean. Arities 2, 3, 4 and 11
 * forward the call to a CancellationCallback, a MutexImpl, a SemaphoreAndMutexImpl or a
 * SearchViewModel. Every other arity is a composable body taking a scope or state, a Composer and
 * a flags Int; it either emits UI or calls skipToGroupEnd. The object holds no state beyond its
 * two constructor values.
 */
package androidx.compose.foundation.text.input.internal

import androidx.compose.foundation.interaction.InteractionSourceKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.AspectRatioKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.text.HandleState
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.Html_androidKt
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextRangeKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl

import callbacks.CancellationCallback
import util.ToStringHelper
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.ui.CancellationReasonsDialogState
import ru.dratevik.app.common.android.framework.viewmodel.product.BaseProductCardViewModel
import ru.dratevik.app.common.android.framework.viewmodel.product.event.ShortProductInfoForEvent
import ru.dratevik.app.developer.ui.screen.features.FeatureList
import ru.dratevik.app.developer.ui.screen.features.FeaturesScreenState
import ru.dratevik.app.favorit.personalproducts.ui.Sorting
import ru.dratevik.app.filters.screen.second.data.FilterItemData
import ru.dratevik.app.other.deliveryinfo.ui.DeliveryInfoScreenDescriptionItem
import ru.dratevik.app.other.deliveryinfo.ui.OtherInfo
import ru.dratevik.app.other.mypharmacy.ui.common.PayOptionBadge
import ru.dratevik.app.other.mypharmacy.ui.common.PharmacyInfoMyPharmaciesState
import ru.dratevik.app.productsearch.productlist.SearchViewModel
import ru.dratevik.app.purchase.address.list.ui.AddressItemState
import ru.dratevik.app.purchase.firststep.ui.AllCheckedState
import ru.dratevik.uikit.banner.BannerTripwireState
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textinput.defaultTextFieldColors
import ru.dratevik.uikit.textview.TextStyles
import ru.dratevik.uikit.textview.toForegroundColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

/**
 * Three-argument function whose body is chosen by [arity]; [capturedTarget] is the value
 * the selected body works on.
 */
class LambdaSwitchFunction(
    val arity: Int,
    val capturedTarget: Any?
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Always builds arity 3 with the mutex as capturedTarget, so invoke runs the MutexImpl branch;
     * owner is not stored.
     */
    constructor(
        target: MutexImpl?,
        owner: MutexImpl.CancellableContinuationWithOwner?
    ) : this(3, target)

    /**
     * Arity 0 returns a Boolean; every other branch returns Unit. Each cast is unchecked against
     * arity, so a target or argument of the wrong type throws ClassCastException inside the chosen
     * branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Arities 0 through 14 each have their own body. Any other value, including negatives,
        // falls to the else body, which expects a BannerTripwireState.Data target.
        when (arity) {
            0 -> {
                // p1 and p2 are the requested start and end offsets. p3 says whether they are
                // already in the node's own coordinates.
                val node = capturedTarget as CoreTextFieldSemanticsModifierNode
                val startOffset = p1 as Int
                val endOffset = p2 as Int
                val relativeToOriginal = p3 as Boolean

                // When p3 is true the offsets pass through unchanged. Otherwise each one is mapped
                // separately with node.v.a, so start and end may shift by different amounts.
                val mappedStart =
                    if (relativeToOriginal) startOffset else node.v.a(startOffset)
                val mappedEnd =
                    if (relativeToOriginal) endOffset else node.v.a(endOffset)

                // The node.u gate is checked after mapping and before any state is read, so a
                // false value rejects the request with no side effects.
                if (!node.u) return false

                // The selection Long packs the start in its high 32 bits and the end in its low 32
                // bits. For example, a request of (2, 5) against a selection holding 2 high and 5
                // low equals it, so false is returned and nothing changes.
                val beforeSelection = node.r.selection
                if (mappedStart == (beforeSelection shr 32).toInt() && mappedEnd == (beforeSelection and 0xffffffffL).toInt()
                ) return false

                // Offsets may equal the text length but not exceed it. With text length 5, (5, 5)
                // passes, while (3, 7) fails because its max of 7 is greater than 5, and (-1, 2)
                // fails because its min is negative.
                val valueLength = node.r.annotatedString.text.length
                return if (min(mappedStart, mappedEnd) < 0 || max(
                        mappedStart,
                        mappedEnd
                    ) > valueLength
                ) {
                    // On an out-of-range request the selection manager gets C(false) and
                    // y(HandleState.None) and false is returned. No new value is sent.
                    val selectionManager = node.w
                    selectionManager.C(false)
                    selectionManager.y(HandleState.None)
                    false
                } else {
                    // Collapsed ranges such as (4, 4), and any request flagged by p3, take the
                    // same C(false)/y(None) calls as the failure path. Only a non-empty range in
                    // mapped coordinates calls node.w.m(true).
                    if (relativeToOriginal || mappedStart == mappedEnd) {
                        val selectionManager = node.w
                        selectionManager.C(false)
                        selectionManager.y(HandleState.None)
                    } else {
                        node.w.m(true)
                    }
                    // The new value keeps the node's current annotated string and swaps only the
                    // range. Start is not reordered against end, so a request of (5, 2) is passed
                    // to TextRangeKt.a as given.
                    val newValue = TextFieldValue(
                        node.r.annotatedString,
                        TextRangeKt.a(mappedStart, mappedEnd),
                        null
                    )
                    // The value is handed to node.s.v, and true reports that the request was
                    // applied.
                    node.s.v.invoke(newValue)
                    true
                }
            }

            1 -> {
                // Shows the address title in black at TextStyles.textSize14Regular. The BoxScope
                // argument is cast but not used for layout.
                val state = capturedTarget as AddressItemState
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val flags = p3 as Int
                // The second argument is false only when bit 4 of flags is set and bit 0 is clear.
                // For example, flags 16 gives false, while 17 and 0 give true. In the false case
                // composer.skipToGroupEnd() runs and no text is emitted.
                if ((composer as Composer).shouldExecute((flags and 17) != 16, flags and 1)) {
                    Text(state.title, color = Color.Black, style = TextStyles.textSize14Regular)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                // Only p1 is read, as the Throwable passed to the callback; p2 and p3 are ignored.
                val handler = capturedTarget as CancellationCallback
                val cause = p1 as Throwable
                handler.invoke(cause)
                return Unit
            }

            3 -> {
                // All three arguments are ignored. MutexImpl.h is set to null on this mutex before
                // mutex.b(null) runs, in that order.
                val mutex = capturedTarget as MutexImpl
                MutexImpl.h.set(mutex, null)
                mutex.b(null)
                return Unit
            }

            4 -> {
                // All three arguments are ignored; the only effect is semaphore.e().
                val semaphore = capturedTarget as SemaphoreAndMutexImpl
                semaphore.e()
                return Unit
            }

            5 -> {
                // Shows a cancellation reason title whose weight follows item.isChecked.
                val item = capturedTarget as CancellationReasonsDialogState.Item
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if ((composer as Composer).shouldExecute((flags and 17) != 16, flags and 1)) {
                    // The two TextStyle.a calls differ only in their base style: bold when
                    // checked, regular otherwise. All other arguments match, including
                    // PlatformTextStyle(false).
                    val textStyle: TextStyle =
                        if (item.isChecked) {
                            TextStyle.a(
                                TextStyles.textSize14Bold,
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
                        } else {
                            TextStyle.a(
                                TextStyles.textSize14Regular,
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
                        }
                    val text = item.title
                    // The title fills the width and is nudged 1.5.dp downward, using alignment
                    // TextAlign.g and the style chosen above.
                    Text(text, Modifier.offset(y = 1.5.dp).fillMaxWidth(1.0f), Color.Black, textAlign = TextAlign(TextAlign.g), style = textStyle)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                // Unlike the BoxScope bodies, this one reads its first argument: the PaddingValues
                // is passed on to FeatureList together with state.features.
                val state = capturedTarget as FeaturesScreenState
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                // Bits 1–2 are filled in only when the caller left both clear. They become 4 when
                // composer.changed(paddingValues) returns true and 2 otherwise. For example, flags 0
                // with f true gives 4.
                if (flags and 6 == 0) {
                    flags =
                        flags or if ((composer as Composer).changed(paddingValues)) 4 else 2
                }
                // The 19 mask adds bit 1 to the skip test. Flags 16 after the fill-in step becomes
                // 20 when changed reports true, and 20 and 19 gives 16, so FeatureList runs. It
                // becomes 18 when changed reports false, which matches 18, so
                // composer.skipToGroupEnd() runs.
                if ((composer as Composer).shouldExecute((flags and 19) != 18, flags and 1)) {
                    // Only bits 1 to 3 of flags are passed on. For example, flags 20 gives 4.
                    FeatureList(
                        paddingValues,
                        state.features,
                        composer,
                        flags and 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                // Shows a filter row title with optional right-hand text, padded 16.dp on the end
                // and tagged for UI tests.
                val filterItem = capturedTarget as FilterItemData
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if ((composer as Composer).shouldExecute((flags and 17) != 16, flags and 1)) {
                    val title = filterItem.title
                    // A null rightText becomes an empty string, so toForegroundColor always gets
                    // two non-null strings.
                    val rightText = filterItem.rightText ?: ""
                    Text(toForegroundColor(
                            title,
                            rightText,
                            AppColors.textSecondary,
                            false
                        ), Modifier.fillMaxWidth(1.0f).padding(end = 16.dp).testTag("FilterSecondScreen:ITEM_TITLE"), style = TextStyles.textSize14Regular)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            8 -> {
                // Shows the sorting title at full width with 16.dp end padding, coloured
                // onPrimaryContainer from the current theme.
                val sorting = capturedTarget as Sorting
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if ((composer as Composer).shouldExecute((flags and 17) != 16, flags and 1)) {
                    Text(sorting.title, Modifier.fillMaxWidth(1.0f).padding(end = 16.dp), MaterialTheme.colorScheme.onPrimaryContainer, style = TextStyles.textSize14Regular)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            9 -> {
                // Emits a header row holding the title and an icon, then the HTML body, an
                // optional payments image and the description items, in that order.
                val otherInfo = capturedTarget as OtherInfo
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if ((composer as Composer).shouldExecute((flags and 17) != 16, flags and 1)) {
                    // Emits the header row node: title text followed by the icon
                    val rowPolicy = RowKt.a(
                        Arrangement.Start,
                        Alignment.Top,
                        composer,
                        0
                    )
                    // The hash is taken before the node is started, so it can be compared with
                    // composer.rememberedValue() below.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    // The composition locals and the materialized modifier are both read before
                    // startReusableNode. They are written into the new or reused node further
                    // down.
                    val localMaps = composer.currentCompositionLocalMap
                    val modifierChain = composer.materializeModifier(Modifier.Companion)
                    val factory = ComposeUiNode.Companion.b
                    // Opens the row node that endNode closes below. Every call between the two
                    // adds to this node, so removing either breaks the group balance.
                    composer.startReusableNode()

                    // A node is built from factory only while inserting. On recomposition the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }

                    // The row's measure policy and then the composition locals are written through
                    // Updater.b, each paired with its own ComposeUiNode.Companion member.
                    Updater.b(
                        composer,
                        rowPolicy,
                        ComposeUiNode.Companion.f
                    )
                    Updater.b(
                        composer,
                        localMaps,
                        ComposeUiNode.Companion.e
                    )
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    // applyCompositeKeyHash runs only when composer.inserting is true or the value from
                    // composer.rememberedValue() differs from the hash taken above.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ToStringHelper.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    // The modifier chain is written last, after the composite key hash step.
                    Updater.b(
                        composer,
                        modifierChain,
                        ComposeUiNode.Companion.d
                    )

                    val rowScope = RowScopeInstance
                    val paymentsRes = otherInfo.iconPaymentsRes
                    // The header style is TextStyles.headerStyle passed through TextStyle.a, with
                    // PlatformTextStyle(false) as in the other bodies.
                    val textStyle = TextStyle.a(
                        TextStyles.headerStyle,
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
                    // The title takes weight 1.0f in the row through rowScope.a, so the icon keeps
                    // its own width at the end of the row.
                    Text(otherInfo.title, rowScope.a(
                                Modifier.padding(start = 16.dp, top = 24.dp),
                                1.0f
                            ).testTag("DELIVERY_INFO_SCREEN_TAG_OTHER_INFO_HEADER"), MaterialTheme.colorScheme.onBackground, style = textStyle)

                    val painter = painterResource(otherInfo.iconRes)
                    // The ratio is the float stored in the high 32 bits of painter.h() divided by
                    // the float in the low 32 bits. For example, halves of 48f and 24f give 2.0,
                    // which is passed to AspectRatioKt.a with the icon's 50.dp height.
                    val ratio =
                        Float.fromBits((painter.h() shr 32).toInt()) /
                            Float.fromBits((painter.h() and 0xffffffffL).toInt())

                    Image(painter, null, AspectRatioKt.a(
                            Modifier.padding(top = 6.dp, end = 10.dp).height(50.dp),
                            ratio
                        ))

                    // Closes the row. The HTML text, the payments image and the description items
                    // below are emitted outside it, directly in the enclosing column.
                    composer.endNode()

                    // Links in the HTML text get AppColors.link with TextDecoration.None. The other
                    // fields of TextLinkStyles are left null.
                    val processedText = Html_androidKt.a(
                        otherInfo.text,
                        TextLinkStyles(
                            SpanStyle(
                                AppColors.link,
                                0L,
                                null,
                                FontStyle(0),
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                TextDecoration.None,
                                null,
                                61430
                            ),
                            null,
                            null,
                            null
                        )
                    )
                    // The text produced from otherInfo.text is shown with 16.dp horizontal padding
                    // and the theme's onBackground colour.
                    Text(processedText, Modifier.padding(horizontal = 16.dp).testTag("DELIVERY_INFO_SCREEN_TAG_OTHER_INFO_DESCRIPTION"), MaterialTheme.colorScheme.onBackground, style = TextStyles.textSize14Regular)

                    // When there is no payments resource, no image is emitted. Each branch still
                    // calls composer.startReplaceGroup, each with its own constant.
                    if (paymentsRes != null) {
                        // This group constant differs from the null branch's constant, so the two
                        // outcomes are kept as separate groups.
                        composer.startReplaceGroup(-278631274)
                        val paymentsPainter = painterResource(paymentsRes)
                        // The ratio uses the same high-over-low split as the header icon. Image
                        // then loads the resource again through a second painterResource call.
                        val paymentsRatio =
                            Float.fromBits((paymentsPainter.h() shr 32).toInt()) /
                                Float.fromBits((paymentsPainter.h() and 0xffffffffL).toInt())
                        // The payments image is 24.dp high and shifted 10.dp upward, while keeping
                        // 10.dp of bottom padding.
                        Image(painterResource(paymentsRes), null, AspectRatioKt.a(
                                Modifier.padding(bottom = 10.dp).padding(horizontal = 16.dp).height(24.dp).offset(y = -10.dp),
                                paymentsRatio
                            ))
                    } else {
                        composer.startReplaceGroup(-281980824)
                    }

                    // Closes whichever replace group the branch above opened, so both paths stay
                    // balanced.
                    composer.endReplaceGroup()

                    // Each description item is emitted in list order with flags 0. An empty list
                    // adds nothing after the text.
                    for (item in otherInfo.description) {
                        DeliveryInfoScreenDescriptionItem(
                            item,
                            composer,
                            0
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            10 -> {
                // Lays out one PayOptionBadge per pay option inside the flow row given as p1.
                val pharmacyInfo = capturedTarget as PharmacyInfoMyPharmaciesState.Data
                val flowRowScope = p1 as FlowRowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if ((composer as Composer).shouldExecute((flags and 17) != 16, flags and 1)) {
                    // The index is appended to each badge's test tag; for example, the third
                    // option gets the suffix BadgeRow_2. An empty payOptions list emits no badges.
                    pharmacyInfo.payOptions.forEachIndexed { index, option ->
                        PayOptionBadge(
                            option,
                            Modifier.testTag("PharmacyInfoMyPharmaciesBottomSheetTag_BadgeRow_$index"),
                            composer,
                            0
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            11 -> {
                // p2 and p3 are forwarded as Ints without checks to onDeleteOrUpdateProduct, after
                // p1 as the product info. No composer is involved.
                val viewModel: BaseProductCardViewModel = capturedTarget as SearchViewModel
                val productInfo = p1 as ShortProductInfoForEvent
                viewModel.onDeleteOrUpdateProduct(
                    productInfo,
                    p2 as Int,
                    p3 as Int
                )
                return Unit
            }

            12 -> {
                // Shows the localized label from data.titleRes, shifted 2.dp down and tagged for
                // UI tests.
                val data = capturedTarget as AllCheckedState.Data
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if ((composer as Composer).shouldExecute((flags and 17) != 16, flags and 1)) {
                    Text(stringResource(data.titleRes), Modifier.offset(y = 2.dp).testTag("AllCheckedTag:CHECK_BOX_LABEL"), MaterialTheme.colorScheme.onPrimaryContainer, style = TextStyle.a(
                            TextStyles.textSize14Regular,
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
                        ))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            13 -> {
                // Decorates a text field: the text comes from targetState.value and the inner
                // field from p1.
                val targetState = capturedTarget as MutableState<String>
                val innerTextField = p1 as Function2<Composer, Int, Unit>
                val composer = p2 as Composer
                var flags = p3 as Int
                // Bits 1–2 are filled in only when unset. They become 4 when
                // composer.changedInstance(innerTextField) returns true and 2 otherwise.
                if (flags and 6 == 0) {
                    flags =
                        flags or if ((composer as Composer).changedInstance(innerTextField)) 4 else 2
                }
                if ((composer as Composer).shouldExecute((flags and 19) != 18, flags and 1)) {
                    val value = targetState.value
                    // defaultTextFieldColors is read on every execution, and the transparent
                    // overrides are applied to a copy returned by TextFieldColors.a.
                    val defaultColors = defaultTextFieldColors(composer)
                    // The four Color.Transparent arguments override those slots of the default colors. All
                    // other slots keep the values from defaultTextFieldColors.
                    val colors = TextFieldColors.a(
                        defaultColors,
                        0L,
                        0L,
                        Color.Transparent,
                        Color.Transparent,
                        0L,
                        Color.Transparent,
                        Color.Transparent,
                        -6193
                    )
                    // Remembered interaction source, created once per composition slot
                    var interactionSource = composer.rememberedValue()
                    // The Composer.Empty comparison detects the first pass. From then on,
                    // the stored instance is returned by composer.rememberedValue().
                    if (interactionSource == Composer.Empty) {
                        interactionSource = InteractionSourceKt.a()
                        composer.updateRememberedValue(interactionSource)
                    }
                    // The expression moves bits 1 to 3 of flags into bits 4 to 6 before OR-ing in
                    // the constant. For example, flags 4 gives 32, so the argument is 0x36da0.
                    TextFieldDefaults.b(
                        value,
                        innerTextField,
                        true,
                        true,
                        VisualTransformation.Companion.b,
                        interactionSource as MutableInteractionSource,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        colors,
                        PaddingKt.a(
                            0.0f,
                            8f,
                            1
                        ),
                        null,
                        composer,
                        ((flags shl 3) and 0x70) or 0x36d80,
                        102236160,
                        163776
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            14 -> {
                // Draws the range slider track for the state in p1, using the captured
                // SliderColors, 4.dp high.
                val colors = capturedTarget as SliderColors
                val state = p1 as RangeSliderState
                val composer = p2 as Composer
                var flags = p3 as Int
                // When bit 3 of flags is clear, state is checked with composer.changed; otherwise it is
                // checked with composer.changedInstance. The result sets bit 2 (4) or bit 1 (2).
                if (flags and 6 == 0) {
                    flags =
                        flags or if (if ((flags and 8) == 0) (composer as Composer).changed(state) else (composer as Composer).changedInstance(state)
                        ) 4 else 2
                }
                if ((composer as Composer).shouldExecute((flags and 19) != 18, flags and 1)) {
                    // Bits 1 to 3 of flags are OR-ed into the constant, which already has bit 3
                    // set. For example, flags 4 gives 0x6d861bc and flags 2 gives 0x6d861ba.
                    SliderDefaults.b(
                        state,
                        Modifier.height(4.dp).padding(horizontal = 0.dp),
                        true,
                        colors,
                        null,
                        null,
                        0.0f,
                        0.0f,
                        composer,
                        0x6d861b8 or (flags and 0xe),
                        32
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Shows the small forward arrow icon tinted with tripwireData.textColorValue. The
                // String passed as p1 is cast but not shown.
                val tripwireData = capturedTarget as BannerTripwireState.Data
                val text = p1 as String
                val composer = p2 as Composer
                val flags = p3 as Int
                if ((composer as Composer).shouldExecute((flags and 17) != 16, flags and 1)) {
                    Icon(ImageVector.vectorResource(R.drawable.ic_arrow_fwd_small), null, tint = tripwireData.textColorValue)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
