/*
 * Runs one of several behaviors over a shared MutableFloatState: scaling a graphics layer by it,
 * declaring Show and Hide drag anchors with Hide at it, returning it, or storing a layout height
 * in it. Kinds 3 and 4 write the value that the scale and anchor kinds read. Each kind casts the
 * argument to its own expected type, so a mismatched argument throws ClassCastException.
 */
package ru.dratevik.app.catalog.productdetails.dialog.pickurefull.ui

import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import ru.dratevik.app.common.android.framework.inappnotification.NotificationPosition

// Several lambdas sharing one float state; kind selects which one runs.
class PictureFullDragLambda(
    val state: MutableFloatState,
    val kind: Int,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val graphicsLayerScope = arg as GraphicsLayerScope
                val value = state.floatValue
                // Both axes use the stored value, so 0.5 halves the picture and 1 leaves it
                // unscaled.
                graphicsLayerScope.scaleX = value
                graphicsLayerScope.scaleY = state.floatValue
                return Unit
            }
            1 -> {
                val anchorsConfig = arg as DraggableAnchorsConfig<NotificationPosition>
                with(anchorsConfig) {
                    NotificationPosition.Show at 0.0f
                    NotificationPosition.Hide at state.floatValue
                }
                return Unit
            }
            2 -> {
                arg as Float
                return state.floatValue
            }
            3 -> {
                val it = arg as LayoutCoordinates
                // Negative height taken from the packed size.
                val height = -it.size.height.toFloat()
                // A 200 px layout stores -200, which places Hide 200 px above Show at 0.
                state.floatValue = height
                return Unit
            }
            4 -> {
                val it2 = arg as LayoutCoordinates
                // Height taken from the packed size.
                val height = it2.size.height.toFloat()
                state.floatValue = height
                return Unit
            }
            else -> {
                val anchorsConfig = arg as DraggableAnchorsConfig<NotificationPosition>
                with(anchorsConfig) {
                    NotificationPosition.Show at 0.0f
                    NotificationPosition.Hide at state.floatValue
                }
                return Unit
            }
        }
    }
}
