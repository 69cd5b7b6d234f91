/*
 * Shows a bottom-sheet dialog listing kinds of mistakes a user can report about a pharmacy, one
 * row per kind. Each row is built from an icon and a string resource, and its click is handed to
 * ErrorReportClickListener with that string resource id as the error type. The pharmacy details
 * are copied from the fragment arguments into the view model in onCreate, before any row exists.
 * After that the fragment only reacts to the view model: each errorMessage value becomes a toast
 * and the loading flag toggles an overlay.
 */
package ru.dratevik.app.other.pharmacies.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.network.graph.PharmacyDetailsData
import ru.dratevik.app.databinding.FragmentDialogPharmacyDetailsErrorTypesBinding

@AndroidEntryPoint
class PharmacyDetailsErrorTypesFragment :
    Hilt_PharmacyDetailsErrorTypesFragment<FragmentDialogPharmacyDetailsErrorTypesBinding>(FragmentDialogPharmacyDetailsErrorTypesBinding::inflate) {

    /**
     * When the sheet is swiped to STATE_HIDDEN the dialog is dismissed, so it does not stay open
     * with nothing visible; every other state is ignored.
     */
    override fun createBottomSheetCallback() = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_HIDDEN -> this@PharmacyDetailsErrorTypesFragment.dismiss()
            }
        }
    }

    val viewModel by viewModels<PharmacyDetailsErrorVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the "pharm_data" argument is absent, pharmacyDetails stays null and a later report is
        // sent with an empty pharmacy id and name.
        arguments
            ?.getParcelable<PharmacyDetailsData>("pharm_data")
            ?.let { viewModel.pharmacyDetails = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each call appends to llErrors, so the order of these calls is the top-to-bottom order of
        // the rows.
        addErrorItem(R.drawable.ic_crossed, R.string.pharmacy_details_error_wrong_address)
        addErrorItem(R.drawable.ic_phone_off_new, R.string.pharmacy_details_error_wrong_phone_number)
        addErrorItem(R.drawable.ic_timer_off_new, R.string.pharmacy_details_error_wrong_working_hours)
        addErrorItem(R.drawable.ic_store_off_new, R.string.pharmacy_details_error_wrong_pharmacy_name)
        addErrorItem(R.drawable.ic_create_new, R.string.pharmacy_details_other_error)
        // Every message that sendError posts, meaning the server's reply after a successful send,
        // is shown as a long toast.
        viewModel.errorMessage.observe(this@PharmacyDetailsErrorTypesFragment) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
        viewModel.loading.observe(this@PharmacyDetailsErrorTypesFragment) { isLoading ->
            binding.loading.loadingLayout.setVisible(isLoading)
        }
    }

    /**
     * The message resource id serves both as the row's text and as the error type the click
     * listener receives, so two rows with the same string would report the same type.
     */
    private fun addErrorItem(@DrawableRes iconResId: Int, @StringRes messageResId: Int) {
        val view = layoutInflater.inflate(R.layout.item_pharmacy_details_error_type, null)
            .apply {
                // The !! makes inflation fail at once if the item layout lacks either id.
                val ivIcon = findViewById<ImageView>(R.id.imageView)!!
                val tvMessage = findViewById<TextView>(R.id.textView)!!
                ivIcon.setImageDrawable(requireContext().getDrawable(iconResId))
                tvMessage.text = getString(messageResId)
                setOnClickListener(
                    ErrorReportClickListener(
                        errorType = messageResId,
                        fragment = this@PharmacyDetailsErrorTypesFragment,
                        messageView = tvMessage,
                    )
                )
            }
        binding.llErrors.addView(view)
    }

}
