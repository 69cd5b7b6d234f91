/*
 * The response type for the points history call carries GetSpUserPointsHistoryData inside the
 * shared BaseResponseEntity wrapper.
 */
package ru.dratevik.app.other.discountpoints.interactor.gethistory.datasource.model

import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity

class GetSpUserPointsHistoryResponse: BaseResponseEntity<GetSpUserPointsHistoryData>()
