/*
 * Wraps FragmentSplashContainerBinding.inflate in a class that implements the three-argument
 * function type, so an instance can go wherever such an inflate reference is expected.
 */
package ru.dratevik.app.start.splash

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.dratevik.app.databinding.FragmentSplashContainerBinding

/**
 * Inflates the splash container's layout for its fragment base.
 */
class SplashContainerBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentSplashContainerBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSplashContainerBinding =
        FragmentSplashContainerBinding.inflate(inflater, parent, attachToParent)
}
