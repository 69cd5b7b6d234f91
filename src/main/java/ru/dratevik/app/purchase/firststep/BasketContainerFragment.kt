/*
 * Hosts the cart's first step and chooses which implementation fills basketContainer. When the
 * injected FirstStepComposeFeature is enabled it uses FirstStepCartFragment, otherwise
 * BasketFragment. The child fragment is swapped only when it differs in class from the one already
 * present.
 */
package ru.dratevik.app.purchase.firststep

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.dratevik.app.R
import ru.dratevik.app.databinding.FragmentBasketContainerBinding
import ru.dratevik.app.purchase.common.interactor.feature.FirstStepComposeFeature
import ru.dratevik.app.purchase.firststep.old.BasketFragment

@AndroidEntryPoint
class BasketContainerFragment : Hilt_BasketContainerFragment<FragmentBasketContainerBinding>(
    { inflater, parent, attachToParent -> FragmentBasketContainerBinding.inflate(inflater, parent, attachToParent) }
) {

    @Inject
    lateinit var firstStepCartComposeAbAndFeature: FirstStepComposeFeature

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new candidate is built on every onViewCreated, even when it ends up discarded.
        val nextFragment = if (firstStepCartComposeAbAndFeature.isEnabled) {
            FirstStepCartFragment()
        } else {
            BasketFragment()
        }

        val currentFragment = childFragmentManager.findFragmentById(R.id.basketContainer)
        // Replacing only when the container is empty or holds another class keeps a fragment
        // restored after recreation, so its state survives. For example, on rotation with the flag
        // unchanged, no transaction runs.
        if (currentFragment == null || currentFragment::class != nextFragment::class) {
            // The class simple name becomes the fragment tag.
            childFragmentManager.beginTransaction()
                .replace(R.id.basketContainer, nextFragment, nextFragment::class.simpleName)
                .commit()
        }
    }
}
