/*
 * Backs MutableDoubleState's value with SnapshotMutableDoubleStateImpl's record chain b. Reads
 * take c from the record that s returns. Writes skip equal values; otherwise they store into the
 * record that n returns and then call m.
 */
package androidx.compose.runtime

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.c
import androidx.compose.runtime.snapshots.h
import androidx.compose.runtime.snapshots.j
import androidx.compose.runtime.snapshots.m
import androidx.compose.runtime.snapshots.n
import androidx.compose.runtime.snapshots.s

interface MutableDoubleState : State<Double>, MutableState<Double> {
    override var value: Double
        get() {
            val impl = this as SnapshotMutableDoubleStateImpl
            return (s(impl.b, impl) as SnapshotMutableDoubleStateImpl.DoubleStateStateRecord).c
        }
        set(doubleValue) {
            val impl = this as SnapshotMutableDoubleStateImpl
            val record = h(impl.b) as SnapshotMutableDoubleStateImpl.DoubleStateStateRecord
            // This is a primitive double comparison, so a change from -0.0 to 0.0 is skipped as
            // equal, but NaN written over NaN still goes ahead.
            if (record.c == doubleValue) {
                return
            }
            val firstRecord = impl.b
            val snapshot: Snapshot
            synchronized(c) {
                snapshot = j()
                (n(firstRecord, impl, snapshot, record) as SnapshotMutableDoubleStateImpl.DoubleStateStateRecord).c = doubleValue
            }
            // m runs only after the lock on c has been released.
            m(snapshot, impl)
        }
}
