package ru.dratevik.app.productsearch.separatesearch.interactor.datasource.model

import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity

/**
 * Entity для Ответа на запрос найденнного товара
 */
class SearchHintResponseEntity : BaseResponseEntity<SearchHintData>()
