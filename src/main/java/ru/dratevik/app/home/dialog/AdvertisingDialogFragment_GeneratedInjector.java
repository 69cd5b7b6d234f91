/*
 * Empty interface that the dialog base class casts its Hilt component to on first attach.
 */
package ru.dratevik.app.home.dialog;

public interface AdvertisingDialogFragment_GeneratedInjector {
}
