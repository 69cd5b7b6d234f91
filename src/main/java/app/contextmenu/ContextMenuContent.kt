/*
 * Serves as the composable body of a popup: each call draws the stored items in a ContextMenuList
 * sized to the given DpSize, shifted 10 dp up, with clicks passed to the stored callback.
 */
package app.contextmenu

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ru.dratevik.uikit.contextmenu.ContextMenuList
import ru.dratevik.uikit.contextmenu.ContextMenuText

class ContextMenuContent(private val items: ImmutableList<ContextMenuText>, private val modifier: Modifier, private val onItemClick: (Int) -> Unit) : @Composable (Modifier, DpSize, Int, Boolean) -> Unit {
    @Composable
    override fun invoke(modifierPopUp: Modifier, dpSize: DpSize, anchor_height: Int, invert: Boolean) {
        val onItemClick_saved = onItemClick
        // Compose applies modifiers left to right, so the caller's modifier comes before the popup
        // modifier and offset.
        val modifier_item_list = modifier.then(modifierPopUp.offset(x = 0.dp, y = -10.dp))
        // Keyed on the callback, the click lambda stays the same across recompositions until a new
        // callback arrives.
        val onClick = remember(onItemClick_saved) { { item: Int -> onItemClick_saved(item) } }
        ContextMenuList(items, modifier_item_list.then(Modifier.size(dpSize)), onClick)
    }
}
