package ru.dratevik.app.catalog.productdetails.interactor.product

/**
 * The return type admits only ApiResource.Success, so a failed load cannot come back as a value.
 * priceTypeId may be null.
 */
interface ProductDetailsDataSource {
    /**
     * Загружает основную информацию о продукте
     *
     * @param xmlId идентификатор продукта
     * @param priceTypeId идентификатор типа цены
     * @param withBundles нужно ли подгружать связки
     * @param withAnalogs нужно ли подгружать аналоги
     * @return детали продукта
     */
    suspend fun loadProductDetails(
        xmlId: String,
        priceTypeId: String?,
        withBundles: Boolean,
        withAnalogs: Boolean
    ): ApiResource.Success<ProductDetails>
}
