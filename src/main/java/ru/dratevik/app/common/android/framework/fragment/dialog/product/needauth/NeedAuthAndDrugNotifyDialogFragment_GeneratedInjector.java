/*
 * Empty marker interface; the need-auth fragment's component is cast to it when injecting.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.product.needauth;

public interface NeedAuthAndDrugNotifyDialogFragment_GeneratedInjector {
}
