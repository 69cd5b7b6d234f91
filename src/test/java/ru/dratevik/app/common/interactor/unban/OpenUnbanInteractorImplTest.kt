/*
 * Checks that OpenUnbanInteractorImpl sends the captcha screen on a ban only while the
 * unban_enable remote key is on. It sends it only once while that screen is marked open. The
 * router writes into a replaying shared flow, so navigation.replayCache lists every navigation
 * action sent. One holder object serves as both the readable and the writable open-state holder.
 */
package ru.dratevik.app.common.interactor.unban

import com.yandex.varioqub.config.Varioqub
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.captcha.feature.UnbanAbAndFeature
import ru.dratevik.app.common.android.framework.navigation.common.SmartCaptchaNavAction
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase
import ru.dratevik.app.common.interactor.unban.router.OpenUnbanRouterImpl
import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfig

class OpenUnbanInteractorImplTest {

    /**
     * replay = 8 keeps up to eight emitted actions for the assertions, with no collector needed.
     */
    private val navigation = MutableSharedFlow<Any>(replay = 8)
    private val holder = MutableIsOpenBanScreenHolderImpl()
    private val interactor = OpenUnbanInteractorImpl(
        analytics = object : OpenUnbanAnalytics {},
        unbanAbAndFeature = UnbanAbAndFeature(DeveloperFeatureDataSourceBase(), VarioqubRemoteConfig()),
        router = OpenUnbanRouterImpl(navigation),
        isOpenBanScreenHolder = holder,
        mutableIsOpenBanHolder = holder,
    )

    @After
    fun resetRemoteConfig() {
        Varioqub.setDefaults(mapOf("unban_enable" to false))
    }

    @Test
    fun aBanOpensTheCaptchaScreenOnceWhileItIsOpen() = runBlocking {
        Varioqub.setDefaults(mapOf("unban_enable" to true))

        // The second call finds holder.isOpen already set by the first, so only one
        // SmartCaptchaNavAction is emitted.
        interactor.navigateToUnbanIfNeed("/graphql")
        interactor.navigateToUnbanIfNeed("/graphql")

        assertEquals(1, navigation.replayCache.size)
        assertTrue(navigation.replayCache.single() is SmartCaptchaNavAction)
        assertTrue(holder.isOpen.get())
    }

    @Test
    fun aBanLeavesTheScreenWhenTheFeatureIsOff() = runBlocking {
        Varioqub.setDefaults(mapOf("unban_enable" to false))

        interactor.navigateToUnbanIfNeed("/graphql")

        assertTrue(navigation.replayCache.isEmpty())
        assertFalse(holder.isOpen.get())
    }
}
