/*
 * Binds the badge-with-icon layout to typed fields. inflate builds the view tree from
 * zdrav_badge_text_with_icon, adds it to a parent if asked, and then hands it to bind. bind looks
 * up the icon, the text, the two badge texts and the shimmer by id, and throws a
 * NullPointerException naming the first id it cannot find. So every field of a built binding
 * refers to a view that was found.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ZdravBadgeTextWithIconBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView icon;
    public final TextView text;
    public final TextView badge;
    public final TextView badgeExtra;
    public final View shimmer;

    private ZdravBadgeTextWithIconBinding(LinearLayout rootView, ImageView icon, TextView text, TextView badge, TextView badgeExtra, View shimmer) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
        this.badge = badge;
        this.badgeExtra = badgeExtra;
        this.shimmer = shimmer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ZdravBadgeTextWithIconBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZdravBadgeTextWithIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the root is added by hand below, while parent
        // still supplies the layout params; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.zdrav_badge_text_with_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZdravBadgeTextWithIconBinding bind(View rootView) {
        int id;
        // The labelled block is left at the first missing view, with id holding that view's id for
        // the message; reaching the return means all five were found.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.badge;
            TextView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }
            id = R.id.badge_extra;
            TextView badgeExtra = ViewBindings.findChildViewById(rootView, id);
            if (badgeExtra == null) {
                break missingId;
            }
            id = R.id.shimmer;
            View shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout, which matches getRoot's return
            // type.
            return new ZdravBadgeTextWithIconBinding((LinearLayout) rootView, icon, text, badge, badgeExtra, shimmer);
        }
        // getResourceName turns the numeric id into its resource name, e.g. a name ending in
        // id/text for the text view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
