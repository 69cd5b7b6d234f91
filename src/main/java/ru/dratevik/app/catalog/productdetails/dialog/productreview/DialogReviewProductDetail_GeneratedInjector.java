/*
 * Empty marker interface; Hilt_DialogReviewProductDetail casts its generated component to this
 * type.
 */
package ru.dratevik.app.catalog.productdetails.dialog.productreview;

public interface DialogReviewProductDetail_GeneratedInjector {
}
