/*
 * Scrolls the profile recycler in one of two ways chosen by action: to a given adapter position,
 * or by the distance that centers the email field of the first row.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.databinding.NewProfileFragmentBinding
import ru.dratevik.app.databinding.ProfileInfoEditViewHolderBinding
import ru.dratevik.app.other.profile.newProfile.adapter.UserInfoViewHolder

/** Email focus scroll */
class EmailScrollAction(
    private val binding: NewProfileFragmentBinding,
    private val action: Int,
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (action) {
            // Action 0 casts value to an Int adapter position, so any other value type throws
            // ClassCastException.
            0 -> binding.recycler.smoothScrollToPosition(value as Int)
            else -> {
                // Returns with no scroll when row 0 is not laid out or is not a
                // UserInfoViewHolder.
                val holder = binding.recycler.findViewHolderForAdapterPosition(0) as? UserInfoViewHolder ?: return
                val recycler = binding.recycler
                val email = (holder.binding as ProfileInfoEditViewHolderBinding).email
                val recyclerLocation = IntArray(2)
                val emailLocation = IntArray(2)
                recycler.getLocationOnScreen(recyclerLocation)
                // Both locations are screen coordinates, so their y difference is the email's
                // offset inside the recycler; e.g. offset 900, recycler height 1000 and email
                // height 100 scroll by 900 - (500 - 50) = 450.
                email.getLocationOnScreen(emailLocation)
                // bring the email field to the middle of the list
                recycler.smoothScrollBy(
                    0,
                    emailLocation[1] - recyclerLocation[1] - (recycler.height / 2 - email.height / 2)
                )
            }
        }
    }
}
