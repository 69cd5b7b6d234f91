/*
 * Implements one single-argument function object whose branch is picked by kind [a] and which
 * captures one integer [b]. The branches issue nested prefetch requests starting at b, write b as
 * a list item position into semantics, delete notification rows whose notifyId matches b, test an
 * Int against b, or return b.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.sqlite.SQLiteConnection
import ru.dratevik.uikit.semantics.LazyListItemPositionKt

/** One-argument lambda bodies over a captured int [b], selected by [a]. */
class i_2 : Function1<Any?, Any?> {
    @JvmField
    val a: Int

    @JvmField
    val b: Int

    /**
     * Argument order is value then kind, the reverse of the field declaration order.
     */
    constructor(value: Int, kind: Int) {
        a = kind
        b = value
    }

    /**
     * The state is not stored; this constructor always produces kind 0.
     */
    constructor(state: LazyListState, value: Int) {
        a = 0
        b = value
    }

    override operator fun invoke(p1: Any?): Any? {
        val value = b
        return when (a) {
            0 -> {
                val scope = p1 as NestedPrefetchScope
                val snapshot = Snapshot.Companion.a()
                val observer = snapshot?.e()
                Snapshot.Companion.e(snapshot, Snapshot.Companion.b(snapshot), observer)
                // Prefetch two items unless the scope asks for a specific count
                val count = if (scope.b() == -1) 2 else scope.b()
                // Example: b = 5 with a count of 2 requests indexes 5 and 6; a count of 0 or less
                // issues no requests.
                for (i in 0 until count) {
                    scope.a(value + i)
                }
                Unit
            }
            1 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                LazyListItemPositionKt.setLazyListItemPosition(receiver, value)
                Unit
            }
            2 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM notifyentity WHERE notifyId LIKE ?")
                val id = value.toLong()
                // The id is bound as a long to the single placeholder, and the statement is closed
                // in finally even if binding or executing throws.
                try {
                    statement.d(1, id)
                    statement.I1()
                } finally {
                    statement.close()
                }
                Unit
            }
            3 -> (p1 as Int) == value
            4 -> (p1 as Int) == value
            else -> {
                // The cast still throws if the argument is not an Int, although its value is
                // discarded and b is returned.
                p1 as Int
                value
            }
        }
    }
}
