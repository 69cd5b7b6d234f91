/*
 * Binds an item layout that has a LinearLayout root and four required children: two text labels,
 * an arrow image and a size text. bind looks them up in order and returns a binding only when all
 * four are present.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dratevik.app.R;

public final class AllOpenBinding implements ViewBinding {
    public final TextView sizeItem;

    public final TextView textAll;

    public final ImageView textAllArrow;

    public final TextView textItemAllOpen;

    public final LinearLayout root;

    public AllOpenBinding(
            LinearLayout rootView,
            TextView textView,
            TextView textView2,
            ImageView imageView,
            TextView textView3
    ) {
        this.root = rootView;
        this.sizeItem = textView;
        this.textAll = textView2;
        this.textAllArrow = imageView;
        this.textItemAllOpen = textView3;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static AllOpenBinding bind(View view) {
        // i records the ID of the current lookup, so the single throw at the end can name
        // whichever view was missing.
        int i;
        TextView textView;
        ImageView imageView;
        TextView textView3;
        // Looked up as a plain View and cast to TextView only when the binding is built.
        View sizeItemView = ViewBindings.findChildViewById(view, R.id.size_item_all_open);
        if (sizeItemView != null) {
            i = R.id.text_all;
            textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_all);
            if (textView != null) {
                i = R.id.text_all_arrow;
                imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.text_all_arrow);
                if (imageView != null) {
                    i = R.id.text_item_all_open;
                    textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.text_item_all_open);
                    if (textView3 != null) {
                        return new AllOpenBinding((LinearLayout) view, (TextView) sizeItemView, textView, imageView, textView3);
                    }
                }
            }
        } else {
            // Set only in this branch because the first lookup's ID is not assigned before the
            // search.
            i = R.id.size_item_all_open;
        }
        // Example: if size_item_all_open and text_all are found but text_all_arrow is null, i
        // still holds R.id.text_all_arrow and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(
            view.getResources().getResourceName(i)));
    }
}
