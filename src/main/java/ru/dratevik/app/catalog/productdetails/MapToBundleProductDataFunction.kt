package ru.dratevik.app.catalog.productdetails

internal class MapToBundleProductDataFunction(private val viewModel: ProductDetailsViewModel) {
    operator fun invoke(xmlId: String) {
        // This argument is evaluated eagerly, before launch starts the coroutine.
        viewModel.launch({ }, openProductCardBundleItem(xmlId, viewModel))
    }
    //Реализация для открытия карточки на товар из комплекта
}
