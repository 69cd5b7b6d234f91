/*
 * Holds typed references to the icon, title, body and two buttons (select_new, select_analog) of
 * the out_of_stock_selected_product_view_holder layout. The inflate overloads create the views;
 * bind resolves the five ids in that order. bind throws a NullPointerException naming the first
 * one missing, so a returned instance always has every field set.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

/**
 * Instances come only from bind, since the constructor is private. Every instance seen by other
 * code therefore passed the five lookups.
 */
public final class OutOfStockSelectedProductViewHolderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView iconTitle;
    public final TextView title;
    public final TextView body;
    public final Button selectNew;
    public final Button selectAnalog;

    private OutOfStockSelectedProductViewHolderBinding(LinearLayout rootView, ImageView iconTitle, TextView title, TextView body, Button selectNew, Button selectAnalog) {
        this.rootView = rootView;
        this.iconTitle = iconTitle;
        this.title = title;
        this.body = body;
        this.selectNew = selectNew;
        this.selectAnalog = selectAnalog;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OutOfStockSelectedProductViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is given attach false so it returns the layout root, which bind needs, instead
     * of parent. When attachToParent is true the root is added by hand, so parent must be non-null
     * then.
     */
    public static OutOfStockSelectedProductViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.out_of_stock_selected_product_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OutOfStockSelectedProductViewHolderBinding bind(View rootView) {
        int id;
        // Any null result breaks to the shared error path with id set to the failed id. With
        // icon_title present but title absent, for example, the message names title, and body and
        // both buttons are never searched.
        missingId: {
            id = R.id.icon_title;
            ImageView iconTitle = ViewBindings.findChildViewById(rootView, id);
            if (iconTitle == null) {
                break missingId;
            }
            // findChildViewById searches below rootView, so title and body may sit at any depth
            // under the root.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }
            id = R.id.select_new;
            Button selectNew = ViewBindings.findChildViewById(rootView, id);
            if (selectNew == null) {
                break missingId;
            }
            id = R.id.select_analog;
            Button selectAnalog = ViewBindings.findChildViewById(rootView, id);
            if (selectAnalog == null) {
                break missingId;
            }
            // Both buttons were typed as Button when assigned. The root cast to LinearLayout is
            // the last check and throws ClassCastException for any other root class.
            return new OutOfStockSelectedProductViewHolderBinding((LinearLayout) rootView, iconTitle, title, body, selectNew, selectAnalog);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
