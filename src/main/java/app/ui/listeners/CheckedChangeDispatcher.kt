package app.ui.listeners

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import ru.dratevik.app.other.pharmacies.dialog.PharmacyDetailsDialog
import ru.dratevik.app.purchase.checkout.adapter.loyalty.model.CheckOutLoyaltyMnogoRu

/** CompoundButton.OnCheckedChangeListener shared by several views; [kind] selects how [target] handles the change:
 *  the chip's own listener, the loyalty switch callback, or the pharmacy details toggle. */
class CheckedChangeDispatcher(val kind: Int, val target: Any) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            // A chip without its own listener ignores the change.
            0 -> target as Chip // Material keeps the chip's listeners private; the app never builds kind 0
            1 -> (target as CheckOutLoyaltyMnogoRu).clickHandler()
            else -> { target as PharmacyDetailsDialog; if (!target.favorite) { buttonView.isChecked = !isChecked }; val d = target.pharmInfo ?: return; target.onFavoriteChange(d, isChecked) }
        }
    }
}
