package app.compose.lambdas

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButtonKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.actions.ClickActionLambda
import ru.dratevik.app.purchase.firststep.ui.ActionLambda
import ru.dratevik.uikit.button.`ComposableSingletons$BackToTopButtonKt`
import ru.dratevik.uikit.textview.TextStyles

class ClearActionLambda(val selector: Int, val onClick: Function0<Unit>) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, c: Composer, p3: Int) {
        // Selectors 0 and 1 require a RowScope; every other selector requires an
        // AnimatedVisibilityScope.
        when (selector) {
            0 -> { p1 as RowScope // secondScreen clearAction
                val mi = c as ComposerImpl
                // When O returns false, nothing is drawn and R() runs instead. For example, p3 =
                // 16 gives (16 and 17) == 16, so the second argument is false.
                if (mi.O(p3 and 1, (p3 and 17) != 16)) {
                    val color = MaterialTheme.a(mi).i
                    // A new MutableInteractionSource is made only when L() yields Composer.Empty,
                    // and that new source is passed to j0.
                    var c2 = mi.L()
                    if (c2 === Composer.Empty) {
                        c2 = MutableInteractionSource()
                        mi.j0(c2)
                    }
                    // This branch hands onClick to the click modifier directly, without the
                    // wrapper used by selector 1.
                    val modifier = ClickableKt.b(Modifier, c2 as MutableInteractionSource, null, false, null, onClick, 28)
                    // The test tag differs per screen, and tests that locate this element depend
                    // on the exact string.
                    TextKt.b("Сбросить", PaddingKt.k(modifier, 0f, 0f, 16f, 0f, 11).testTag("FilterSecondScreen:CLEAR_ACTION"),
                        color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.actionText, mi, 6, 0, 65528)
                } else { mi.R() } }
            1 -> { p1 as RowScope // mainScreen clearAction
                val mi = c as ComposerImpl
                if (mi.O(p3 and 1, (p3 and 17) != 16)) {
                    val color = MaterialTheme.a(mi).i
                    var c2 = mi.L()
                    if (c2 === Composer.Empty) {
                        c2 = MutableInteractionSource()
                        mi.j0(c2)
                    }
                    val changed = mi.f(onClick)
                    var action = mi.L()
                    // The wrapper is rebuilt when f(onClick) reports a change or L() yields
                    // Composer.Empty; otherwise the value from L() is reused.
                    if (changed || action === Composer.Empty) {
                        action = ClickActionLambda(21, onClick)
                        mi.j0(action)
                    }
                    val modifier = ClickableKt.b(Modifier, c2 as MutableInteractionSource, null, false, null, action as Function0<Unit>, 28)
                    TextKt.b("Сбросить", PaddingKt.k(modifier, 0f, 0f, 16f, 0f, 11).testTag("FilterMainScreen:CLEAR_ACTION"),
                        color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.actionText, mi, 6, 0, 65528)
                } else { mi.R() }
            }
            else -> { p1 as AnimatedVisibilityScope // back to top button
                // This branch has no O/R check, so it always draws the button.
                val containerColor = MaterialTheme.a(c).d
                val contentColor = MaterialTheme.a(c).c
                val modifier = SizeKt.n(Modifier, 44f)
                val mi = c as ComposerImpl
                val changed = mi.f(onClick)
                var action = mi.L()
                if (changed || action === Composer.Empty) {
                    action = ActionLambda(19, onClick)
                    mi.j0(action)
                }
                FloatingActionButtonKt.b(action as Function0<Unit>, modifier, CircleShape, containerColor, contentColor, null, null,
                    `ComposableSingletons$BackToTopButtonKt`.buttonContent, mi, 12582960, 96)
            }
        }
    }

}
