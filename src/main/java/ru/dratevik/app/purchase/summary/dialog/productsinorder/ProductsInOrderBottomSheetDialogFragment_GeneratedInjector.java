/*
 * Empty interface that the fragment's Hilt component is cast to on attach.
 */
package ru.dratevik.app.purchase.summary.dialog.productsinorder;

public interface ProductsInOrderBottomSheetDialogFragment_GeneratedInjector {}
