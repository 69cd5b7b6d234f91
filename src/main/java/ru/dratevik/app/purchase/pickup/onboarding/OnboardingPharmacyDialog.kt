/*
 * A title-less onboarding dialog that steps through three images. Each press of the next button
 * fades the current image out and the following one in, and a press on the last page dismisses the
 * dialog. The animating flag blocks clicks while a fade runs. currentPage advances only when a
 * fade-in ends, and it decides which pair of images the next click animates. The close button
 * dismisses the dialog at any page.
 */
package ru.dratevik.app.purchase.pickup.onboarding

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.DialogOnboardingPharmacy1Binding

class OnboardingPharmacyDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    lateinit var binding: DialogOnboardingPharmacy1Binding
    // Index of the onboarding image currently shown
    private var currentPage: Int = 0
    /**
     * Set when a fade starts; the next button ignores clicks while it is true.
     */
    private var animating = false

    private fun animateToNextScreen(currentImage: ImageView, nextScreen: ImageView) {
        // Fades out to 0.1 opacity over 200 ms, then fades the next image from 0.1 to full over
        // another 200 ms, so one step takes about 400 ms.
        val outAlphaAnimation = AlphaAnimation(1f, 0.1f)
        outAlphaAnimation.duration = 200 // animation duration
        outAlphaAnimation.interpolator = LinearInterpolator()
        outAlphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                animating = true

            }

            override fun onAnimationEnd(animation: Animation?) {
                val inAlphaAnimation = AlphaAnimation(0.1f, 1f)
                inAlphaAnimation.duration = 200
                inAlphaAnimation.interpolator = LinearInterpolator()
                inAlphaAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        animating = true
                        // The next image becomes visible only once its fade-in actually begins.
                        nextScreen.setVisible(true)
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // For example, after the first step currentPage goes from 0 to 1, so the
                        // next click animates onboarding2 to onboarding3.
                        currentPage += 1
                        animating = false
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
                nextScreen.startAnimation(inAlphaAnimation)
                // The old image is hidden only after its fade-out has finished.
                currentImage.setVisible(false)
                animating = false
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        currentImage.startAnimation(outAlphaAnimation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogOnboardingPharmacy1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.next.setOnClickListener {
            if (!animating) {
                // On page 2 the button closes the dialog; any other page value does nothing.
                when (currentPage) {
                    0 -> animateToNextScreen(binding.onboarding1, binding.onboarding2)
                    1 -> animateToNextScreen(binding.onboarding2, binding.onboarding3)
                    2 -> dismiss()
                }
            }
        }
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
        remove_background()
    }

    /**
     * Replaces the window background with a drawable built from the dialog_fade color.
     */
    private fun remove_background() {
        val window = window
        window?.setBackgroundDrawable(context.getDrawable(R.color.dialog_fade))
    }
}
