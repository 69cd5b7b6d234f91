/*
 * Response wrapper from BaseResponseEntity with RegionData as its type argument.
 */
package ru.dratevik.app.other.region.interactor.datasource.model

import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity

class RegionResponseEntity: BaseResponseEntity<RegionData>()
