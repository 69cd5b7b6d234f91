/*
 * Declares no methods, so casting to it only checks the component type.
 */
package ru.dratevik.app.other.pharmacies.dialog;

public interface PharmacyDetailsErrorTypesFragment_GeneratedInjector {
}
