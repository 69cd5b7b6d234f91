/*
 * Provides three composable bodies that take a scope, a composer and change flags, selected by
 * `branch`. Branch 0 picks result or empty-result content for a box. Branch 1 reads the view
 * model's state and renders the screen content with padding. The remaining branch draws a 44 dp
 * floating button. Each body caches its callback in the composer's remembered slot, and rebuilds
 * it only when its key changes or nothing is stored yet. That keeps the callback identity stable
 * across recompositions.
 */
package ru.dratevik.app.favorit.personalproducts.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.l
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.FloatingActionButtonKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import composeutil.ComposeGroupErrors
import kotlinx.coroutines.CoroutineScope
import ru.dratevik.app.favorit.personalproducts.PersonalProductsViewModel
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/**
 * `firstArg` and `secondArg` hold the captured values, whose types depend on `branch`. In
 * `invoke`, `p2` is the composer and `p3` carries the change flags.
 */
class PersonalProductsContentLambda(
    val branch: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (branch) {
            0 -> {
                val state = firstArg as PersonalProductsState
                val onAction = secondArg as Function1<*, *>
                p1 as BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer

                // For example, changed = 16 gives 16 and 0x11 = 16, so the first flag is false.
                // changed = 17 gives 17, which differs from 16, so the flag is true.
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Result and empty-result content each run inside their own replace group with
                    // a distinct key, so their remembered slots stay separate.
                    if (state is PersonalProductsState.Result) {
                        composerImpl.startReplaceGroup(1714083552)
                        val actionChanged = composerImpl.changed(onAction)
                        var remembered = composerImpl.rememberedValue()
                        // The cached callback is rebuilt when its key changed or nothing is stored yet
                        if (actionChanged || remembered === Composer.Empty) {
                            remembered = l(28, onAction)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        // The remembered value is stored untyped and cast back to a one-argument
                        // function before it is passed on.
                        ResultContent(state, remembered as Function1<*, *>, composerImpl, 0)
                        composerImpl.endReplaceGroup()
                    } else {
                        // Any state other than `Result` or `EmptyResult` throws through
                        // `ComposeGroupErrors.unmatchedBranch`, so only these two states can be
                        // shown here.
                        if (state !is PersonalProductsState.EmptyResult) {
                            throw ComposeGroupErrors.unmatchedBranch(composerImpl, 1714081781, false)
                        }
                        composerImpl.startReplaceGroup(1714087041)
                        val actionChanged = composerImpl.changed(onAction)
                        var remembered = composerImpl.rememberedValue()
                        if (actionChanged || remembered === Composer.Empty) {
                            remembered = l(29, onAction)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        EmptyResultContent(state, remembered as Function1<*, *>, composerImpl, 0)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                val viewModel = firstArg as PersonalProductsViewModel
                val stateHolder = secondArg as State<*>
                val paddingValues = p1 as PaddingValues
                val `$composer` = p2 as Composer
                var `$dirty`: Int = p3 as Int

                // When bits 0x6 are zero, the padding flag is filled in: 4 when `f` returns true
                // for the padding, otherwise 2. Either value is then seen by the skip test below.
                if ((`$dirty` and 0x6) == 0) {
                    `$dirty` = `$dirty` or
                            (if ((`$composer` as Composer).f(paddingValues)) 4 else 2)
                }

                val composerImpl = `$composer` as Composer
                // Example: $dirty = 2 gives 2 != 0x12, so the body runs; $dirty = 0x12 takes the
                // skipToGroupEnd() path.
                if (composerImpl.shouldExecute((`$dirty` and 0x13) != 0x12, `$dirty` and 1)) {
                    val state = stateHolder.value as PersonalProductsState
                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    var remembered = composerImpl.rememberedValue()
                    if (viewModelChanged || remembered === Composer.Empty) {
                        // The handler built with branch 1 sends each holder action to the view
                        // model's `handleAction`. It is rebuilt only when a different view model
                        // instance arrives.
                        remembered = PersonalProductsEventHandler(viewModel, 1)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    // The last argument shifts the padding bits from 0x6 into 0x70. For example,
                    // `$dirty` = 4 becomes 32 (0x20), and `$dirty` = 2 becomes 16 (0x10).
                    PersonalProductsContent(
                        state,
                        paddingValues,
                        remembered as Function1<*, *>,
                        composerImpl,
                        (`$dirty` shl 3) and 0x70
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // The scope and flags are only type-checked. Unlike the other branches, this one
                // has no skip test, so its body runs on every call.
                val coroutineScope = firstArg as CoroutineScope
                val listState = secondArg as LazyListState
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                // The two colors are passed to the button in this order, after the shape.
                val background = MaterialTheme.colorScheme.onPrimaryContainer
                val onBackground = MaterialTheme.colorScheme.primaryContainer
                val shape = RoundedCornerShapeKt.a
                val modifier = Modifier.size(44.dp)
                val composerImpl = composer as Composer
                // The cached click handler depends on both the coroutine scope instance and the
                // list state. A change in either one rebuilds it.
                val keysChanged = composerImpl.changedInstance(coroutineScope) or composerImpl.changed(listState)
                var remembered = composerImpl.rememberedValue()
                if (keysChanged || remembered === Composer.Empty) {
                    remembered = ListStateScopeLambda(2, coroutineScope, listState)
                    composerImpl.updateRememberedValue(remembered)
                }
                // The button's inner content comes from
                // `ComposableSingletons$PersonalProductsScreenKt.c`.
                FloatingActionButtonKt.b(
                    remembered as Function0<*>,
                    modifier,
                    shape,
                    background,
                    onBackground,
                    null,
                    null,
                    `ComposableSingletons$PersonalProductsScreenKt`.c,
                    composerImpl,
                    12582960,
                    96
                )
            }
        }
    }
}
