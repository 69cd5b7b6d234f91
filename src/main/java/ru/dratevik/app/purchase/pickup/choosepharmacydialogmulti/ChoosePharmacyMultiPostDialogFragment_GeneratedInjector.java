/*
 * Empty; the dialog base class only casts its component to this type.
 */
package ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti;

public interface ChoosePharmacyMultiPostDialogFragment_GeneratedInjector {}
