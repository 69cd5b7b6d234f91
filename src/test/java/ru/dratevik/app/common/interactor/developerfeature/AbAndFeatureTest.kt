package ru.dratevik.app.common.interactor.developerfeature

import com.yandex.varioqub.config.Varioqub
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.common.interactor.loyaltyprogram.ReferrerPharmacyToggle
import ru.dratevik.app.common.interactor.promobanner.BannerTripwireFeature

class AbAndFeatureTest {

    @After
    fun resetRemoteConfig() {
        Varioqub.setDefaults(mapOf("banner_in_allapp" to false, "referrer_pharmacy" to false))
    }

    @Test
    fun aRemoteConfigToggleFollowsItsRemoteKey() {
        val feature = BannerTripwireFeature(DeveloperFeatureDataSourceBase())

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
}
