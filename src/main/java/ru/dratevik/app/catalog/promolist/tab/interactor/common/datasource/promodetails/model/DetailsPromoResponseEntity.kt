/*
 * Specializes BaseResponseEntity with DetailsPromoData as its type argument, giving parsers a
 * concrete class.
 */
package ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.promodetails.model

import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity

class DetailsPromoResponseEntity : BaseResponseEntity<DetailsPromoData>()
