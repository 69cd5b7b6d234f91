package ru.dratevik.app.start.splash.interactor.checkupdate

import android.content.Context
import com.scottyab.rootbeer.RootBeer
import com.yandex.varioqub.config.Varioqub
import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfig
import ru.dratevik.app.common.model.enums.UpdateState

internal class CheckUpdateInteractorImpl(
    val remoteSource: CheckUpdateDataSource,
    private val remoteConfig: VarioqubRemoteConfig,
    val context: Context
) : CheckUpdateInteractor {

    /**
     * With the "test" flag on, a rooted device gets the web-only mode; otherwise the backend tells
     * the state of this app version.
     */
    override suspend fun checkUpdate(): UpdateState =
        if (Varioqub.getBoolean("test") && RootBeer(context).isRooted) {
            UpdateState.WEB_ONLY
        } else {
            // The version code of this build, as the splash reports it.
            (remoteSource as CheckUpdateRemoteSource).check(576)
        }
}
