/*
 * Sends a user-profile update through the BaseRemoteSource hooks. The caller assigns a complete
 * request, and createRequest hands it back unchanged. makeNetworkRequest then runs the
 * changeUserInfo call synchronously, and handleError logs failures. Unlike the email source,
 * nothing here adds the token or agent id, so the caller must put them in the request.
 */
package ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource

import retrofit2.Response

import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.module.UserAdditionalInfoSetRequestEntity
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.datasource.module.EmptyBaseRemoteEntity
import ru.dratevik.app.common.network.okhttp.net.ApiMethods
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

import timber.log.Timber

class SaveUserInfoRemoteSourceBase(
    facade: BaseRemoteSourceFacade,
    val retrofitService: ApiMethods,
    val userSettingsHelper: IUserSettingsHelper,
) : BaseRemoteSource<UserAdditionalInfoSetRequestEntity, EmptyBaseRemoteEntity>(facade),
    SaveUserInfoRemoteSource {

    // Must be set before the request is executed
    lateinit var request: UserAdditionalInfoSetRequestEntity

    /**
     * Reading request before it is assigned throws UninitializedPropertyAccessException; once set,
     * the same object is reused on every later call until it is replaced.
     */
    override fun createRequest(): UserAdditionalInfoSetRequestEntity = request

    override fun makeNetworkRequest(request: UserAdditionalInfoSetRequestEntity): Response<EmptyBaseRemoteEntity?> =
        retrofitService.changeUserInfo(request).execute()

    override fun handleError(error: Exception) =
        Timber.i(Exception(error.message), TAG)

    companion object {
        private const val TAG = "SaveUserInfoRemoteSourceBase"
    }

}
