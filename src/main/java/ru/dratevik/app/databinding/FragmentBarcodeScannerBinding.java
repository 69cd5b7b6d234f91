/*
 * Holds the views of the barcode scanner screen: a frame layout root with a decorated barcode view
 * and an exit image button. Inflating reaches bind, which needs both views below the root and
 * throws NullPointerException naming the first one missing. No nullability annotations appear
 * here, yet bind never builds an instance with a null field.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import ru.dratevik.app.R;

public final class FragmentBarcodeScannerBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final DecoratedBarcodeView barcodeView;
    public final ImageButton exitImageButton;

    /**
     * Private, so instances come only from bind, after both lookups have succeeded.
     */
    private FragmentBarcodeScannerBinding(FrameLayout rootView, DecoratedBarcodeView barcodeView, ImageButton exitImageButton) {
        this.rootView = rootView;
        this.barcodeView = barcodeView;
        this.exitImageButton = exitImageButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBarcodeScannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBarcodeScannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent's layout params apply. The parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_barcode_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBarcodeScannerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.barcode_view;
            DecoratedBarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
            if (barcodeView == null) {
                break missingId;
            }
            id = R.id.exit_image_button;
            ImageButton exitImageButton = ViewBindings.findChildViewById(rootView, id);
            if (exitImageButton == null) {
                break missingId;
            }
            // The cast throws ClassCastException unless the layout root is a FrameLayout.
            return new FragmentBarcodeScannerBinding((FrameLayout) rootView, barcodeView, exitImageButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
