/*
 * Groups the dependencies that BaseRemoteSource needs so that a subclass receives them through a
 * single constructor argument. BaseRemoteSource reads only the dispatchers, strings, token
 * refresher and FCM updater.
 */
package ru.dratevik.app.common.network.okhttp.datasource

import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.eventbus.IFlowEventBus
import ru.dratevik.app.common.network.common.updatefcm.GetAndUpdateFcmToken
import ru.dratevik.app.common.network.okhttp.net.ApiMethods
import ru.dratevik.app.common.network.okhttpgraph.datasource.refreshtoken.NeedUpdateToken
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

/**
 * flowEventBus is a plain constructor parameter, not a property, so it cannot be read from
 * outside.
 */
class BaseRemoteSourceFacade(
    val dispatcherProvider: DispatcherProvider,
    val strings: StringProvider,
    val needUpdateToken: NeedUpdateToken,
    val mUserSettingsHelper: IUserSettingsHelper,
    val apiMethods: ApiMethods,
    flowEventBus: IFlowEventBus,
    val getAndUpdateFcmToken: GetAndUpdateFcmToken
)
