/*
 * Shows a bottom-sheet dialog where the user picks one of five smiles, toggles feedback tags and
 * types a comment. The starting rating comes from the arguments in onCreate. updateRating then
 * drives everything visible: the highlighted smile, the header text, the comment hint and which of
 * the two tag groups is shown. onViewCreated wires each tag view once to
 * SmileRatingChoiceClickListener, which restyles the tag and records its text in lowRatingTags or
 * highRatingTags. updateRating clears the hidden group through resetTagViews, onDismiss empties
 * both sets, and sending passes the fragment arguments to the view model before closing.
 */
package ru.dratevik.app.purchase.summary.dialog.smilerating

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.dialog.BottomSheetShowListener
import ru.dratevik.app.common.android.ui.view.setPressScaleTouchListener
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.SmileRatingDialogBinding

@AndroidEntryPoint
class SmileRatingDialogFragment :
    Hilt_SmileRatingDialogFragment<SmileRatingDialogBinding>(SmileRatingDialogBinding::inflate) {

    val viewModel: SmileRatingViewModel by viewModels()

    /**
     * Current rating. It starts at 5, is overwritten from the arguments in onCreate, and then
     * changes with each smile click through updateRating.
     */
    var rating = DEFAULT_RATING

    /**
     * View id of the smile currently highlighted, or NO_ID before the first updateRating.
     * updateRating uses it to un-highlight the previous smile before highlighting the new one.
     */
    var selectedSmileId = View.NO_ID

    /**
     * Texts of selected tags. Low ones come from the rating4 group while the rating is below 5,
     * and high ones from the rating5 group at rating 5.
     */
    val lowRatingTags = mutableSetOf<String>()
    val highRatingTags = mutableSetOf<String>()

    private val selectedTint by lazy { context.secondary() }

    /**
     * Tint for smiles that are not selected. It is lazy, so the context is first read in
     * updateRating, after the fragment is attached.
     */
    private val unselectedTint by lazy { context.primary30() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)

        // Without arguments the default of 5 stays. With arguments but no such key, Bundle.getInt
        // returns 0.
        arguments?.let {
            rating = it.getInt(SMILE_RATING_KEY)
        }
    }

    /**
     * Clears the selections so they don't outlive the dialog. The tag views themselves are not
     * restyled here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        highRatingTags.clear()
        lowRatingTags.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the listeners are set, so the initial smile, header, hint and tag group
        // match the incoming rating.
        updateRating(rating)

        with(binding) {
            smileLine.rate1.setOnClickListener { updateRating(1) }
            smileLine.rate2.setOnClickListener { updateRating(2) }
            smileLine.rate3.setOnClickListener { updateRating(3) }
            smileLine.rate4.setOnClickListener { updateRating(4) }
            smileLine.rate5.setOnClickListener { updateRating(5) }

            // Keeps the newest comment line in view as the field grows, and shows the gradient
            // once the text wraps past four lines.
            ratingCommentEt.doAfterTextChanged {
                if (binding.scrollView.canScrollVertically(1)) {
                    binding.scrollView.fullScroll(View.FOCUS_DOWN)
                }

                binding.gradient.setVisible(binding.ratingCommentEt.lineCount > 4)
            }

            ratingSend.setOnClickListener {
                // requireArguments throws IllegalStateException if the fragment was created
                // without arguments.
                viewModel.trySendComment(requireArguments())
                dismiss()
            }
            okayBtn.setOnClickListener {
                dismiss()
            }
            btnNotNow.setOnClickListener {
                dismiss()
            }

            btnRateInMarket.setOnClickListener {
                dismiss()
            }

            // rating5 is passed as the non-first group and rating4 as the first. When the rating
            // is below 5, the click listener uses this flag to decide whether a tag is recorded.
            setupTagGroup(rating5.root, false)
            setupTagGroup(rating4.root, true)
        }
    }

    override fun createOnShowListener(): DialogInterface.OnShowListener =
        BottomSheetShowListener(this, 1)

    /**
     * Supplies a callback that ignores both state changes and sliding.
     */
    override fun createBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }

    /**
     * Works in two passes. First it restores the previously highlighted smile to its plain
     * drawable and unselected tint. Then it shows the new one with its orange drawable and no
     * tint, and stores its id. Example: going from 2 to 4 resets rate_2 and highlights rate_4.
     */
    private fun updateRating(newRating: Int) {
        rating = newRating

        when (selectedSmileId) {
            R.id.rate_1 -> {
                binding.smileLine.rate1.setImageResource(R.drawable.rating_smile_1)
                binding.smileLine.rate1.imageTintList = unselectedTint
            }

            R.id.rate_2 -> {
                binding.smileLine.rate2.setImageResource(R.drawable.rating_smile_2)
                binding.smileLine.rate2.imageTintList = unselectedTint
            }

            R.id.rate_3 -> {
                binding.smileLine.rate3.setImageResource(R.drawable.rating_smile_3)
                binding.smileLine.rate3.imageTintList = unselectedTint
            }

            R.id.rate_4 -> {
                binding.smileLine.rate4.setImageResource(R.drawable.rating_smile_4)
                binding.smileLine.rate4.imageTintList = unselectedTint
            }

            R.id.rate_5 -> {
                binding.smileLine.rate5.setImageResource(R.drawable.rating_smile_5)
                binding.smileLine.rate5.imageTintList = unselectedTint
            }

            else -> {
                // Reached only when nothing is highlighted yet, so the id stays NO_ID.
                selectedSmileId = View.NO_ID
            }
        }

        when (rating) {
            1 -> {
                binding.smileLine.rate1.setImageResource(R.drawable.rating_smile_1_orange)
                binding.smileLine.rate1.imageTintList = null
                selectedSmileId = binding.smileLine.rate1.id
            }

            2 -> {
                binding.smileLine.rate2.setImageResource(R.drawable.rating_smile_2_orange)
                binding.smileLine.rate2.imageTintList = null
                selectedSmileId = binding.smileLine.rate2.id
            }

            3 -> {
                binding.smileLine.rate3.setImageResource(R.drawable.rating_smile_3_orange)
                binding.smileLine.rate3.imageTintList = null
                selectedSmileId = binding.smileLine.rate3.id
            }

            4 -> {
                binding.smileLine.rate4.setImageResource(R.drawable.rating_smile_4_orange)
                binding.smileLine.rate4.imageTintList = null
                selectedSmileId = binding.smileLine.rate4.id
            }

            else -> {
                // Any rating other than 1 to 4, including 0 from a missing key, highlights the
                // fifth smile.
                binding.smileLine.rate5.setImageResource(R.drawable.rating_smile_5_orange)
                binding.smileLine.rate5.imageTintList = null
                selectedSmileId = binding.smileLine.rate5.id
            }
        }

        // Ratings 1 to 3 ask what went wrong, 4 asks what can be improved, and anything else asks
        // what was good.
        val desc = when {
            rating in MIN_RATING..MID_RATING -> R.string.what_went_wrong
            rating == MID_RATING + 1 -> R.string.what_can_we_improve
            else -> R.string.what_was_good
        }

        binding.smileRatingHeaderTv.setText(desc)

        // The rating4 group shows for every rating below 5, and the rating5 group only at exactly
        // 5.
        binding.rating4.root.setVisible(rating < MAX_RATING)
        binding.rating5.root.setVisible(rating == MAX_RATING)

        val hint = if (rating == MAX_RATING) {
            R.string.comment_your_impressions
        } else R.string.comment_your_issues

        binding.ratingCommentEt.setHint(hint)

        // Picks the group that was just hidden and clears its tags. For example, moving from 3 to
        // 5 hides rating4 and drops its selected low-rating tags. Tags in the still-visible group
        // keep their selection.
        val firstLayout = if (rating == MAX_RATING) binding.rating4.root else binding.rating5.root

        resetTagViews(firstLayout)
    }

    /**
     * Walks the view tree depth-first. Every TextView leaf gets the outlined background, and its
     * text is removed from both tag sets.
     */
    private fun resetTagViews(view: View) {
        if (view is ViewGroup) {
            for (i in 0..<view.childCount) {
                resetTagViews(view.getChildAt(i))
            }
        } else {
            if (view is TextView) {
                // Keeps the view's current left and top padding and mirrors them to right and
                // bottom, so only the background changes here.
                val vSpacing = view.paddingLeft
                val hSpacing = view.paddingTop

                view.setBackgroundResource(R.drawable.background_line_2)
                view.setPadding(vSpacing, hSpacing, vSpacing, hSpacing)

                val tag = view.text.toString()

                lowRatingTags.remove(tag)
                highRatingTags.remove(tag)
            }
        }
    }

    /**
     * Recursively attaches a press-scale effect and a choice listener to every TextView leaf under
     * the group.
     */
    private fun setupTagGroup(view: View, isFirstGroup: Boolean) {
        if (view is ViewGroup) {
            for (i in 0..<view.childCount) {
                setupTagGroup(view.getChildAt(i), isFirstGroup)
            }
        } else {
            if (view is TextView) {
                view.setPressScaleTouchListener()

                val listener = SmileRatingChoiceClickListener(view, isFirstGroup, this)

                view.setOnClickListener(listener)
            }
        }
    }

    companion object {
        /**
         * Argument key read in onCreate for the starting rating.
         */
        const val SMILE_RATING_KEY = "SMILE_RATING_KEY"
        private const val MIN_RATING = 1
        private const val MAX_RATING = 5
        /**
         * Upper bound of the 'went wrong' range. MID_RATING + 1, which is 4, is the single
         * 'improve' rating.
         */
        private const val MID_RATING = 3
        private const val DEFAULT_RATING = MAX_RATING
    }

    /**
     * Toggles one tag view. It acts on the view given at construction, not on the clicked view
     * passed to onClick.
     */
    private class SmileRatingChoiceClickListener(
        private val view: View,
        private val isFirstGroup: Boolean,
        private val fragment: SmileRatingDialogFragment
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            if (this.view !is TextView) return

            // The selected style uses spacing_1 horizontally and spacing_small vertically with the
            // filled background. The deselect branches below swap these two values.
            val horizontalPadding = fragment.resources.getDimensionPixelSize(R.dimen.zdraw_spacing_1)
            val verticalPadding = fragment.resources.getDimensionPixelSize(R.dimen.zdraw_spacing_small)

            this.view.setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
            this.view.setBackgroundResource(R.drawable.background_fill_2)

            // At rating 5 the tag toggles in highRatingTags. Below 5, only a first-group tag
            // toggles in lowRatingTags, while a tag from the other group is filled on each click
            // without being recorded.
            when {
                fragment.rating == MAX_RATING -> {
                    val text = this.view.text.toString()

                    // add returns false when the text was already selected, so a second click
                    // removes it and restores the outlined look.
                    if (!fragment.highRatingTags.add(text)) {
                        fragment.highRatingTags.remove(text)

                        this.view.setPadding(
                            verticalPadding,
                            horizontalPadding,
                            verticalPadding,
                            horizontalPadding
                        )
                        this.view.setBackgroundResource(R.drawable.background_line_2)
                    }
                }

                isFirstGroup -> {
                    val text = this.view.text.toString()

                    if (!fragment.lowRatingTags.add(text)) {
                        fragment.lowRatingTags.remove(text)

                        this.view.setPadding(
                            verticalPadding,
                            horizontalPadding,
                            verticalPadding,
                            horizontalPadding
                        )
                        this.view.setBackgroundResource(R.drawable.background_line_2)
                    }
                }
            }
        }
    }
}
