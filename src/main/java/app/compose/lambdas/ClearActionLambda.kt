/*
 * Draws one of three Compose contents chosen by selector, each wired to the same onClick: a
 * "Сбросить" text action for the second filter screen (0), the same action for the main filter
 * screen (1), and a round back-to-top floating button (other values). The two text branches first
 * ask the Composer whether this group must run and otherwise skip it; the button branch has no
 * such check. Remembered values are read from the Composer in call order, so each
 * rememberedValue() here is paired with the updateRememberedValue() that follows it.
 */
package app.compose.lambdas

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButtonKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.actions.ClickActionLambda
import ru.dratevik.app.purchase.firststep.ui.ActionLambda
import ru.dratevik.uikit.button.`ComposableSingletons$BackToTopButtonKt`
import ru.dratevik.uikit.textview.TextStyles
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp

/**
 * p1 is cast to the scope its branch expects, so selectors 0 and 1 need a RowScope and every other
 * selector needs an AnimatedVisibilityScope; a wrong scope throws ClassCastException.
 */
class ClearActionLambda(val selector: Int, val onClick: Function0<Unit>) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, c: Composer, p3: Int) {
        when (selector) {
            0 -> { p1 as RowScope // secondScreen clearAction
                val mi = c as Composer
                // When shouldExecute returns false, nothing is drawn and skipToGroupEnd() runs instead. For example, p3 =
                // 16 gives (16 and 17) == 16, so the second argument is false.
                if (mi.shouldExecute((p3 and 17) != 16, p3 and 1)) {
                    val color = MaterialTheme.colorScheme.onSecondaryContainer
                    // A new MutableInteractionSource is made only when rememberedValue() yields Composer.Empty,
                    // and that new source is passed to updateRememberedValue.
                    var c2 = mi.rememberedValue()
                    if (c2 === Composer.Empty) {
                        c2 = MutableInteractionSource()
                        mi.updateRememberedValue(c2)
                    }
                    // Here onClick itself is handed over, unlike selector 1, which passes a
                    // remembered wrapper.
                    val modifier = ClickableKt.b(Modifier, c2 as MutableInteractionSource, null, false, null, onClick, 28)
                    Text("Сбросить", modifier.padding(end = 16.dp).testTag("FilterSecondScreen:CLEAR_ACTION"), color, style = TextStyles.actionText)
                } else { mi.skipToGroupEnd() } }
            1 -> { p1 as RowScope // mainScreen clearAction
                val mi = c as Composer
                if (mi.shouldExecute((p3 and 17) != 16, p3 and 1)) {
                    val color = MaterialTheme.colorScheme.onSecondaryContainer
                    // Adding or removing a remembered value before this one would shift which
                    // stored value each later read receives.
                    var c2 = mi.rememberedValue()
                    if (c2 === Composer.Empty) {
                        c2 = MutableInteractionSource()
                        mi.updateRememberedValue(c2)
                    }
                    val changed = mi.changed(onClick)
                    var action = mi.rememberedValue()
                    // The wrapper is rebuilt when changed(onClick) reports a change or rememberedValue() yields
                    // Composer.Empty; otherwise the value from rememberedValue() is reused.
                    if (changed || action === Composer.Empty) {
                        // The wrapper is built with selector 21 around the current onClick, so a
                        // new onClick yields a new wrapper instead of calling a stale one.
                        action = ClickActionLambda(21, onClick)
                        mi.updateRememberedValue(action)
                    }
                    val modifier = ClickableKt.b(Modifier, c2 as MutableInteractionSource, null, false, null, action as Function0<Unit>, 28)
                    Text("Сбросить", modifier.padding(end = 16.dp).testTag("FilterMainScreen:CLEAR_ACTION"), color, style = TextStyles.actionText)
                } else { mi.skipToGroupEnd() }
            }
            else -> { p1 as AnimatedVisibilityScope // back to top button
                // The button's colours are the primary-container pair swapped: the fill uses
                // onPrimaryContainer and the content uses primaryContainer.
                val containerColor = MaterialTheme.colorScheme.onPrimaryContainer
                val contentColor = MaterialTheme.colorScheme.primaryContainer
                val modifier = Modifier.size(44.dp)
                val mi = c as Composer
                val changed = mi.changed(onClick)
                var action = mi.rememberedValue()
                if (changed || action === Composer.Empty) {
                    // As in selector 1, the ActionLambda wrapper is kept across recompositions
                    // until onClick changes.
                    action = ActionLambda(19, onClick)
                    mi.updateRememberedValue(action)
                }
                FloatingActionButtonKt.b(action as Function0<Unit>, modifier, CircleShape, containerColor, contentColor, null, null,
                    `ComposableSingletons$BackToTopButtonKt`.buttonContent, mi, 12582960, 96)
            }
        }
    }

}
