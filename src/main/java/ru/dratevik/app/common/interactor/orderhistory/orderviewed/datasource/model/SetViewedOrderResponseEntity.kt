/*
 * Response type whose data part is parsed as SetViewedOrderData.
 */
package ru.dratevik.app.common.interactor.orderhistory.orderviewed.datasource.model

import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity

class SetViewedOrderResponseEntity: BaseResponseEntity<SetViewedOrderData>()
