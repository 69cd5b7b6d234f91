/*
 * Handles a tap on one option of the pharmacy error dialog. errorType holds a string resource id,
 * and four known ids map to an action code that goes to the view model's sendError, with the
 * dialog's dismiss passed as the callback. Every other id builds a mailto intent instead. The
 * subject is the message view's text and the body describes the loaded pharmacy. A chooser opens
 * if an app can take the intent, otherwise a toast is shown.
 */
package ru.dratevik.app.other.pharmacies.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.Toast
import ru.dratevik.app.R

class ErrorReportClickListener(
    private val errorType: Int,
    private val fragment: PharmacyDetailsErrorTypesFragment,
    private val messageView: TextView
) : View.OnClickListener {

    override fun onClick(view: View) {
        // errorType is matched against resource ids, so the wrong-address string yields
        // failed_address and any unmatched id yields null.
        val actionID = when (errorType) {
            R.string.pharmacy_details_error_wrong_pharmacy_name -> "failed_pharmacy_name"
            R.string.pharmacy_details_error_wrong_address -> "failed_address"
            R.string.pharmacy_details_error_wrong_phone_number -> "failed_phone"
            R.string.pharmacy_details_error_wrong_working_hours -> "failed_work_time"
            else -> null
        }
        if (actionID != null) {
            val vm = fragment.viewModel
            // Returning here skips the e-mail path, and dismissal is left to the callback given to
            // sendError.
            vm.sendError(actionID, fragment::dismiss)
            return
        }

        // Any other error type is reported by e-mail
        val subject = messageView.text.toString()
        val uriText =
            "mailto:" + fragment.getString(R.string.pharmacy_details_sending_error_email) + "?" +
                    "cc=" +
                    "&subject=" + Uri.encode(subject)

        val pharmacyDetails = fragment.viewModel.pharmacyDetails
        // When no pharmacy details are loaded, the e-mail is sent without a body.
        val body: String? = if (pharmacyDetails != null) {
            fragment.getString(
                R.string.pharmacy_details_sending_error_message,
                pharmacyDetails.name,
                pharmacyDetails.address,
                pharmacyDetails.id
            )
        } else null

        // Uri.encode percent-encodes the text so spaces or ampersands in it cannot split the query
        // parameters.
        val uri = uriText + if (body != null) "&body=" + Uri.encode(body) else ""
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse(uri)
        }
        // resolveActivity returns null when no installed activity handles the mailto intent.
        if (emailIntent.resolveActivity(fragment.requireActivity().packageManager) != null) {
            val title = fragment.getString(R.string.pharmacy_details_sending_error)
            fragment.requireActivity().startActivity(
                Intent.createChooser(emailIntent, title)
            )
        } else {
            val text = fragment.getString(R.string.no_email_apps)
            val duration = Toast.LENGTH_LONG
            val toast = Toast.makeText(fragment.requireContext(), text, duration)
            toast.show()
        }
        // The dialog closes whether the chooser opened or the toast was shown.
        fragment.dismiss()
    }
}
