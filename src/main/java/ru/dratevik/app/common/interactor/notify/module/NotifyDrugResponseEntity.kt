/*
 * The subscribe response, with NotifyId as its BaseResponseEntity payload.
 */
package ru.dratevik.app.common.interactor.notify.module

import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity

class NotifyDrugResponseEntity : BaseResponseEntity<NotifyId>()
