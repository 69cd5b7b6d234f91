/*
 * The response whose BaseResponseEntity payload is the NotifyData subscription list.
 */
package ru.dratevik.app.common.interactor.notify.module

import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity

class NotifyItemsUserResponseEntity : BaseResponseEntity<NotifyData>()
