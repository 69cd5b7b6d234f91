package ru.dratevik.app.catalog.productdetails.dialog.pickurefull.ui

import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import ru.dratevik.app.common.android.framework.inappnotification.NotificationPosition

// Several lambdas sharing one float state; kind selects which one runs.
class PictureFullDragLambda(
    val state: MutableFloatState,
    val kind: Int,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Each arg is cast without a check, so an instance must only be handed to the role its
        // kind expects; a mismatch throws ClassCastException.
        when (kind) {
            0 -> {
                val graphicsLayerScope = arg as GraphicsLayerScope
                val stateImpl = state as SnapshotMutableFloatStateImpl
                val value = stateImpl.i()
                val layerScope = graphicsLayerScope as ReusableGraphicsLayerScope
                layerScope.j(value)
                layerScope.k(stateImpl.i())
                return Unit
            }
            1 -> {
                val anchorsConfig = arg as DraggableAnchorsConfig<NotificationPosition>
                with(anchorsConfig) {
                    NotificationPosition.Show at 0.0f
                    NotificationPosition.Hide at (state as SnapshotMutableFloatStateImpl).i()
                }
                return Unit
            }
            2 -> {
                // Kind 2 uses the incoming Float only for the cast and answers from the shared
                // state.
                arg as Float
                return (state as SnapshotMutableFloatStateImpl).i()
            }
            3 -> {
                // The mask keeps the low 32 bits, and toInt wraps values above Int.MAX_VALUE to
                // negative numbers.
                val it = arg as LayoutCoordinates
                // Negative height taken from the packed size.
                val height = -(it.b() and 0xffffffffL).toInt().toFloat()
                (state as SnapshotMutableFloatStateImpl).j(height)
                return Unit
            }
            4 -> {
                // Same as kind 3 but without the sign flip, so the two kinds store opposite
                // values.
                val it2 = arg as LayoutCoordinates
                // Height taken from the packed size.
                val height = (it2.b() and 0xffffffffL).toInt().toFloat()
                (state as SnapshotMutableFloatStateImpl).j(height)
                return Unit
            }
            else -> {
                // Any kind other than 0 to 4 behaves exactly like kind 1.
                val anchorsConfig = arg as DraggableAnchorsConfig<NotificationPosition>
                with(anchorsConfig) {
                    NotificationPosition.Show at 0.0f
                    NotificationPosition.Hide at (state as SnapshotMutableFloatStateImpl).i()
                }
                return Unit
            }
        }
    }
}
