/*
 * Implements a four-argument function whose branch is chosen by kind, so one class can stand in
 * for several composable lambdas. Each branch first casts its arguments to the types it expects,
 * so a call with the wrong types throws before anything is emitted. Branch 0 hands the composer to
 * ScaffoldKt.a together with a shared content lambda. Branch 2 and the default branch read the
 * change bits in p4 and then either emit their layout or skip the group.
 */
package app.developer.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ScaffoldKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.NavBackStackEntry
import composeutil.ComposeNodeHelpers
import kotlin.jvm.functions.Function4
import placeholder.PlaceholderHelpers
import ru.dratevik.app.developer.navigation.`ComposableSingletons$DeveloperNavHostKt`
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.unit.dp

// Composable lambdas picked by index: the developer NavHost scaffold, a four-int
// callback that does nothing, and two lazy-list item layouts.
class ComposableLambdaAdapter(
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Branches are matched on the constructor's kind, and every value other than 0, 1 and 2,
     * negatives included, goes to the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> {
            // p1, p2 and p4 are cast only as type checks; just the composer from p3 is used below.
            p1 as AnimatedContentScope
            p2 as NavBackStackEntry
            val composer = p3 as Composer
            p4 as Int
            // The numeric arguments are passed through as written, and the scaffold body comes
            // from the shared content lambda rather than from anything built here.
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
            // Nothing is emitted, but the four casts still run, so a non-Int argument makes this
            // branch throw.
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
            // Worked example: changed = 128 masks to 128, so shouldRun is false; changed = 0 or
            // 129 masks to 0 or 129, so it is true. skipFlag is just the lowest bit.
            val shouldRun = (changed and 0x81) != 128
            val skipFlag = changed and 1
            val impl = composer as Composer
            // When shouldExecute returns false, the body does not run and skipToGroupEnd keeps
            // what was composed before.
            if (impl.shouldExecute(shouldRun, skipFlag)) {
                val companion = Modifier.Companion
                // The column is 60 dp wide, and its policy comes from ColumnKt.a with top
                // arrangement and start alignment.
                val modifier = companion.width(60.dp)
                val policy = ColumnKt.a(Arrangement.Top, Alignment.Start, impl, 0)
                // The key hash and the composition locals are read before the node starts so they
                // can be written to it below.
                val hashCode = impl.compositeKeyHashCode.hashCode()
                val map = impl.currentCompositionLocalMap
                val modifier1 = impl.materializeModifier(modifier)
                val factory = ComposeUiNode.Companion.b
                impl.startReusableNode()
                // On the first composition a new node is built from the factory, and on later
                // passes the existing node is reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater.b(impl, policy, ComposeUiNode.Companion.f)
                Updater.b(impl, map, ComposeUiNode.Companion.e)
                val setHash = ComposeUiNode.Companion.g
                // The key hash is written only on insert or when the remembered value differs from
                // hashCode, so a recomposition with an unchanged key does not write it again.
                if (impl.inserting || impl.rememberedValue() != hashCode) {
                    ComposeNodeHelpers.applyCompositeKeyHash(hashCode, impl, hashCode, setHash)
                }
                Updater.b(impl, modifier1, ComposeUiNode.Companion.d)
                // The children are a 50 dp block, then a final block 16 dp high and 40 dp wide
                // with 14 dp top padding and 10 dp end padding, because spacing is reused as both
                // the size argument and the end padding.
                val modifier2 = companion.size(50.dp)
                val spacing = 10f
                PlaceholderHelpers.block(spacing, modifier2, impl)
                PlaceholderHelpers.lastBlock(
                    spacing,
                    ColumnScopeInstance.a(
                        companion.padding(top = 14.dp, end = spacing.dp).height(16.dp).width(40.dp),
                        Alignment.CenterHorizontally,
                    ),
                    impl,
                    true,
                )
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            // This uses the same skip check as branch 2, and when it runs it emits only an 18 dp
            // by 80 dp spacer.
            p1 as LazyItemScope
            p2 as Int
            val composer = p3 as Composer
            val changed = p4 as Int
            val shouldRun = (changed and 0x81) != 128
            val skipFlag = changed and 1
            val impl = composer as Composer
            if (impl.shouldExecute(shouldRun, skipFlag)) {
                Spacer(Modifier.height(18.dp).width(80.dp))
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
    }
}
