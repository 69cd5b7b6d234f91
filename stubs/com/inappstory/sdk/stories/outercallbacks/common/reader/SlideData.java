// Stand-in for the InAppStory SDK (no registry serves it): with no story service behind it, it keeps
// its settings and callbacks and has no stories to show.
package com.inappstory.sdk.stories.outercallbacks.common.reader;

public class SlideData {
    private final StoryData story;

    public SlideData(StoryData story) { this.story = story; }

    public StoryData story() { return story; }
}
