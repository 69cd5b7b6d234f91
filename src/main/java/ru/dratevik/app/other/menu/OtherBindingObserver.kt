/*
 * Applies one observed value to a view binding, with kind choosing both the value type and the
 * binding type: 0 toggles the badge item's shimmer from a ShowShimmers, 1 sets its badge text from
 * a String, and any other kind shows or hides the offer item's root from a Boolean.
 */
package ru.dratevik.app.other.menu

import android.view.View
import androidx.viewbinding.ViewBinding
import ru.dratevik.app.databinding.FragmentOtherBinding
import ru.dratevik.app.databinding.ItemHomeLoyaltyReleaseOfferBinding

// kind picks which observed value this instance handles and which binding type it holds
class OtherBindingObserver(
    private val binding: ViewBinding,
    private val kind: Int
) : Function1<Any?, Unit> {
    /**
     * The casts are unchecked, so a binding or value that does not match the kind throws
     * ClassCastException at the first cast.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                (binding as FragmentOtherBinding).run {
                    shimmerBadgeItem.setShimmerVisible((value as ShowShimmers).show)
                }
            }

            1 -> {
                (binding as FragmentOtherBinding).run {
                    shimmerBadgeItem.setBadgeValue(value as String)
                }
            }

            else -> {
                (binding as ItemHomeLoyaltyReleaseOfferBinding).run {
                    // GONE rather than INVISIBLE, so a false value also frees the item's layout
                    // space.
                    root.visibility = if (value as Boolean) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
