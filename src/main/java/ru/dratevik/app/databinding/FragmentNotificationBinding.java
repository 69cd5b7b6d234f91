/*
 * Binds the fragment_notification layout, a FrameLayout with one required RecyclerView stored as
 * notificationsRecyclerView. inflate creates the tree unattached, optionally adds it to parent,
 * and passes the root to bind.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dratevik.app.R;

public final class FragmentNotificationBinding implements ViewBinding {
    public final RecyclerView notificationsRecyclerView;

    public final FrameLayout root;

    public FragmentNotificationBinding(
            FrameLayout rootView,
            RecyclerView recyclerView
    ) {
        this.root = rootView;
        this.notificationsRecyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Callers pass both parent and the flag. A null parent works only with attachToParent false,
     * because addView is called on parent otherwise.
     */
    public static FragmentNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNotificationBinding bind(View rootView) {
        // Looked up by R.id.notificationsRecyclerView. The error message resolves the same ID, so
        // it names the missing view.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.notificationsRecyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.notificationsRecyclerView)));
        }
        // The cast requires the layout root to be a FrameLayout.
        return new FragmentNotificationBinding((FrameLayout) rootView, recyclerView);
    }
}
