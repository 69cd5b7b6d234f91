/*
 * Response envelope whose data payload is typed as ContactPhoneData.
 */
package ru.dratevik.app.common.interactor.contactphone.datasource.module

import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity

class ContactPhoneResponseEntity : BaseResponseEntity<ContactPhoneData>()
