package app.developer.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ScaffoldKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.NavBackStackEntry
import composeutil.ComposeNodeHelpers
import kotlin.jvm.functions.Function4
import placeholder.PlaceholderHelpers
import ru.dratevik.app.developer.navigation.`ComposableSingletons$DeveloperNavHostKt`

// Composable lambdas picked by index: the developer NavHost scaffold, a four-int
// callback that does nothing, and two lazy-list item layouts.
class ComposableLambdaAdapter(
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Each branch casts its arguments first, so wrong types for the chosen kind throw before
     * anything is composed. Any kind other than 0, 1 or 2 takes the last branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> {
            p1 as AnimatedContentScope
            p2 as NavBackStackEntry
            val composer = p3 as Composer
            // The incoming flags are only type-checked here; the scaffold call passes its own
            // fixed flag values instead.
            p4 as Int
            ScaffoldKt.a(
                null,
                null,
                null,
                null,
                null,
                0,
                0L,
                0L,
                null,
                `ComposableSingletons$DeveloperNavHostKt`.scaffoldContentLambda,
                composer,
                805306368,
                511,
            )
            Unit
        }
        1 -> {
            // Kind 1 has no effect beyond these casts: four Ints return Unit, anything else
            // throws.
            p1 as Int
            p2 as Int
            p3 as Int
            p4 as Int
            Unit
        }
        2 -> {
            p1 as LazyItemScope
            p2 as Int
            val composer = p3 as Composer
            val changed = p4 as Int
            // shouldRun is false only when bits 0x81 of the flags equal exactly 128. For example,
            // changed = 128 gives false, while 0, 1 and 129 give true.
            val shouldRun = (changed and 0x81) != 128
            // Bit 0 of the flags is passed to O together with shouldRun.
            val skipFlag = changed and 1
            val impl = composer as ComposerImpl
            if (impl.O(skipFlag, shouldRun)) {
                val companion = Modifier.Companion
                val modifier = SizeKt.r(companion, 60f)
                val policy = ColumnKt.a(Arrangement.d, Alignment.Companion.n, impl, 0)
                val hashCode = impl.U.hashCode()
                val map = impl.l()
                val modifier1 = ComposedModifierKt.c(impl, modifier)
                val factory = ComposeUiNode.Companion.b
                impl.c0()
                if (impl.T) {
                    impl.k(factory)
                } else {
                    impl.m0()
                }
                Updater.b(impl, policy, ComposeUiNode.Companion.f)
                Updater.b(impl, map, ComposeUiNode.Companion.e)
                val setHash = ComposeUiNode.Companion.g
                // The composite key hash is applied only when T is set or the stored value differs
                // from the hash read above; when neither holds, the call is skipped.
                if (impl.T || impl.L() != hashCode) {
                    ComposeNodeHelpers.applyCompositeKeyHash(hashCode, impl, hashCode, setHash)
                }
                Updater.b(impl, modifier1, ComposeUiNode.Companion.d)
                val modifier2 = SizeKt.n(companion, 50f)
                val spacing = 10f
                // Both placeholder blocks share the same 10f spacing, and only the last one
                // receives the true flag.
                PlaceholderHelpers.block(spacing, modifier2, impl)
                PlaceholderHelpers.lastBlock(
                    spacing,
                    ColumnScopeInstance.a(
                        SizeKt.r(SizeKt.f(PaddingKt.k(companion, 0f, 14f, spacing, 0f, 9), 16f), 40f),
                        Alignment.Companion.o,
                    ),
                    impl,
                    true,
                )
            } else {
                impl.R()
            }
            Unit
        }
        else -> {
            p1 as LazyItemScope
            p2 as Int
            val composer = p3 as Composer
            val changed = p4 as Int
            val shouldRun = (changed and 0x81) != 128
            val skipFlag = changed and 1
            val impl = composer as ComposerImpl
            if (impl.O(skipFlag, shouldRun)) {
                SpacerKt.a(impl, SizeKt.r(SizeKt.f(Modifier.Companion, 18f), 80f))
            } else {
                impl.R()
            }
            Unit
        }
    }
}
