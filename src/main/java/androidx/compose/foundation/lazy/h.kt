/*
 * Implements one two-argument function object whose behaviour is chosen by the integer kind stored
 * at construction, so a single class stands in for many different lambdas. Each call dispatches on
 * that kind through one when expression. Some kinds pull values out of list, grid and
 * staggered-grid states or a text field value into lists. Several are composable bodies driven by
 * a Composer and a change mask, and others fold coroutine contexts, compare pairs or states, or
 * build a view holder. The kind never changes after construction, and each branch casts its
 * arguments to the types it expects, so other argument types throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.lazy

import android.view.View
import androidx.compose.animation.core.l
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavHostController
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.RecyclerProductDetailsState
import ru.dratevik.app.catalog.productdetails.adapter.ui.ImagesProductDetailsKt
import ru.dratevik.app.favorit.holder.PersonalProductsBannerViewHolder
import ru.dratevik.app.filters.screen.second.ui.EmptySearchFilterSecondKt
import ru.dratevik.uikit.button.NormalButtonKt
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles
import ru.dratevik.uikit.toolbar.ToolBarKt
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

/** Two-argument lambda bodies, selected by [a]. */
class h : Function2<Any?, Any?, Any?> {
    /**
     * Kind selector read by invoke; any value outside 0..28 falls through to the product-details
     * state comparison in the default branch.
     */
    @JvmField
    val a: Int

    constructor(kind: Int) {
        a = kind
    }

    /**
     * The first argument is ignored and only the kind is stored, so both constructors give the
     * same object for the same kind.
     */
    constructor(unused: Int, kind: Int) {
        a = kind
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (a) {
            0 -> {
                // p1 is unused here and in kinds 2 and 3; each result is a two-entry list read
                // from the given state.
                val state = p2 as LazyListState
                listOf(state.e.a(), state.e.b())
            }
            1 -> GridItemSpan(1)
            2 -> {
                val state = p2 as LazyGridState
                listOf(state.d.a(), state.d.b())
            }
            3 -> {
                val position = (p2 as LazyStaggeredGridState).c
                listOf(position.b, position.c)
            }
            4 -> {
                val scope = p1 as SaverScope
                val value = p2 as TextFieldValue
                // The list holds the annotated string first and the selection second, each
                // converted with the given scope, so entry order is fixed by this call.
                arrayListOf(
                    SaversKt.a(value.annotatedString, SaversKt.a, scope),
                    SaversKt.a(value.selection, SaversKt.p, scope)
                )
            }
            5 -> (p2 as NavHostController).e()
            6 -> Unit
            7 -> {
                val changed = p2 as Int
                // Mask handling shared by every composable branch below: changed = 2 has low bits
                // equal to 2, so execute is false and the composer may skip the body; changed = 3
                // gives execute true and flags 1. When skipping, skipToGroupEnd keeps the
                // composer's group position aligned with the last composition.
                val execute = (changed and 3) != 2
                val flags = changed and 1
                val impl = p1 as Composer as Composer
                if (impl.shouldExecute(execute, flags)) {
                    ToolBarKt.toolbar(
                        stringResource(R.string.delivery_address_choice),
                        false, 0.0f, null, null, impl, 0, 30
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val changed = p2 as Int
                val execute = (changed and 3) != 2
                val flags = changed and 1
                val impl = p1 as Composer as Composer
                if (impl.shouldExecute(execute, flags)) {
                    val hint = stringResource(R.string.hint_promo_code)
                    val color = MaterialTheme.colorScheme.onSurfaceVariant
                    val style = TextStyles.hint
                    Text(hint, color = color, overflow = TextOverflow.c, maxLines = 1, minLines = 1, style = style)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val changed = p2 as Int
                val execute = (changed and 3) != 2
                val flags = changed and 1
                val impl = p1 as Composer as Composer
                if (impl.shouldExecute(execute, flags)) {
                    NormalButtonKt.normalButton(
                        painterResource(R.drawable.ic_warning),
                        null, null, impl, 0, 6
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val changed = p2 as Int
                val execute = (changed and 3) != 2
                val flags = changed and 1
                val impl = p1 as Composer as Composer
                if (impl.shouldExecute(execute, flags)) {
                    NormalButtonKt.normalButton(
                        painterResource(R.drawable.ic_accepted),
                        null, null, impl, 0, 6
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            11 -> p2
            12 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // Fold step building a context's text: from an empty accumulator, elements A then
                // B yield "A" and then "A, B".
                if (acc.length == 0) element.toString() else acc + ", " + element
            }
            13 -> {
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                var result: CoroutineContext = element
                // Any element with the same key is removed first, so the new element replaces it
                // rather than appearing twice.
                val removed = acc.minusKey(element.key)
                // If nothing else remains after removal, the result is the element alone.
                if (removed !== EmptyCoroutineContext) {
                    // Keep the interceptor outermost so it is found quickly
                    val interceptor = removed[ContinuationInterceptor.Key]
                    result = if (interceptor == null) {
                        CombinedContext(removed, element)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor.Key)
                        if (left === EmptyCoroutineContext) {
                            CombinedContext(element, interceptor)
                        } else {
                            // Example: adding name N to a context holding job J and interceptor D,
                            // removed keeps J and D, left is J, and the result is ((J, N), D).
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
                result
            }
            // Returns the first argument unchanged and ignores the second.
            14 -> p1 as Boolean
            15 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            16 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            17 -> p1 == p2
            // Counter step that ignores p2, so folding three elements from 0 gives 3.
            18 -> (p1 as Int) + 1
            19 -> {
                // p2 is ignored; the composable is called again with changed flags computed from
                // 1, as in kinds 22 and 28.
                ImagesProductDetailsKt.ImagesSkeleton(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            20 -> {
                val changed = p2 as Int
                val execute = (changed and 3) != 2
                val flags = changed and 1
                val impl = p1 as Composer as Composer
                if (impl.shouldExecute(execute, flags)) {
                    val painter = painterResource(R.drawable.ic_back_arrow_toolbar)
                    Icon(painter, null, tint = MaterialTheme.colorScheme.onBackground)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val changed = p2 as Int
                val execute = (changed and 3) != 2
                val flags = changed and 1
                val impl = p1 as Composer as Composer
                if (impl.shouldExecute(execute, flags)) {
                    // The call is wrapped in a replace group with a fixed key; the start and end
                    // calls must stay paired or the composer's group structure is broken.
                    impl.startReplaceGroup(-574391752)
                    ToolBarKt.backNavigationIcon(0, impl)
                    impl.endReplaceGroup()
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                ToolBarKt.backNavigationIcon(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            23 -> {
                val changed = p2 as Int
                val execute = (changed and 3) != 2
                val flags = changed and 1
                val impl = p1 as Composer as Composer
                if (impl.shouldExecute(execute, flags)) {
                    impl.startReplaceGroup(-935178698)
                    ToolBarKt.backNavigationIcon(0, impl)
                    impl.endReplaceGroup()
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                // Comparator result: each pair's second component is converted to Float and
                // truncated to Int before subtracting, so 3.7 and 1.2 give 3 - 1 = 2, while 2.9
                // and 2.1 both become 2 and give 0.
                val first = p1 as Pair<*, *>
                val second = p2 as Pair<*, *>
                (first.second as Number).toFloat().toInt() - (second.second as Number).toFloat().toInt()
            }
            25 -> {
                // Same comparison as kind 24.
                val first = p1 as Pair<*, *>
                val second = p2 as Pair<*, *>
                (first.second as Number).toFloat().toInt() - (second.second as Number).toFloat().toInt()
            }
            26 -> {
                val view = p1 as View
                val handler = p2 as Function1<*, *>
                // The handler is passed through l with argument 8 before being handed to the view
                // holder, which takes the given view.
                PersonalProductsBannerViewHolder(view, l(8, handler))
            }
            27 -> {
                val changed = p2 as Int
                val execute = (changed and 3) != 2
                val flags = changed and 1
                val impl = p1 as Composer as Composer
                if (impl.shouldExecute(execute, flags)) {
                    val vector = ImageVector.vectorResource(R.drawable.ic_search)
                    val tint = AppColors.MistBlue
                    Icon(vector, "", Modifier.padding(start = 6.dp), tint)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                EmptySearchFilterSecondKt.emptySearchFilterSecond(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            else -> {
                // Default branch: the two states count as equal only when their
                // layoutManagerStates are equal under ==; no other fields are compared.
                val oldState = p1 as RecyclerProductDetailsState
                val newState = p2 as RecyclerProductDetailsState
                oldState.layoutManagerStates == newState.layoutManagerStates
            }
        }
    }
}
