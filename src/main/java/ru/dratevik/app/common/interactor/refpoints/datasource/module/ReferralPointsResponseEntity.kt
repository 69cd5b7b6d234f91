/*
 * Response entity whose data payload is ReferralPointsData, read by the interactor.
 */
package ru.dratevik.app.common.interactor.refpoints.datasource.module

import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity

class ReferralPointsResponseEntity() : BaseResponseEntity<ReferralPointsData>()
