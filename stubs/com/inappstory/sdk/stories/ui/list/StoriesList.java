// Stand-in for the InAppStory SDK (no registry serves it): with no story service behind it, it keeps
// its settings and callbacks and has no stories to show.
package com.inappstory.sdk.stories.ui.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.inappstory.sdk.stories.outercallbacks.storieslist.ListCallback;
import java.util.Collections;

/** The story list view: a load finds no stories and tells the callback so. */
public class StoriesList extends FrameLayout {
    private ListCallback callback;

    public StoriesList(Context context) { super(context); }

    public StoriesList(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setCallback(ListCallback callback) { this.callback = callback; }

    public void loadStories() {
        if (callback != null) callback.storiesLoaded(0, null, Collections.emptyList());
    }
}
