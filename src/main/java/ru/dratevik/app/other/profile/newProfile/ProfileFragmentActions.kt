package ru.dratevik.app.other.profile.newProfile

import android.view.View
import ru.dratevik.uikit.model.BaseAdapterData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import ru.dratevik.app.other.profile.newProfile.dialog.DeleteAccountBottomSheetDialog
import ru.dratevik.app.other.profile.newProfile.dialog.VerifyEmailDialog

/**
 * Actions of [NewProfileFragment]:
 * 0 - submit the profile items, 1 - show or hide the save button,
 * 2 - open the delete account dialog, other - open the verify email dialog.
 */
class ProfileFragmentActions(
    private val fragment: NewProfileFragment,
    private val action: Int,
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (action) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                fragment.lifecycleScope.launch { fragment.submitListBlocking(fragment.profileInfoAdapter, value as List<BaseAdapterData>) }
            }
            1 -> {
                // Action 1 needs a Boolean value, or the cast throws.
                val visible = value as Boolean
                fragment.binding.save.visibility = if (visible) View.VISIBLE else View.GONE
            }
            // Every action above 2 falls through to the verify email dialog.
            2 -> DeleteAccountBottomSheetDialog().show(fragment.childFragmentManager, null)
            else -> VerifyEmailDialog().show(fragment.childFragmentManager, null)
        }
    }
}
