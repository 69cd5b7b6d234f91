package ru.dratevik.app.common.android.framework.viewmodel.product

/**
 * Delivery date text abstraction that ProductCardFacadeImpl receives through its constructor.
 */
interface DeliveryDateInfoFormated {
}
