/*
 * Holds an UpdateUserInfoRepository in a public property and adds no behaviour.
 */
package ru.dratevik.app.common.interactor.userinfo.update

internal class UpdateUserInfoBase(
    val updateUserInfoRepository: UpdateUserInfoRepository,
    ): UpdateUserInfo {
}
