/*
 * Shows a bottom sheet where the user picks a star rating, types review text and sends it, then
 * shows a success panel or hands errors on. setupDialog inflates the layout, stores the views in
 * lateinit fields, and wires star taps to RatingStarClickListener and the buttons to
 * ReviewDialogClickListener with codes 0, 1 and 2. It also attaches ReviewSheetShowListener, which
 * expands the sheet and registers mBottomSheetBehaviorCallback. onCreate starts collecting the
 * view model's results, and handleCreateReviewResult switches panels using the views that
 * setupDialog assigned, so setupDialog must run before any result arrives.
 */
package ru.dratevik.app.catalog.productdetails.dialog.productreview

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.customview.SimpleTextWatcher
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity

@AndroidEntryPoint
class DialogReviewProductDetail : Hilt_DialogReviewProductDetail() {

    val viewModel by viewModels<ProductReviewViewModel>()

    var productId: String? = null

    var rating: Int = 5

    lateinit var mRatingList: List<ImageView?>
    lateinit var reviewEditText: EditText
    lateinit var llSuccess: LinearLayout
    lateinit var llDialog: LinearLayout
    lateinit var sendReviewButton: MaterialButton


    /**
     * Enables sending only when the trimmed text is non-empty, so input such as three spaces keeps
     * the button disabled.
     */
    val watcher = object : SimpleTextWatcher() {

        override fun afterTextChanged(s: Editable) {
            sendReviewButton.isEnabled = reviewEditText.text.toString().trim().isNotEmpty()
        }
    }

    val mBottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}

        // Dragging the sheet down to collapsed or hidden closes the fragment instead of leaving a
        // collapsed sheet on screen.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)

        // Collection is registered here but runs only at STARTED, which comes after setupDialog
        // has assigned the views the handler touches.
        observeVm()
    }

    private fun observeVm() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The flow replays its latest result, so each return to STARTED passes that result
                // to the handler again.
                viewModel.reviewResults.collect(::handleCreateReviewResult)
            }
        }
    }

    private fun handleCreateReviewResult(result: RH<BaseResponseEntity<String>>) {
        if (result is RH.Success) {
            // A success whose data is null leaves the form visible and shows no success panel.
            if (result.value.data != null) {
                llDialog.setVisible(false)
                llSuccess.setVisible(true)
            }
        }

        if (result is RH.Error) {
            // The error handler receives this fragment along with the exception carried in the
            // error result.
            ReviewSendErrorHandler(this).invoke(result.dratevikException)
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {

        val contentView = View.inflate(requireContext(), R.layout.fragment_dialog_review, null)
        dialog.setContentView(contentView)

        // The !! throws at setup if the layout lacks these ids.
        reviewEditText = contentView.findViewById<EditText>(R.id.review_edit_text)!!
        sendReviewButton = contentView.findViewById<MaterialButton>(R.id.put_to_add_review)!!

        // The list index follows the stars in order, so stars_one is 0 and stars_five is 4.
        // Entries may be null, which is why the loop below uses star?.
        mRatingList = listOf(
            contentView.findViewById<ImageView>(R.id.stars_one),
            contentView.findViewById<ImageView>(R.id.stars_two),
            contentView.findViewById<ImageView>(R.id.stars_tree),
            contentView.findViewById<ImageView>(R.id.stars_four),
            contentView.findViewById<ImageView>(R.id.stars_five),
        )

        mRatingList.forEachIndexed { index, star ->
            star?.setOnClickListener(RatingStarClickListener(this, index))
        }

        sendReviewButton.setOnClickListener(ReviewDialogClickListener(this, 0))
        contentView.findViewById<MaterialButton>(R.id.put_to_close)?.setOnClickListener(ReviewDialogClickListener(this, 1))
        contentView.findViewById<MaterialButton>(R.id.button_close)?.setOnClickListener(ReviewDialogClickListener(this, 2))

        // The button starts disabled, and the watcher added next enables it once text is entered.
        sendReviewButton.isEnabled = false
        reviewEditText.addTextChangedListener(watcher)

        this.llSuccess = contentView.findViewById<LinearLayout>(R.id.ll_success)!!
        this.llDialog = contentView.findViewById<LinearLayout>(R.id.sed_review)!!

        // Makes the container that setContentView placed the layout into transparent.
        val viewGroup: View = contentView.parent as View
        viewGroup.setBackgroundColor(requireContext().getColor(android.R.color.transparent))

        dialog.setOnShowListener(ReviewSheetShowListener(this))
    }
}
