/*
 * Response entity for saving additional user info; it adds nothing to the base entity, whose type
 * argument is String.
 */
package ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.module;

import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity;

public class UserAdditionalInfoSetResponseEntity extends BaseResponseEntity<String> {
}
