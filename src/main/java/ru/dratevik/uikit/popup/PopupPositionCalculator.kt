package ru.dratevik.uikit.popup

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

/**
 * @param anchorCoordinates координаты якоря, по отношению к которым позиционируется попап
 * @param windowWidth ширина окна
 * @param containerSize размеры контейнера
 * @param popupHeight высота попапа (передается out параметром)
 * @param flipped флаг, указывающий, что попап перевернут
 * @param offsetX смещение по оси X
 * **/
class PopupPositionCalculator(
    private val anchorCoordinates: LayoutCoordinates?,
    private val windowWidth: Float,
    private val containerSize: IntSize,
    private val popupHeight: MutableIntState,
    private val flipped: MutableState<Boolean>,
    private val offsetX: MutableIntState,
) : (LayoutCoordinates) -> Unit {

    /**
     * Called with the popup's own coordinates, and writes its measured height, flip flag and
     * horizontal offset into the shared states.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        popupHeight.intValue = coordinates.size.height

        if (!isVisible(flipped)) {
            // Flips when the anchor's window y is less than the popup height, meaning there is no
            // room above; a missing anchor counts as y = 0.
            flipped.value =
                (anchorCoordinates?.positionInWindow()?.y?.toInt() ?: 0) <
                        coordinates.size.height && !flipped.value
        }

        val popupWidth = coordinates.size.width

        val anchorX = anchorCoordinates?.positionInWindow()?.x?.toInt() ?: 0
        // Container 200, popup 120 gives 40, which centres the popup under the container.
        val centeredOffset = (containerSize.width - popupWidth) / 2
        val center = anchorX + centeredOffset

        // With window 360, anchor x 300, offset 40 and popup 120, the right edge would reach 460,
        // so the offset becomes 360 - 300 - 120 = -60.
        val toRightBorder = center + popupWidth > windowWidth
        val newOffsetX = if (toRightBorder) windowWidth.roundToInt() - anchorX - popupWidth
        else centeredOffset

        // A negative centred position falls back to 0.
        offsetX.intValue = if (center >= 0) newOffsetX else 0
    }
}
