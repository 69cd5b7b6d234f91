/*
 * Declares an empty interface, which Hilt_BundleProductInfoDialog casts its generated component to
 * during attach.
 */
package ru.dratevik.app.catalog.productdetails.dialog.bundle;

public interface BundleProductInfoDialog_GeneratedInjector {
}
