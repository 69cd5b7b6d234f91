/*
 * Binds the item_sorting_check_box layout, a LinearLayout root holding a TextView name and a
 * RadioButton check. inflate creates the view tree and hands it to bind, which finds both children
 * by id; bind can also wrap a root inflated elsewhere.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemSortingCheckBoxBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView name;
    public final RadioButton check;

    private ItemSortingCheckBoxBinding(LinearLayout rootView, TextView name, RadioButton check) {
        this.rootView = rootView;
        this.name = name;
        this.check = check;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSortingCheckBoxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSortingCheckBoxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params here; a null parent with attachToParent true makes
        // addView throw.
        View root = inflater.inflate(R.layout.item_sorting_check_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSortingCheckBoxBinding bind(View rootView) {
        int id;
        // id keeps the id of the lookup in progress, so the message below names the id of name or
        // check, whichever is missing first.
        missingId: {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.check;
            RadioButton check = ViewBindings.findChildViewById(rootView, id);
            if (check == null) {
                break missingId;
            }
            // The cast fails with ClassCastException if the root is not a LinearLayout.
            return new ItemSortingCheckBoxBinding((LinearLayout) rootView, name, check);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
