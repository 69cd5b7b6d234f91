/*
 * Checks how three feature toggles decide isEnabled: one follows a Varioqub remote-config key, one
 * stays on whatever that key says, and one follows the state the developer-screen interactor
 * writes into a shared data source. Varioqub defaults are global, so each test sets the key it
 * needs, and the After method puts both keys back to false.
 */
package ru.dratevik.app.common.interactor.developerfeature

import com.yandex.varioqub.config.Varioqub
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.common.interactor.loyaltyprogram.ReferrerPharmacyToggle
import ru.dratevik.app.common.interactor.promobanner.BannerTripwireFeature
import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfig
import ru.dratevik.app.developer.interactor.feature.SetDeveloperAbAndFeaturesInteractorBase
import ru.dratevik.app.purchase.checkout.interactor.save.PharmacyLogotypeFeature

class AbAndFeatureTest {

    @After
    fun resetRemoteConfig() {
        Varioqub.setDefaults(mapOf("banner_in_allapp" to false, "referrer_pharmacy" to false))
    }

    @Test
    fun aRemoteConfigToggleFollowsItsRemoteKey() {
        val feature = BannerTripwireFeature(DeveloperFeatureDataSourceBase())

        // Flipping the key both ways on one instance shows isEnabled reads the config on each
        // access, not once at construction.
        Varioqub.setDefaults(mapOf("banner_in_allapp" to true))
        assertTrue(feature.isEnabled)

        Varioqub.setDefaults(mapOf("banner_in_allapp" to false))
        assertFalse(feature.isEnabled)
    }

    @Test
    fun aToggleFixedOnIgnoresTheRemoteConfig() {
        Varioqub.setDefaults(mapOf("referrer_pharmacy" to false))

        assertTrue(ReferrerPharmacyToggle(DeveloperFeatureDataSourceBase()).isEnabled)
    }

    @Test
    fun aFeatureFollowsTheStateChosenOnTheDeveloperScreen() {
        // the developer screen's interactor and the feature share the app's one data source
        val dataSource = DeveloperFeatureDataSourceBase()
        val feature = PharmacyLogotypeFeature(dataSource, VarioqubRemoteConfig())
        // The feature is built on the same dataSource instance the interactor writes to, which is
        // how Off chosen there reaches effectiveType.
        runBlocking { SetDeveloperAbAndFeaturesInteractorBase(dataSource).setEnableFeature(feature, AbAndFeatureEnableType.Off) }

        assertEquals(AbAndFeatureEnableType.Off, feature.effectiveType)
        assertFalse(feature.isEnabled)
    }
}
