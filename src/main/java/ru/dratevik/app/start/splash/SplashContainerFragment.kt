/*
 * Hosts one splash screen in a child container and uses the injected splash feature flag to pick
 * which one. When the view is created, the flag's enable type chooses the fragment: On gives
 * SplashFragment, and Off or Rc gives OldSplashFragment. The chosen fragment is then added only if
 * the container is still empty.
 */
package ru.dratevik.app.start.splash

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.basefragment.BaseFragment
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.databinding.FragmentSplashContainerBinding
import ru.dratevik.app.start.splash.interactor.feature.SplashComposeAbAndFeature
import ru.dratevik.app.start.splash.old.OldSplashFragment

/**
 * Контейнер для сплеша. Обеспечивает переключение между старой и новой версией сплеша
 */
@AndroidEntryPoint
class SplashContainerFragment : Hilt_SplashContainerFragment<FragmentSplashContainerBinding>(
        SplashContainerBindingInflater()
) {

    @Inject
    lateinit var splashComposeAbAndFeature: SplashComposeAbAndFeature

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rc is not resolved through remote config here, so only On selects the new fragment.
        val splashFragment = when (splashComposeAbAndFeature.enableType) {
            AbAndFeatureEnableType.On -> SplashFragment()
            AbAndFeatureEnableType.Off,
            AbAndFeatureEnableType.Rc -> OldSplashFragment()
        }

        setFragment(splashFragment)
    }

    private fun setFragment(fragment: BaseFragment) {
        // If a child already fills the container, for example one restored after recreation,
        // nothing is added, so a second splash never stacks on top.
        if (childFragmentManager.findFragmentById(R.id.fragmentContainer) != null) return
        childFragmentManager.beginTransaction()
                .apply { add(R.id.fragmentContainer, fragment, fragment::class.simpleName) }
                .commit()
    }
}
