/*
 * Response entity for sending a pharmacy error; its base entity is typed with String.
 */
package ru.dratevik.app.common.interactor.pharmacy.module;

import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity;

public class SendPharmacyErrorResponseEntity extends BaseResponseEntity<String> {
}
