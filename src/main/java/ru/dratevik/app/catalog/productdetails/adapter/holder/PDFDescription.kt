/*
 * An adapter item for the PDF instruction button. Data wraps two callbacks into argument-free
 * actions the view can call directly. Hide maps to the empty layout, and both variants share one
 * id taken from the class name.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * Кнопка, отображающая PDF-инструкцию
 */
sealed class PDFDescription: BaseAdapterData {
    override val id: String = PDFDescription::class.simpleName.toString()
    override val key: String get() = id

    data class Data(
        val pdfUrl: String?,
        val newCode: String?,
        val isVisibleSedError: Boolean,
        val onLoadPdf: (String) -> Unit,
        val sedError: (String?) -> Unit
    ) : PDFDescription() {
        override val type: Int = R.layout.item_product_details_pdf_description

        /**
         * Both null and an empty pdfUrl count as having no PDF.
         */
        val hasPdfUrl: Boolean = !pdfUrl.isNullOrEmpty()
        /**
         * onLoadPdf runs only for a non-null url. An empty string still passes this check, unlike
         * in hasPdfUrl.
         */
        val loadPdfAction: () -> Unit = {
            pdfUrl?.also {
                onLoadPdf(it)
            }
        }
        /**
         * sedError is called only when newCode is null or empty, and it receives that null or
         * empty value.
         */
        val sedErrorAction: () -> Unit = { with(newCode) {
            if (isNullOrEmpty()) {
                sedError(this)
            }
        } }
    }

    data object Hide : PDFDescription() {
        override val type: Int = R.layout.item_layout_empty
    }
}
