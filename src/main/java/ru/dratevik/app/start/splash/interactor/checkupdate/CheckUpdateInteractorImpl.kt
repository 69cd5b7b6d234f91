package ru.dratevik.app.start.splash.interactor.checkupdate

import android.content.Context
import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfig

internal class CheckUpdateInteractorImpl(
    private val checkUpdateDataSource: CheckUpdateDataSource,
    private val remoteConfig: VarioqubRemoteConfig,
    private val context: Context
) : CheckUpdateInteractor
