/*
 * Declares an empty interface, which Hilt_PictureFullDialogFragment casts its generated component
 * to during attach.
 */
package ru.dratevik.app.catalog.productdetails.dialog.pickurefull;

public interface PictureFullDialogFragment_GeneratedInjector {
}
