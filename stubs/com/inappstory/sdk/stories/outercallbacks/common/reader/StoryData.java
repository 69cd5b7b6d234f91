// Stand-in for the InAppStory SDK (no registry serves it): with no story service behind it, it keeps
// its settings and callbacks and has no stories to show.
package com.inappstory.sdk.stories.outercallbacks.common.reader;

public class StoryData {
    private final int id;
    private final String title;

    public StoryData(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int id() { return id; }

    public String title() { return title; }
}
