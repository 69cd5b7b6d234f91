// Stand-in for the InAppStory SDK (no registry serves it): with no story service behind it, it keeps
// its settings and callbacks and has no stories to show.
package com.inappstory.sdk;

import android.content.Context;
import com.inappstory.sdk.stories.outercallbacks.common.gamereader.GameReaderCallback;
import com.inappstory.sdk.stories.outercallbacks.common.reader.CloseStoryCallback;
import com.inappstory.sdk.stories.outercallbacks.common.reader.ShowStoryCallback;
import com.inappstory.sdk.stories.outercallbacks.common.reader.StoryWidgetCallback;

public final class InAppStoryManager {
    private static InAppStoryManager instance;

    private final String apiKey;
    private GameReaderCallback gameReaderCallback;
    private StoryWidgetCallback storyWidgetCallback;
    private ShowStoryCallback showStoryCallback;
    private CloseStoryCallback closeStoryCallback;

    private InAppStoryManager(String apiKey) { this.apiKey = apiKey; }

    public static void initSDK(Context context) {}

    /** The manager that the last Builder.create() made, or null before that. */
    public static InAppStoryManager getInstance() { return instance; }

    public void setGameReaderCallback(GameReaderCallback callback) { gameReaderCallback = callback; }

    public void setStoryWidgetCallback(StoryWidgetCallback callback) { storyWidgetCallback = callback; }

    public void setShowStoryCallback(ShowStoryCallback callback) { showStoryCallback = callback; }

    public void setCloseStoryCallback(CloseStoryCallback callback) { closeStoryCallback = callback; }

    public static class Builder {
        private String apiKey;

        public Builder apiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public InAppStoryManager create() {
            instance = new InAppStoryManager(apiKey);
            return instance;
        }
    }
}
