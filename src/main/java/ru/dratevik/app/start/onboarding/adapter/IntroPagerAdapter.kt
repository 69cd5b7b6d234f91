/*
 * Supplies three fixed onboarding pages to a ViewPager, each inflated from one shared layout and
 * filled by position with its own image, header and body. The inflated root view itself is the
 * page key, so instantiateItem returns it, isViewFromObject compares against it and destroyItem
 * removes it.
 */
package ru.dratevik.app.start.onboarding.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.setPressScaleTouchListener
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.IntroSliderBaseLayoutBinding

class IntroPagerAdapter : PagerAdapter() {
  /**
   * Runs when the choose-region-later control on any page is clicked. The click lambda reads this
   * property at click time, so reassigning it also reaches pages that were already created.
   */
  var onPageAction = {}

  override fun getCount(): Int = 3

  override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val itemView = LayoutInflater.from(container.context)
        .inflate(R.layout.intro_slider_base_layout, container, false)
    val binding = IntroSliderBaseLayoutBinding.bind(itemView)

    // Position 0 leaves the control's visibility as the layout declares it, while positions 1 and
    // 2 set it explicitly to hidden and shown.
    when(position) {
      0 -> {
        binding.sliderImg.setImageResource(R.drawable.intro1)
        binding.introHeader.setText(R.string.slider_header_1)
        binding.introBody.setText(R.string.slider_body_1)
      }
      1 -> {
        binding.sliderImg.setImageResource(R.drawable.intro2)
        binding.introHeader.setText(R.string.slider_header_2)
        binding.introBody.setText(R.string.slider_body_2)
        binding.introChooseRegionLater.setVisible(false)
      }
      2 -> {
        binding.sliderImg.setImageResource(R.drawable.intro3)
        binding.introHeader.setText(R.string.slider_header_3)
        binding.introBody.setText(R.string.slider_body_3)
        binding.introChooseRegionLater.setVisible(true)
      }
    }

    binding.introChooseRegionLater.setPressScaleTouchListener()
    binding.introChooseRegionLater.setOnClickListener { onPageAction() }

    container.addView(binding.root)
    return binding.root
  }

  override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    container.removeView(`object` as View?)
  }
}
