/*
 * Runs one of three UI actions, chosen by actionType, each time it is invoked with a value: it
 * sets the sheet header from a String, opens a web page through the fragment's context, or shows
 * or hides the product button from a Boolean. callbackScope must match the branch: an
 * AdvertisingDialogFragment for the first two, the sheet binding for the rest.
 */
package ru.dratevik.app.home.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.databinding.AdvertisingBottomSheetDialogBinding

class AdvertisingDialogCallback(
    private val actionType: Int,
    private val callbackScope: Any,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (actionType) {
            FORMAT_TITLE -> {
                val fragment = callbackScope as AdvertisingDialogFragment
                // The `!!` and cast throw if the fragment has no binding, so this branch only
                // works while the view exists.
                val binding = fragment.binding!! as AdvertisingBottomSheetDialogBinding
                binding.sheetHeader.text =
                    fragment.getString(R.string.advertising_title_text, value as String)
            }

            WEB_OPEN -> {
                val fragment = callbackScope as AdvertisingDialogFragment
                val uri = Uri.parse("https://shop.example/marketing-policy/")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // A detached fragment has a null context, and then no page is opened.
                fragment.context?.startActivity(intent)
            }

            else -> {
                // SHOW_BUTTON_BY_PRESENT and any unlisted actionType reach this branch, so value
                // must be a Boolean here.
                val binding = callbackScope as AdvertisingBottomSheetDialogBinding
                binding.sheetButtonProduct.visibility =
                    if (value as Boolean) View.VISIBLE else View.GONE
            }
        }
    }

    companion object {
        const val FORMAT_TITLE = 0
        const val WEB_OPEN = 1
        const val SHOW_BUTTON_BY_PRESENT = 2
    }

}
