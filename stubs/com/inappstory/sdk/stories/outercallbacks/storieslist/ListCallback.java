// Stand-in for the InAppStory SDK (no registry serves it): with no story service behind it, it keeps
// its settings and callbacks and has no stories to show.
package com.inappstory.sdk.stories.outercallbacks.storieslist;

import com.inappstory.sdk.stories.outercallbacks.common.reader.StoryData;
import java.util.List;

public interface ListCallback {
    void storiesLoaded(int size, String feed, List<StoryData> data);

    void storiesUpdated(int size, String feed, List<StoryData> data);

    void loadError(String feed);

    void itemClick(StoryData storyData, int listIndex);
}
