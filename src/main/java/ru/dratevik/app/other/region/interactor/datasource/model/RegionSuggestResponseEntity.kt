/*
 * Response wrapper from BaseResponseEntity with RegionSuggestData as its type argument.
 */
package ru.dratevik.app.other.region.interactor.datasource.model

import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity

class RegionSuggestResponseEntity : BaseResponseEntity<RegionSuggestData>()
