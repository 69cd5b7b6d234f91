package ru.dratevik.app.catalog.productdetails

internal class MapToBundleProductDataFunction(private val viewModel: ProductDetailsViewModel) {
    operator fun invoke(xmlId: String) {
        viewModel.launch { viewModel.openProductCardBundleItem(xmlId) }
    }
    //Реализация для открытия карточки на товар из комплекта
}
