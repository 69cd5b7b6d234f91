/*
 * Groups the text sections of a product description, such as indications, dosage and storage; each
 * section is nullable and may be absent.
 */
package ru.dratevik.app.catalog.productdetails.interactor.product

data class DescriptionGraph constructor(
    val itemShortDesc: String?,
    val pharmAction: String?,
    val indication: String?,
    val contraIndication: String?,
    val sideEffect: String?,
    val dosage: String?,
    val specialInstruction: String?,
    val interaction: String?,
    val storingCondition: String?,
    val formulation: String?
)
