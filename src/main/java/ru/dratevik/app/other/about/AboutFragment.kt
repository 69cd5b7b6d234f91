/*
 * Builds the about screen at runtime from seven resource-backed items. On view creation it refills
 * its item lists, creates two half-turn rotations (0° to 180° and back), and inflates a title row
 * plus a hidden content row for each item into a linear layout. Each title row gets a
 * MultiActionClickListener that holds both rows' bindings and this fragment. onStart separately
 * applies the AboutUiBar toolbar setup.
 */
package ru.dratevik.app.other.about

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import app.dispatch.ClickDispatcher
import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.dialog.trade.MultiActionClickListener
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.FragmentAboutBinding
import ru.dratevik.app.databinding.ItemAboutContentBinding
import ru.dratevik.app.databinding.ItemAboutTitleBinding

class AboutFragment : Hilt_AboutFragment<FragmentAboutBinding>(FragmentAboutBinding::inflate) {

    /**
     * Null until onViewCreated assigns them.
     */
    var expandAnimation : RotateAnimation? = null
    var collapseAnimation : RotateAnimation? = null

    val titles = ArrayList<String>()
    val aboutItems = ArrayList<AboutItem>()

    override fun onStart() {
        super.onStart()
        setUiBar(AboutUiBar)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Cleared first because onViewCreated runs again whenever the view is recreated, and
        // without this the lists would grow by seven entries each time.
        titles.clear()
        titles.addAll(
            arrayOf(
                getString(R.string.about_title1),
                getString(R.string.about_title2),
                getString(R.string.about_title3),
                getString(R.string.about_title4),
                getString(R.string.about_title5),
                getString(R.string.about_title6),
                getString(R.string.about_title7)
            )
        )

        // Each entry holds resource ids only: a drawable, a title string and a body string,
        // resolved when the rows are inflated.
        aboutItems.clear()
        aboutItems.addAll(
            arrayListOf(
                AboutItem(R.drawable.about_ic_small_1, R.string.about_title1, R.string.about_text1),
                AboutItem(R.drawable.about_ic_small_2, R.string.about_title2, R.string.about_text2),
                AboutItem(R.drawable.about_ic_small_3, R.string.about_title3, R.string.about_text3),
                AboutItem(R.drawable.about_ic_small_4, R.string.about_title4, R.string.about_text4),
                AboutItem(R.drawable.about_ic_small_5, R.string.about_title5, R.string.about_text5),
                AboutItem(R.drawable.about_ic_small_6, R.string.about_title6, R.string.about_text6),
                AboutItem(R.drawable.about_ic_small_7, R.string.about_title7, R.string.about_text7)
            )
        )

        val interpolator = LinearInterpolator()

        // Pivot 0.5 of the view's own width and height rotates it about its centre, linearly over
        // 200 ms.
        expandAnimation = RotateAnimation(
            0.0f,
            180.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            this.interpolator = interpolator
            this.duration = 200L
            // With fill enabled, the view keeps its final angle of 180° instead of snapping back
            // to 0° when the animation ends.
            this.fillAfter = true
            this.isFillEnabled = true
        }

        // The exact reverse of the expand rotation, so playing it after expand returns the view to
        // 0°.
        collapseAnimation = RotateAnimation(
            180.0f,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            this.interpolator = interpolator
            this.duration = 200L
            this.fillAfter = true
            this.isFillEnabled = true
        }

        // Clears rows left from an earlier view build so they are not added again.
        binding!!.aboutLinearLayout.removeAllViews()
        // Adds two children per item in order, title row then content row, so the seven items give
        // fourteen children.
        aboutItems.forEach { item ->
            // TITLE
            val titleBinding : ItemAboutTitleBinding =
                ItemAboutTitleBinding.inflate(layoutInflater)

            // TEXT
            val contentBinding : ItemAboutContentBinding =
                ItemAboutContentBinding.inflate(layoutInflater)

            titleBinding.titleText.setText(item.title)

            // ICON
            titleBinding.button.setImageResource(item.icon)

            titleBinding.root.apply {
                setVisible(true)
                // The listener receives the title binding, this fragment, the content binding and
                // the value 2. Its behaviour lives in that class.
                setOnClickListener(
                    MultiActionClickListener(
                        titleBinding,
                        this@AboutFragment,
                        contentBinding,
                        2
                    )
                )
            }

            contentBinding.contentText.apply {
                setText(item.text)
                // Content starts hidden, so only the title rows show at first.
                setVisible(false)
                // Without LinkMovementMethod, link spans in the text would show but not respond to
                // taps.
                movementMethod = LinkMovementMethod.getInstance() // for tap links
            }

            binding!!.aboutLinearLayout.addView(titleBinding.root)
            binding!!.aboutLinearLayout.addView(contentBinding.root)
        }

        binding!!.goToCatalogButton.setOnClickListener(
            ClickDispatcher(28, this)
        )
    }

    /**
     * icon is a drawable id, and title and text are string ids.
     */
    data class AboutItem(val icon: Int, val title: Int, val text: Int)
}
