/*
 * Gives typed access to the info button, pick button and progress bar of the
 * not_picked_selected_product_details_view_holder layout. Both inflate overloads end in bind. bind
 * finds each view by id in a fixed order and throws on the first one it cannot find, so every
 * instance that exists holds all three views.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class NotPickedSelectedProductDetailsViewHolderBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a layout
     * whose root is any other class fails there with ClassCastException.
     */
    private final LinearLayout rootView;

    public final ImageView infoButton;
    public final Button pickButton;
    public final ProgressBar pickProgress;

    private NotPickedSelectedProductDetailsViewHolderBinding(LinearLayout rootView, ImageView infoButton, Button pickButton, ProgressBar pickProgress) {
        this.rootView = rootView;
        this.infoButton = infoButton;
        this.pickButton = pickButton;
        this.pickProgress = pickProgress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NotPickedSelectedProductDetailsViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attach set to false so the inflater returns the layout's own
     * root rather than the parent, which is what bind must search; the root is then added by hand.
     * When attachToParent is true, parent must not be null.
     */
    public static NotPickedSelectedProductDetailsViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.not_picked_selected_product_details_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NotPickedSelectedProductDetailsViewHolderBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding the missing view's id,
        // and the lines after the block turn that id into the error text.
        missingId: {
            id = R.id.info_button;
            ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) {
                break missingId;
            }
            id = R.id.pick_button;
            Button pickButton = ViewBindings.findChildViewById(rootView, id);
            if (pickButton == null) {
                break missingId;
            }
            id = R.id.pick_progress;
            ProgressBar pickProgress = ViewBindings.findChildViewById(rootView, id);
            if (pickProgress == null) {
                break missingId;
            }
            return new NotPickedSelectedProductDetailsViewHolderBinding((LinearLayout) rootView, infoButton, pickButton, pickProgress);
        }
        // getResourceName yields the id's full package:type/entry name. If only pick_button is
        // absent, for example, the message ends in "id/pick_button".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
